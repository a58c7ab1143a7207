package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object c_2 {
    /** Modifier.clip(shape) */
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
