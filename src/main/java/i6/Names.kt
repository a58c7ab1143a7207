@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package i6

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.geometry.Offset

/** Offset(x, y) and Size(width, height), packed in a Long as Compose packs them (first value in the high 32 bits). */
object a_2 {
    fun d(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun g(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** IntSize(width, height), packed. */
    fun g(width: Int, height: Int): Long = IntSize(width, height).packedValue

    /** The built Filled.ErrorOutline icon, cached on first use by the code that builds it. */
    @JvmField var i: ImageVector? = null
}
