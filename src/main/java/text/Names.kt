@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package text

import androidx.compose.foundation.text.LegacyTextFieldState

/** TextStyle */
typealias TextStyle = androidx.compose.ui.text.TextStyle

typealias HandleState = androidx.compose.foundation.text.HandleState

typealias TextFieldState = LegacyTextFieldState

fun LegacyTextFieldState.handleState(): Any = handleState

fun LegacyTextFieldState.layoutResult(): Any? = layoutResult

object KeyMatching {
    /** Key.isKeyCode: the platform key event carries [keyCode] */
    fun matches(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}

/** Stand-in for an unidentified library class a restart lambda passes on. */
interface TextSelection
