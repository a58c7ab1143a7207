@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package i6

import androidx.compose.ui.geometry.Offset

/** Merged static helpers */
object a_2 {
    /** Offset(x, y), packed */
    fun d(x: Float, y: Float): Long = Offset(x, y).packedValue
}
