package app.task

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's menu jobs, as a `launch` block (the continuation slot is unused): 8 checks the
 * server for a newer version, 20 reloads the song lists.
 */
class ViewModelTask(
    private val viewModel: PlayerViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val response = viewModel.repository.fetchVersion()
                if (response == null) {
                    viewModel.showToast("检查更新失败")
                } else if (PlayerViewModel.isUpdateRequired(viewModel, response)) {
                    viewModel.pendingVersionFlow.value = response
                    viewModel.pendingUpdateFlow.value = response.update_url
                } else {
                    viewModel.showToast("已是最新版本")
                }
            }
            else -> viewModel.refresh()
        }
    }
}
