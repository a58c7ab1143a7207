package app.ui.shared

import androidx.compose.runtime.State
import app.player.DownloadTask
import app.player.PlayerViewModel

/** Kind 8, the downloads sheet's "clear completed": drops the finished tasks and saves the rest. */
class ClearCompletedAction(
    private val kind: Int,
    private val tasks: State<*>,
    private val viewModel: PlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val left = (tasks.value as List<DownloadTask>).filterNot { it.done }
        viewModel.downloadTasks.value = left
        viewModel.saveDownloadTasks(left)
    }
}
