package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

/** The Filled.Download icon (material-icons-extended). */
object a_2 {
    fun F(): ImageVector = Icons.Filled.Download
}
