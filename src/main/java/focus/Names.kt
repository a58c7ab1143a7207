@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package focus

import androidx.compose.ui.focus.FocusDirection

typealias FocusManager = androidx.compose.ui.focus.FocusManager

typealias FocusOwner = androidx.compose.ui.focus.FocusOwner

/** moveFocus(FocusDirection), the direction as its Int value */
fun androidx.compose.ui.focus.FocusManager.moveFocus(direction: Int): Boolean = moveFocus(FocusDirection(direction))
