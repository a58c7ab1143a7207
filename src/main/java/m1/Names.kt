package m1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Statics of compose ui merged by R8: Modifier.clip, and an icon getter. */
object c_2 {
    fun u(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The close icon (its description is the strings' actionLabel, "关闭"). */
    fun C(): ImageVector = Icons.Filled.Close
}
