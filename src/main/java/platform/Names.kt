package platform

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView
import n0.run

// Compose ui's views that host a composition, under the invented names ComposeLambda uses.

/** ComposeView (an AbstractComposeView) */
typealias ComposeContentView = AbstractComposeView

/** a content-hosting AbstractComposeView */
typealias ViewContentHost = AbstractComposeView

/** AbstractComposeView.Content(), lowered: its changed flags come before the composer */
fun AbstractComposeView.Content(changed: Int, composer: Composer) = run(composer) { Content() }
