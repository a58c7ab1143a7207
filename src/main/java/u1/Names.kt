@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package u1

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import n0.run

/** NoInspectorInfo */
object q1_2 {
    @JvmField val a = NoInspectorInfo
}

/** LocalConfiguration */
object r0_2 {
    @JvmField val a = LocalConfiguration

    fun a(owner: android.view.View, content: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) { ProvideAndroidCompositionLocals(owner as AndroidComposeView, content as @Composable () -> Unit) }
}

/** AndroidComposeView (internal to ui), held as the View it is */
typealias s_2 = android.view.View
