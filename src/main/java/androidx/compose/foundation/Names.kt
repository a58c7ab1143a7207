package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

// foundation's modifiers under their obfuscated names.

object a_2 {
    /** background(brush, shape) with its `$default` mask (bit 1 shape; alpha is always 1). */
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** Modifier.clickable(onClick = onClick) */
    fun f(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable { onClick() }

    /** background(color, shape) */
    fun b(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

}
