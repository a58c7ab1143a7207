package q2

import androidx.compose.ui.window.DialogProperties

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth,
 * decorFitsSystemWindows) from its `$default` mask: a set bit takes the default, a clear bit of a Boolean the other
 * value (false), the only one a caller could have passed.
 */
fun o_2(default: Int) = DialogProperties(
    dismissOnBackPress = default and 1 != 0,
    dismissOnClickOutside = default and 2 != 0,
    usePlatformDefaultWidth = default and 8 != 0,
    decorFitsSystemWindows = default and 16 != 0,
)
