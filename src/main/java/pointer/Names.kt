@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package pointer

import androidx.compose.ui.unit.IntSize

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

typealias PointerInputNode = androidx.compose.ui.input.pointer.PointerInputScope

/** IntSize read as its packed Long: width in the high 32 bits */
infix fun IntSize.shr(bitCount: Int): Long = packedValue shr bitCount
