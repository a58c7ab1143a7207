@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package b0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import n0.run

/** LazyLayoutItemProvider.Item(index, key), called with the lowered code's composer */
fun LazyLayoutItemProvider.e(index: Int, key: Any?, composer: Composer, changed: Int) = run(composer) { Item(index, key!!) }

/** EntryCard's restart lambda. */
fun t0_2(task: app.player.DownloadTask, colors: l0.d0_2, onClick: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> app.ui.compose.UiHelpers.EntryCard(task, colors, onClick, composer, n0.v_2.I(changed or 1)) }
