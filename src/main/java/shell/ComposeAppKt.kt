package shell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import n0.run

/** The app's shell: a Scaffold whose content gets its padding. */
object ComposeAppKt {
    @Suppress("UNCHECKED_CAST")
    fun ComposeApp(content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int) =
        run(composer) { Scaffold { padding -> (content as @Composable (PaddingValues) -> Unit)(padding) } }
}
