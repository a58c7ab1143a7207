package foundation

/** a content-hosting AbstractComposeView (ComposeView / ModalBottomSheetWindow) */
typealias ContentHostView = androidx.compose.ui.platform.AbstractComposeView
