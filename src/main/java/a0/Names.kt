package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// R8 outlines and Brush's gradients under their obfuscated names.

object a_2 {
    /** A Row's start: Arrangement.spacedBy(space), startReplaceableGroup(key), rowMeasurePolicy. */
    fun w(space: Float, composer: Composer, key: Int, alignment: Alignment.Vertical, composer2: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(space.dp)
        composer.startReplaceableGroup(key)
        return y.t0_2.a(arrangement, alignment, composer2)
    }

    /** builder.append(value).append(suffix).toString() */
    fun q(builder: StringBuilder, value: Int, suffix: Char): String = builder.append(value).append(suffix).toString()
}

object l0_2 {
    /** Brush.verticalGradient(colors, startY, endY, tileMode) with the `$default` mask (bits 1 startY, 2 endY, 3 tileMode) */
    fun P(colors: List<Color>, startY: Float, endY: Float, default: Int): Brush = Brush.verticalGradient(
        colors,
        startY = if (default and 2 != 0) 0f else startY,
        endY = if (default and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )

    /** Brush.horizontalGradient(colors) */
    fun H(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
