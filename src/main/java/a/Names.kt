package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** Modifier.scale(scale) */
    fun a0(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    fun F(): ImageVector = Icons.Filled.Download
}
