package v6

import coil3.size.Size

// coil3.size under its obfuscated names.

typealias g_2 = Size
