package i18n

import androidx.compose.runtime.Composable

/** A slot of composable content handed to a part (the player's extra action, a sheet's header action). */
typealias ComposableAction = @Composable () -> Unit
