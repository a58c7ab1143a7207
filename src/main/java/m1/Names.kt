package m1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Statics of compose ui merged by R8: Modifier.clip. */
object c_2 {
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
