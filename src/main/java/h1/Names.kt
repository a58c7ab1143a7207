package h1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

// Compose's DrawScope under its obfuscated name. Offsets and sizes come packed in a Long (x or width
// in the high 32 bits, y or height in the low), colours as Color's packed Long, dp as Float.

typealias d_2 = DrawScope

/** dp.toPx() */
fun DrawScope.y(dp: Float): Float = dp.dp.toPx()

/** size, packed */
fun DrawScope.b(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

fun DrawScope.Companion.B(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    val offset = if (d(1)) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val rectSize = if (d(2)) Size(scope.size.width - offset.x, scope.size.height - offset.y)
        else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(brush, offset, rectSize, if (d(3)) 1f else alpha, if (d(4) || style == null) Fill else style)
}

/** drawRect(color, topLeft, size) with its `$default` mask (bit 1 topLeft, 2 size); alpha and style keep their defaults. */
fun DrawScope.Companion.t(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
    fun d(bit: Int) = mask and (1 shl bit) != 0
    val offset = if (d(1)) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val rectSize = if (d(2)) Size(scope.size.width - offset.x, scope.size.height - offset.y)
        else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(Color(color.toULong()), offset, rectSize)
}

// Compose graphics' draw styles under their obfuscated names.

typealias e_2 = DrawStyle

/** Fill */
object g_2 {
    @JvmField val a: DrawStyle = Fill
}

/** Stroke: a = width, b = miter, c = cap (0 Butt, 1 Round, 2 Square), d = join (0 Miter, 1 Round, 2 Bevel). */
typealias h = Stroke

val Stroke.a: Float get() = width

val Stroke.b: Float get() = miter

val Stroke.c: Int get() = when (cap) { StrokeCap.Round -> 1; StrokeCap.Square -> 2; else -> 0 }

val Stroke.d: Int get() = when (join) { StrokeJoin.Round -> 1; StrokeJoin.Bevel -> 2; else -> 0 }
