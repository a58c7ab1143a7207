/*
 * Runs the player view model's update download, login and feedback jobs through one suspend
 * callable that casts its untyped arguments according to an integer case, and holds helpers for
 * gesture wiring, animation targets and feeding a flow into shared state. The download path
 * fetches and writes the package on the IO dispatcher, then opens the system installer through a
 * FileProvider URI. On every failure it toasts and sets the progress flow back to null. Login and
 * feedback report their results through the view model's message flows rather than by throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.membership

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import com.dralarel.audio.data.api.FeedbackRequest
import com.dralarel.audio.data.api.LoginRequest
import com.dralarel.audio.data.model.UserInfo
import network.ApiClient
import app.localmusic.DataStoreProvider
import app.localmusic.TokenPrefWriter
import app.localmusic.UsernamePrefWriter
import app.player.PlayerViewModel
import app.compose.lambdas.MultiStepLambda
import app.compose.lambdas.ScopedStateLambda
import app.compose.callbacks.ViewModelStateLambda
import app.compose.effects.StateLambda
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The view model's account and update jobs, picked by [caseId]: 1 downloads and installs an update
 * (context, url), 2 logs in (username, password), 3 sends feedback (content, contact, type). The
 * continuation slot of the five-argument shape is unused (null).
 */
class AppActionLambda(
    private val viewModel: PlayerViewModel,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Feedback, in SubmitLambda's order: content, contact, type. */
    constructor(viewModel: PlayerViewModel, content: String, contact: String, type: String) :
        this(viewModel, content, contact, type, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseId other than 1 or 2 falls through to feedback, which is how the four-argument
        // constructor's 3 is handled; the casts throw ClassCastException if the arguments don't
        // match the case's shape.
        when (caseId) {
            1 -> downloadAndInstallUpdate(viewModel, first as Context, second as String)
            2 -> loginUser(viewModel, first as String, second as String)
            else -> submitFeedback(viewModel, contact = second as String, type = third as String, content = first as String)
        }
    }
}

// Pointer input handler: wires the gesture callbacks built from the two states and the view model
private suspend inline fun syncSongsAndTab(
    scope: o1.c0_2,
    songs: MutableState<*>,
    tab: MutableState<*>,
    vm: PlayerViewModel
) {
    val first = MultiStepLambda(scope, songs, tab, 4)
    val third = ViewModelStateLambda(vm, tab, songs, 1)
    val fourth = StateLambda(songs, 3)
    val second = ScopedStateLambda(5, scope, tab)
    // The callbacks go in the order first, second, third, fourth, then null, which is not the
    // order they are built in above.
    i0.a_2.r(
        scope,
        v.e0_2(first, second, third, fourth, null)
    )
}

private suspend inline fun downloadAndInstallUpdate(
    app: PlayerViewModel,
    context: Context,
    url: String
) {
    // Progress starts at 0f; each early exit below resets it to null.
    app.downloadProgressFlow.value = 0f
    try {
        val resp = withContext(Dispatchers.IO) { ApiClient.api.download(url) }
        if (resp.isSuccessful) {
            // Because the function is inline, return inside run leaves downloadAndInstallUpdate
            // itself, so a null body never reaches the install step.
            val body = resp.body() ?: run {
                app.showToast("下载失败：空响应")
                app.downloadProgressFlow.value = null
                return
            }
            // Writes the response body to the update file off the main thread
            withContext(Dispatchers.IO) { app.writeBody(body, context) }
        } else {
            // A non-successful HTTP response shows its status code in the toast.
            app.showToast("下载失败 (${resp.code()})")
            app.downloadProgressFlow.value = null
            return
        }
    } catch (e: Exception) {
        // Catches failures from both the request and writeBody.
        app.showToast("下载失败: ${e.message}")
        app.downloadProgressFlow.value = null
        return
    }

    // 安装（FileProvider）
    try {
        app.downloadProgressFlow.value = 2f
        try {
            // Uses the app's external Downloads directory, or the internal files directory when
            // getExternalFilesDir returns null.
            val apkFile = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, "hmoob_update.apk")
                // getUriForFile throws if this authority or the file's directory is not configured
                // for the provider; the inner catch turns that into a toast.
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", apkFile)
                    val installIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        // The read grant lets the installer open the content URI, and NEW_TASK is
                        // needed because context may not be an Activity.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(installIntent)
        } catch (e: Exception) {
            // A failed launch only toasts, so the pending update and progress are still cleared
            // below.
            app.showToast("无法打开安装界面: ${e.message}")
        }
        app.pendingUpdateFlow.value = null
        app.downloadProgressFlow.value = null
    } catch (e: Exception) {
        // Reached only if the flow writes or the inner toast throw.
        app.showToast("下载失败: ${e.message}")
        app.downloadProgressFlow.value = null
    }
}

private suspend inline fun loginUser(app: PlayerViewModel, username: String, password: String) {
    val repository = app.repository
    // Clears the previous attempt's error before the request.
    app.errorMessageFlow.value = null
    try {
        val resp = ApiClient.api.login(LoginRequest(username, password))
        // Both a false success flag and a missing token count as failure; the message prefers
        // detail, then message, then the default.
        if (!resp.success || resp.token == null) {
            app.errorMessageFlow.value = resp.detail ?: resp.message ?: "用户名或密码错误"
            return
        }
        val token = resp.token
        // Persist the token, then the user name, in the preferences store
        DataStoreProvider.dataStore(repository.context).edit(TokenPrefWriter(token, null))
        DataStoreProvider.dataStore(repository.context).edit(UsernamePrefWriter(resp.username ?: username, null))
        // The id falls back from id to user_id to an empty string, and the name falls back to what
        // the user typed.
        app.userInfo.value = UserInfo(
            resp.id ?: resp.user_id ?: "",
            resp.username ?: username,
            resp.is_member,
            resp.member_until,
            resp.download_remaining,
            resp.download_limit
        )
        // Clearing the dialog mode closes the auth dialog before the greeting and the data
        // reloads.
        app.authDialogModeFlow.value = null
        app.showToast("欢迎回来，${resp.username ?: username}")
        app.loadInitialData()
        app.loadUserData()
    } catch (e: Exception) {
        // Any exception, including persistence failures, is shown with the network-error prefix.
        app.errorMessageFlow.value = "网络错误: ${e.message}"
    }
}

private suspend inline fun submitFeedback(app: PlayerViewModel, contact: String, type: String, content: String) {
    try {
        val tokenVal = app.serverSettings.token.value
        // With no stored token the header is sent as an empty string rather than left out.
        val tokenHeader = if (tokenVal.isNotEmpty()) "Bearer $tokenVal" else ""
        val resp = ApiClient.api.feedback(
            tokenHeader,
            FeedbackRequest(content = content, contact = contact, type = type)
        )
        // For example, success with a null message shows the default thanks, while a failure with
        // a server message shows that message.
        app.feedbackMessageFlow.value = if (resp.success) resp.message ?: "感谢您的反馈！" else resp.message ?: "提交失败"
    } catch (e: Exception) {
        app.feedbackMessageFlow.value = "网络错误，请稍后重试"
    }
}

// Animates towards a new target unless it is already the current target, then reports the value
private suspend inline fun <T, V : AnimationVector> animateToNewTarget(
    newTarget: T,
    animatable: Animatable<T, V>,
    animationSpec: State<AnimationSpec<T>>,
    listener: State<((T) -> Unit)?>
) {
    // Skipping an unchanged target also means the listener is not called.
    if (newTarget == animatable.targetValue) return
    animatable.animateTo(newTarget, animationSpec.value)
    // Runs only after animateTo completes; an interrupted animation throws and skips the listener.
    listener.value?.invoke(animatable.value)
}

// Reacts to a sharing command: start collecting, or reset to the initial value
private suspend inline fun collectWhenMode(
    command: SharingCommand,
    upstream: Flow<Any?>,
    shared: MutableStateFlow<Any?>,
    initialValue: Any?
) {
    when (command) {
        // Collects until the caller's collectLatest cancels it on the next distinct command.
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            // NO_VALUE marks a missing initial value, so there is nothing to reset to.
            if (initialValue === NO_VALUE) {
                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            shared.value = initialValue
        }
        else -> Unit
    }
}

// Feeds the upstream flow into the shared state according to the sharing strategy
private suspend fun collectEmitMode(
    started: SharingStarted,
    upstream: Flow<Any?>,
    shared: MutableStateFlow<Any?>,
    initialValue: Any?
) {
    // Eagerly collects at once and returns only when upstream completes.
    if (started === SharingStarted.Eagerly) {
        upstream.collect(shared)
        return
    }
    if (started !== SharingStarted.Lazily) {
        // distinctUntilChanged drops repeated commands, and collectLatest cancels a running START
        // collection when STOP arrives.
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { command ->
            collectWhenMode(command, upstream, shared, initialValue)
        }
        return
    }
    // Lazily waits for the first subscriber, then collects without ever stopping.
    shared.subscriptionCount.first { it > 0 }
    upstream.collect(shared)
}
