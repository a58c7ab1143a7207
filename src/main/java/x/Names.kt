package x

import androidx.compose.foundation.interaction.MutableInteractionSource

// foundation's interaction under its obfuscated names.

typealias k = MutableInteractionSource
