package u6

import coil3.request.ImageRequest

// coil3.request under its obfuscated names.

typealias i_2 = ImageRequest
