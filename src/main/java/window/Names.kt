package window


/** PopupLayout (internal to ui), as the AbstractComposeView it is */
typealias OverlayLayout = androidx.compose.ui.platform.AbstractComposeView

/** DialogLayout (internal to ui), as the AbstractComposeView it is */
typealias WindowLayout = androidx.compose.ui.platform.AbstractComposeView
