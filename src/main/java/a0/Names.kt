@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.ui.compose.UiHelpers
import androidx.compose.foundation.layout.rowMeasurePolicy
import n0.run

/** Brush's gradient factories with their `$default` masks (tileMode, and the dropped ones, take their defaults). */
object l0_2 {
    /** Brush.verticalGradient(colors, startY, endY): bit 1 startY, bit 2 endY. */
    fun P(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors, if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)

    /** Brush.radialGradient(colors, radius = radius), centre defaulted: bit 2 radius. */
    fun O(colors: List<Color>, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors, Offset.Unspecified, if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius)

    /** Brush.horizontalGradient(colors) */
    fun H(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    fun J(colors: List<Color>): Brush = Brush.linearGradient(colors)
}

object a_2 {
    /** R8 outline of a Row's start: Arrangement.spacedBy(space), startReplaceableGroup(key), rowMeasurePolicy. */
    fun w(space: Float, composer: Composer, key: Int, alignment: Alignment.Vertical, composer2: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(space.dp)
        composer.startReplaceableGroup(key)
        return y.t0_2.a(arrangement, alignment, composer2)
    }

    /** builder.append(value).append(suffix).toString() */
    fun q(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()
}

/** Canvas's restart lambda: composes UiHelpers.DrawCanvas (Canvas) again with the same arguments. */
fun q_2(modifier: Modifier, onDraw: Function1<*, *>, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.DrawCanvas(modifier, onDraw, composer, n0.v_2.I(changed or 1)) }
