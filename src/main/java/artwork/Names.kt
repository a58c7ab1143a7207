package artwork

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.ui.graphics.vector.ImageVector

/** The donate dialog's badge (guess: a coffee cup, as its text asks for a coffee). */
val BadgeIcon: ImageVector get() = Icons.Filled.Coffee
