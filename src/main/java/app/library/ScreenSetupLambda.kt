/*
 * Captures a lazy grid's configuration so it can be run as a composable body. invoke takes the
 * composer and changed flags, converts but ignores the passed flags, and forwards every captured
 * field to IconFactory.render.
 */
package app.library

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import compose.ChangedFlags
import compose.Composer
import foundation.IconFactory
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import ui.Modifier

class ScreenSetupLambda(
    @JvmField val kind: ListItemProvider,
    @JvmField val modifier: Modifier,
    @JvmField val owner: IntPair,
    @JvmField val listState: PaddingValues,
    @JvmField val stateMap: Arrangement.Vertical,
    @JvmField val touchHandler: Arrangement.Horizontal,
    @JvmField val metrics: FlingBehavior,
    @JvmField val diffFlags: Boolean,
    @JvmField val boundBundles: LazyGridScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override operator fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Fresh flags from ChangedFlags.update(1) are passed on each call, independent of p2.
        IconFactory.render(kind, modifier, owner, listState, stateMap, touchHandler, metrics, diffFlags, boundBundles, composer, ChangedFlags.update(1))
    }
}
