package app.ui.lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import app.player.DownloadTask
import app.player.PlayerViewModel
import app.strings.AppStrings
import app.ui.membership.ItemIdSelector
import app.ui.membership.SongItemContent

/**
 * The download manager's list: running tasks, failed ones, then finished ones, each task a
 * SongItemContent row of its group's variant (0 and 1 remove the task, 2 also deletes its file),
 * keyed by song id. A task belongs to one group only, so no key repeats. [kind] is the merged
 * class's index (3).
 */
class DownloadListItems(
    private val kind: Int,
    private val tasksState: State<*>,
    private val strings: AppStrings,
    private val colors: ColorScheme,
    private val viewModel: PlayerViewModel,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val tasks = tasksState.value as List<DownloadTask>
        val groups = listOf(
            tasks.filterTo(ArrayList()) { !it.done && it.error == null } to ItemIdSelector.firstIdSelector,
            tasks.filterTo(ArrayList()) { it.error != null } to ItemIdSelector.secondIdSelector,
            tasks.filterTo(ArrayList()) { it.done && it.error == null } to ItemIdSelector.thirdIdSelector,
        )
        groups.forEachIndexed { variant, (list, key) ->
            scope.items(list.size, key = { key(list[it])!! }) { index ->
                SongItemContent(list, colors, viewModel, variant, index)
            }
        }
    }
}
