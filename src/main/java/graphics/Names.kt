@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Compose graphics' Color under the invented names ComposeLambda uses; a colour is Color's packed Long.

/** Color */
typealias Color = androidx.compose.ui.graphics.Color

val androidx.compose.ui.graphics.Color.Companion.TEXT: Long get() = White.value.toLong()

/** Color(ARGB), packed */
object ColorKt {
    fun argb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawPath(path, brush, alpha, style), with the `$default` mask: bit 2 alpha, bit 3 style */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawPath(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int,
) = scope.drawPath(
    path, brush,
    alpha = if (mask and 4 != 0) 1f else alpha,
    style = if (mask and 8 != 0 || style == null) Fill else style,
)
