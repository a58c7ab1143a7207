/*
 * Polls the media controller into the view model's progress and duration flows while a flag stays
 * true, and clears a toast after a pause.
 */
package app.ui.membership

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel

// 存储播放进度
suspend fun pollPlaybackProgress(viewModel: PlayerViewModel, playing: MutableState<Boolean>) {
    // 播放期间每 500 毫秒刷新一次进度
    while (playing.value) {
        val controller = viewModel.mediaController
        if (controller != null) {
            // Requiring dur above zero avoids division by zero; e.g. position 15000 of 30000 gives
            // progress 0.5.
            val dur = controller.duration
            // 存储持续时间
            if (dur > 0) { viewModel.progressFlow.value = controller.currentPosition.toFloat() / dur; viewModel.durationFlow.value = dur }
        }
        delay(500)
    }
}

// 2.5 秒后清除提示
suspend fun clearToastAfterDelay(viewModel: PlayerViewModel, message: MutableState<String?>) {
    // Only clears when non-null on entry.
    if (message.value != null) { delay(2500); viewModel.toastFlow.value = null }
}
