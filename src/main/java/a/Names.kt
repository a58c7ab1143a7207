package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The built Filled.CheckCircle icon, cached on first use by the code that builds it. */
    @JvmField var a: ImageVector? = null

    /** The Filled.Download icon (material-icons-extended). */
    fun F(): ImageVector = Icons.Filled.Download
}
