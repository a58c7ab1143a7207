package x


typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
