@file:Suppress("UNCHECKED_CAST")

package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.ui.compose.UiHelpers

object a_2 {
    /** R8 outline of a Row's start: Arrangement.spacedBy(space), startReplaceableGroup(key), rowMeasurePolicy. */
    fun w(space: Float, composer: Composer, key: Int, alignment: Alignment.Vertical, composer2: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(space.dp)
        composer.startReplaceableGroup(key)
        return y.t0_2.a(arrangement, alignment, composer2)
    }
}

object l0_2 {
    /** Brush.horizontalGradient(colors) */
    fun H(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}

/** Canvas's restart lambda: composes UiHelpers.DrawCanvas (Canvas) again with the same arguments. */
fun q_2(modifier: Modifier, onDraw: Function1<*, *>, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.DrawCanvas(modifier, onDraw, composer, n0.v_2.I(changed or 1)) }
