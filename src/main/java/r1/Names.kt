@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

/** materializerOf: the modifier's content, invoked as (SkippableUpdater, Composer, changed). */
object w0_2 {
    fun h(modifier: Modifier): Function3<Any?, Any?, Any?, Unit> = materializerOf(modifier) as Function3<Any?, Any?, Any?, Unit>
}
