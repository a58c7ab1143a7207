package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip */
object c_2 {
    fun u(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
