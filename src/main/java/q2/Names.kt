package q2

import androidx.compose.ui.window.DialogProperties

fun o_2(default: Int) = DialogProperties(
    dismissOnBackPress = default and 1 != 0,
    dismissOnClickOutside = default and 2 != 0,
    usePlatformDefaultWidth = default and 8 != 0,
    decorFitsSystemWindows = default and 16 != 0,
)
