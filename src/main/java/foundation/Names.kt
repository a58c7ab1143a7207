package foundation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon getters. */
object IconFactory {
    /** Icons.Filled.Download */
    fun download(): ImageVector = Icons.Filled.Download
}

/** a content-hosting AbstractComposeView (ComposeView / ModalBottomSheetWindow) */
typealias ContentHostView = androidx.compose.ui.platform.AbstractComposeView
