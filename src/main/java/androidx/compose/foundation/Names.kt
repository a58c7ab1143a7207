package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background(brush, shape) with its `$default` mask: bit 1 shape, bit 2 alpha (left out). */
object a_2 {
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, default: Int) =
        modifier.background(brush, if (default and 2 != 0 || shape == null) RectangleShape else shape)
}
