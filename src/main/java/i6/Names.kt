package i6

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** The built Filled.ErrorOutline icon, cached on first use by the code that builds it. */
    @JvmField var i: ImageVector? = null
}
