@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import n0.run

/** R8 outline of a Row's start: Arrangement.spacedBy(space), startReplaceableGroup(key), rowMeasurePolicy. */
object a_2 {
    fun w(space: Float, composer: Composer, key: Int, alignment: Alignment.Vertical, composer2: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(space.dp)
        composer.startReplaceableGroup(key)
        return run(composer2) { rowMeasurePolicy(arrangement, alignment) }
    }
}

/** Brush's gradients: verticalGradient (P, with its `$default` mask) and linearGradient (J). */
object l0_2 {
    fun P(colors: List<Color>, startY: Float, endY: Float, default: Int): Brush = Brush.verticalGradient(
        colors,
        startY = if (default and 1 != 0) 0f else startY,
        endY = if (default and 2 != 0) Float.POSITIVE_INFINITY else endY,
    )

    fun J(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
