@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package q2

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogWrapper
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

fun o_2(default: Int) = DialogProperties(
    dismissOnBackPress = default and 1 != 0,
    dismissOnClickOutside = default and 2 != 0,
    usePlatformDefaultWidth = default and 8 != 0,
    decorFitsSystemWindows = default and 16 != 0,
)

// Compose ui's window classes (Dialog, Popup) under their obfuscated names.

typealias o_2 = DialogProperties

typealias r_2 = DialogWrapper

typealias v_2 = PopupLayout

typealias z_2 = PopupProperties

/** DialogWrapper.updateParameters */
fun DialogWrapper.f(onDismissRequest: kotlin.jvm.functions.Function0<Unit>, properties: DialogProperties, layoutDirection: LayoutDirection) =
    updateParameters(onDismissRequest::invoke, properties, layoutDirection)

/** PopupLayout.updateParameters, with the onDismissRequest the app's popups leave null */
fun PopupLayout.i(properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
    updateParameters(null, properties, testTag, layoutDirection)
