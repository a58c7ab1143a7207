package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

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

/** PathBuilder (the Int is R8's merged-class id); [c] is its nodes. */
class f_2(@Suppress("UNUSED_PARAMETER") id: Int) {
    @JvmField val path = PathBuilder()

    val c: List<PathNode> get() = path.nodes

    fun o(x: Float, y: Float) { path.moveTo(x, y) }
    fun m(x: Float, y: Float) { path.lineTo(x, y) }
    fun l(dx: Float) { path.horizontalLineToRelative(dx) }
    fun t(dy: Float) { path.verticalLineToRelative(dy) }
    fun g() { path.close() }
}

/** EmptyPath */
object b0_2 {
    @JvmField val a: List<PathNode> = EmptyPath
}
