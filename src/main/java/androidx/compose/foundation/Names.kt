package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// foundation's background and clickable modifiers under their obfuscated names.

object a_2 {
    /** Modifier.background(brush, shape, alpha) with alpha left out; [default] bit 1 = default shape. */
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, default: Int): Modifier =
        modifier.background(brush, if (default and 2 != 0 || shape == null) RectangleShape else shape)

    /** Modifier.clickable(onClick = onClick) */
    fun f(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable { onClick() }
}
