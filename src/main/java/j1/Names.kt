@file:Suppress("UNCHECKED_CAST")

package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// ui-graphics' vector builders under their obfuscated names, as material-icons builds its icons.

/** materialIcon's builder: d_2(name) is 24 dp on a 24 viewport; d_2.a is materialPath's addPath. */
object d_2 {
    operator fun invoke(name: String): ImageVector.Builder =
        ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)

    fun a(builder: ImageVector.Builder, nodes: List<*>, fill: Brush) {
        builder.addPath(nodes as List<PathNode>, fill = fill, strokeLineJoin = StrokeJoin.Bevel)
    }
}

/** ImageVector.Builder.build() */
fun ImageVector.Builder.b(): ImageVector = build()

/** PathBuilder() */
fun f_2(unused: Int): PathBuilder = PathBuilder()

/** the path's nodes */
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
