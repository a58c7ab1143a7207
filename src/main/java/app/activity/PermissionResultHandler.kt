/*
 * Handles permission-request results, choosing the reaction by kind: 0 for the visualizer, 1 for
 * storage, and anything else for media.
 */
package app.activity

import androidx.activity.result.ActivityResultCallback
import com.dralarel.audio.MainActivity
import com.dralarel.audio.player.PlaybackService

class PermissionResultHandler(val activity: MainActivity, val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            0 -> { // visualizer permission
                if (result) {
                    val savedSessionId = PlaybackService.currentAudioSessionId
                    // An id of 0 leaves the visualizer off even when permission was granted.
                    if (savedSessionId != 0) {
                        activity.viewModel.startVisualizer(savedSessionId)
                    }
                }
            }
            1 -> { // storage permission
                // A denial only shows a warning toast, and a grant does nothing here.
                if (!result) {
                    activity.viewModel.showToast("存储权限被拒绝，下载功能可能无法使用")
                }
            }
            else -> { // media permission
                if (!result) {
                    activity.viewModel.showToast("媒体权限被拒绝，部分功能可能受限")
                }
            }
        }
    }
}
