package x

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
