@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.unit.sp

object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue
}

/** Canvas(modifier, onDraw), called with the lowered code's composer */
object a_2 {
    fun b(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        n0.run(composer) {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
        }

    /** awaitEachGesture */
    suspend fun r(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit,
    ) = with(scope) { awaitEachGesture(block) }
}
