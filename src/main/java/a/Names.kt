package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

object a_2 {
    /** Modifier.scale(scale) */
    fun a0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)
}
