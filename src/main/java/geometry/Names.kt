@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package geometry


/** Offset.packedValue (internal): x and y packed as floats */
val androidx.compose.ui.geometry.Offset.packedValue: Long get() = androidx.compose.ui.util.packFloats(x, y)
