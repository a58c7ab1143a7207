package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The close icon of the dialogs' close buttons. */
object ClipModifiers {
    fun closeIcon(): ImageVector = Icons.Filled.Close
}

/** The 18 dp icon of the dialogs' close buttons (guess: the close icon). */
val NavigationRoute: ImageVector get() = Icons.Filled.Close
