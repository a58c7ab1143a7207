/*
 * Lets callers that pass a Composer and untyped content call ProvideAndroidCompositionLocals; the
 * owner must be an AndroidComposeView and the content a no-argument composable, or the casts
 * throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package u1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import n0.run

/** ProvideAndroidCompositionLocals, run with the lowered code's composer */
object r0_2 {
    fun a(owner: android.view.View, content: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) =
        run(composer) { ProvideAndroidCompositionLocals(owner as AndroidComposeView, content as @Composable () -> Unit) }
}
