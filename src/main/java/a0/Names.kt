package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush's gradient factories with their `$default` masks (tileMode, and the dropped ones, take their defaults). */
object l0_2 {
    /** Brush.verticalGradient(colors, startY, endY): bit 1 startY, bit 2 endY. */
    fun P(colors: List<Color>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors, if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)

    /** Brush.radialGradient(colors, radius = radius), centre defaulted: bit 2 radius. */
    fun O(colors: List<Color>, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors, Offset.Unspecified, if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius)
}
