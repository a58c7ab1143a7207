package androidx.lifecycle

import android.app.Activity
import android.content.Intent
import app.player.DownloadTask
import com.dralarel.audio.MainActivity

/**
 * R8-merged `() -> T` lambdas: kind 9, the splash screen's onFinished, starts MainActivity and
 * finishes the splash activity; kind 16 is `{ task.progress }` for a download row's progress bar.
 */
class l0_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val activity = captured as Activity
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
        16 -> (captured as DownloadTask).progress
        else -> Unit
    }
}
