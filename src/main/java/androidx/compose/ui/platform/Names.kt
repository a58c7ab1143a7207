@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Owner
import n0.run

/** ProvideCommonCompositionLocals, called with the lowered code's composer */
fun ProvideCommonCompositionLocals(
    owner: Owner, uriHandler: UriHandler, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
) = run(composer) { ProvideCommonCompositionLocals(owner, uriHandler, content as @Composable () -> Unit) }
