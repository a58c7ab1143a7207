package app.ui.membership

import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import compose.MutableState
import coroutines.AppScope2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import playback.PlaybackQueue
import playback.PlaylistItem
import settings.PlaybackSettings

/**
 * 登录/注册表单提交，以及更新队列持有者的状态
 */
class FormSubmitLambda(
        private val lambdaParam1: Any,
        private val lambdaParam2: Any,
        private val lambdaParam3: Any,
        private val lambdaParam4: Any,
        private val lambdaParam5: Any,
        private val lambdaParam6: Any,
        private val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The parameters are untyped and their meaning depends on caseIndex, so each cast must match
     * what the caller supplied.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val s3 = lambdaParam3 as MutableState<String>
                val viewModel = lambdaParam1 as PlayerViewModel
                val s4 = lambdaParam4 as MutableState<String>
                // Any mode other than "login" is handled as registration.
                if ((lambdaParam2 as MutableState<String>).value == "login") {
                    val username = s3.value
                    val password = s4.value
                    AppScope2.launch(
                            viewModel.viewModelScope,
                            null,
                            AppActionLambda(viewModel, username, password, null, 2),
                            3
                    )
                } else if (s4.value == (lambdaParam5 as MutableState<String>).value) {
                    // 两次输入的密码一致时才注册
                    viewModel.register(
                            s3.value,
                            s4.value,
                            (lambdaParam6 as MutableState<String>).value
                    )
                }
                return Unit
            }
            else -> { // case 1
                val queue = lambdaParam1 as PlaybackQueue
                val settings = lambdaParam2 as PlaybackSettings
                val item = lambdaParam3 as PlaylistItem
                val key = lambdaParam4 as String
                val values = lambdaParam6 as Array<Any>
                // Only the item and key count as a change. Settings, extra and values are always
                // overwritten.
                var changed = false
                // This is a reference comparison, so an equal but distinct item still counts as a
                // change.
                if (queue.currentItem !== item) {
                    queue.currentItem = item
                    changed = true
                }
                if (queue.key != key) {
                    queue.key = key
                    changed = true
                }
                queue.settings = settings
                queue.extra = lambdaParam5
                queue.values = values
                val job = queue.pendingJob
                // A pending job is cancelled and the queue reset only on a real change. Otherwise
                // the job keeps running with the new settings.
                if (job != null && changed) {
                    job.cancel()
                    queue.pendingJob = null
                    queue.reset()
                }
                return Unit
            }
        }
    }
}
