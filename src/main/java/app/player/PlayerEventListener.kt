/*
 * Turns Media3 player callbacks into PlayerViewModel state: the buffering and playing flags, what
 * happens when an item ends, and recovery after an error. Each callback acts directly on the view
 * model's flows, its mediaController or its playback helpers.
 */
package app.player

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.task.PlaySongTask
import kotlinx.coroutines.launch
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

class PlayerEventListener(private val viewModel: PlayerViewModel) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // Media3's STATE_BUFFERING is 2, so the flag is true only while buffering and is cleared
        // by any other state.
        viewModel.bufferingFlow.value = (state == 2)
        // For STATE_ENDED (4), a repeat mode value of 2 restarts the same item from 0, and any
        // other value advances with playNext.
        if (state == 4) {
            if (viewModel.repeatModeFlow.value == 2) {
                viewModel.mediaController?.seekTo(0L)
                viewModel.mediaController?.play()
            } else {
                viewModel.playNext()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val message = error.message ?: "未知"
        val sb = StringBuilder("播放失败 code=")
        sb.append(error.errorCode).append(" msg=").append(message).append(" cause=")
        Log.e("PLAYER_ERR", sb.append(error.cause?.message).toString())
        
        val current = viewModel.currentSongFlow.value
        // When there is no current song, or its id starts with local_, the user only gets a toast;
        // any other song is passed to PlaySongTask again in the view model's scope.
        if (current == null || current.id.startsWith("local_")) {
            viewModel.showToast("播放失败，请检查网络")
        } else {
            viewModel.viewModelScope.launch { PlaySongTask(viewModel, current).invoke() }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) viewModel.playingStartedFlow.value = true
        else viewModel.playingStartedFlow.value = false
    }
}
