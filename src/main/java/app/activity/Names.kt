package app.activity

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Assertions
import androidx.media3.session.MediaController

// media3-session's MediaController under the member names the lowered code calls. The controller's
// private impl (j) joins to the controller itself, whose public methods forward to it.

/** stop */
fun MediaController.E() = stop()

/** clearMediaItems */
fun MediaController.m() = clearMediaItems()

/** play */
fun MediaController.b() = play()

/** prepare */
fun MediaController.e() = prepare()

/** verifyApplicationThread: the call must come on the controller's application thread. */
@androidx.annotation.OptIn(markerClass = [androidx.media3.common.util.UnstableApi::class])
fun MediaController.F() = Assertions.checkState(Looper.myLooper() == applicationLooper)

/** impl */
val MediaController.j: MediaController get() = this

/** impl.isConnected */
fun MediaController.A(): Boolean = isConnected

/** impl.setMediaItem */
fun MediaController.t(mediaItem: MediaItem) = setMediaItem(mediaItem)
