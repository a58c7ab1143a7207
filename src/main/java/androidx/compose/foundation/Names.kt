package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// foundation's background and clickable modifiers under their obfuscated names; colours as Color's packed Long.

object a_2 {
    /** background(brush, shape, alpha) with the `$default` mask: bit 1 shape, bit 2 alpha (alpha is left out). */
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape) */
    fun b(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** clickable(onClick) */
    fun f(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)
}
