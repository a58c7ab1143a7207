package app.work

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import com.dralarel.audio.MainActivity
import com.dralarel.audio.data.model.SongFile
import com.dralarel.audio.player.PlaybackService
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the current song or the playing flag changes: once a song has started, the spectrum
 * starts on the player's audio session, after the recording permission the visualizer needs.
 */
class CurrentSongEffect(
    val activity: MainActivity,
    val currentSong: State<SongFile?>,
    val playingStarted: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentSong.value == null || !playingStarted.value) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            activity.viewModel.startVisualizer(PlaybackService.currentAudioSessionId)
        } else {
            activity.visualizerPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
}
