/*
 * Runs one of three startup actions picked by kind, with scope and state cast to the types that
 * action needs, so a mismatched pair throws ClassCastException. Kind 0 rebuilds the current song's
 * media item around a fresh stream URL from the repository and restarts playback on the view
 * model's media controller. Kind 1 loads user data when a playing flag is true. Kind 2 sets a
 * boolean holder to true once a playlist id is present. Any other kind does nothing, and every
 * call returns Unit.
 */
package app.activity

import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.Assertions
import app.player.PlayerViewModel
import com.dralarel.audio.data.model.SongFile
import com.google.common.collect.ImmutableList
import java.util.concurrent.CancellationException

class StartupCoroutine(val kind: Int, val scope: Any?, val state: Any?) {
    operator fun invoke(): Any? {
        when (kind) {
            0 -> { // rebuilds the media item with a fresh stream url and plays it again
                val viewModel = scope as PlayerViewModel
                val song = state as SongFile
                // The token is read at retry time, so the URL reflects whatever token the settings
                // hold now.
                val token = viewModel.serverSettings.token.value
                val retryUrl = viewModel.repository.buildStreamUrl(song, token)
                Log.e("PLAYER_ERR", "重试 url=$retryUrl")
                // With no media controller present, the whole retry is skipped.
                viewModel.mediaController?.let { ctrl ->
                    ctrl.stop()
                    ctrl.clearMediaItems()
                    val b = MediaItem.ClippingConfiguration.Builder()
                    val b0 = t3.a0_2()
                    val list = emptyList<Any>()
                    val ub = ImmutableList.of<Any>()
                    val mr = MediaItem.RequestMetadata.EMPTY
                    val uri = if (retryUrl != null) Uri.parse(retryUrl) else null
                    val metadata = MediaMetadata.Builder().apply {
                        this.setTitle(song.name)
                        // An empty folder name falls back to the fixed artist string.
                        this.setArtist(song.folder.ifEmpty { "NKAUJ" })
                    }.build()
                    Assertions.checkState(b0.e == null || b0.d != null)
                    // When no URL could be built, the item gets no such configuration.
                    val drmConfig = if (uri != null) {
                        t3.d0_2(
                            uri, null,
                            if (b0.d != null) t3.b0_2(b0) else null,
                            null, list, null, ub, C.TIME_UNSET
                        )
                    } else null
                    val mediaItem = t3.i0_2(
                        "", b.buildClippingProperties(), drmConfig,
                        MediaItem.LiveConfiguration(
                            C.TIME_UNSET, C.TIME_UNSET,
                            C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET
                        ),
                        metadata, mr
                    )
                    // checkState throws IllegalStateException unless this runs on the controller's
                    // application looper. A disconnected controller only logs a warning and keeps
                    // its cleared item list.
                    Assertions.checkState(Looper.myLooper() == ctrl.applicationLooper)
                    if (!ctrl.isConnected) {
                        androidx.media3.common.util.Log.w("MediaController", "The controller is not connected. Ignoring setMediaItem().")
                    } else {
                        ctrl.setMediaItem(mediaItem)
                    }
                    ctrl.play()
                    ctrl.prepare()
                }
            }
            1 -> {
                val isPlaying = (state as State<*>).value as Boolean
                if (isPlaying) {
                    (scope as PlayerViewModel).loadUserData()
                }
            }
            2 -> {
                val playlistId = (state as State<*>).value as String?
                if (playlistId != null) {
                    val holder = scope as MutableState<Boolean>
                    holder.value = true
                }
            }
        }
        // Reached by every branch.
        return Unit
    }
}
