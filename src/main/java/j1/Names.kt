@file:Suppress("UNCHECKED_CAST")

package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.DefaultFillType

/** materialIcon's ImageVector.Builder (24 dp, viewport 24); [b] builds it. */
class d_2(name: String) {
    @JvmField val builder: ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): ImageVector = builder.build()

    companion object {
        /** materialPath: the path filled with [fill], with the material icons' stroke settings. */
        fun a(builder: d_2, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f)
        }
    }
}

/** EmptyPath */
object b0_2 {
    @JvmField val a: List<PathNode> = EmptyPath
}

// Compose's vector graphics under their obfuscated names (as material-icons builds its icons).

typealias e_2 = ImageVector

/** PathBuilder, and its members under the names the icon code calls. */
typealias f_2 = PathBuilder

fun f_2(unused: Int) = PathBuilder()

val PathBuilder.c: List<PathNode> get() = nodes

fun PathBuilder.g() = close()

fun PathBuilder.o(x: Float, y: Float) = moveTo(x, y)

fun PathBuilder.m(x: Float, y: Float) = lineTo(x, y)

fun PathBuilder.n(dx: Float, dy: Float) = lineToRelative(dx, dy)

fun PathBuilder.l(dx: Float) = horizontalLineToRelative(dx)

fun PathBuilder.t(dy: Float) = verticalLineToRelative(dy)

fun PathBuilder.h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

fun PathBuilder.i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.p(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

fun PathBuilder.q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

typealias m_2 = PathNode.MoveTo

typealias s_2 = PathNode.RelativeVerticalTo

typealias q_2 = PathNode.RelativeLineTo

/** PathNode.Close */
object i_2 {
    @JvmField val b: PathNode = PathNode.Close
}

fun PathBuilder.s(y: Float) = verticalLineTo(y)

/** ImageVector.Builder.build() */
fun ImageVector.Builder.b(): ImageVector = build()

/** materialPath with the nodes in an untyped list, as UiHelpers' play icon builds them. */
@Suppress("UNCHECKED_CAST")
fun d_2.Companion.a(builder: d_2, nodes: ArrayList<Any>, fill: Brush) = d_2.a(builder, nodes as List<PathNode>, fill)
