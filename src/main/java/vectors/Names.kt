package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The info icon. */
val Info: ImageVector get() = Icons.Outlined.Info
