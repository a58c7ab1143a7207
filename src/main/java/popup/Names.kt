@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package popup

import androidx.compose.runtime.DisposableEffectResult

typealias PopupLayout = androidx.compose.ui.window.PopupLayout

typealias PopupPositionProvider = androidx.compose.ui.window.PopupPositionProvider

fun androidx.compose.ui.window.PopupLayout.setPositionProvider(provider: PopupPositionProvider) {
    positionProvider = provider
}

/** onDispose {} */
class EmptyDisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
