/*
 * Runs one of seven suspending routines chosen by an integer kind, casting the constructor slots,
 * and sometimes the run input, to the types that routine needs. The routines bring a text
 * selection's rectangle into view, start a press and tap gesture loop, run an image request
 * through an interceptor chain, register the calling job as a recomposer's runner, download a
 * song, and register a user. Kind 1 builds a second SuspendTask with the four-argument
 * constructor, whose kind of 6 falls to the else branch, so the pointer path runs in two steps.
 * Slots a and b are mutable; the other slots are fixed at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package app.work

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.edit
import coil3.EventListener
import coil3.RealImageLoader
import coil3.intercept.RealInterceptorChain
import coil3.request.ImageRequest
import coil3.size.Size
import com.dralarel.audio.data.api.RegisterRequest
import com.dralarel.audio.data.model.SongFile
import com.dralarel.audio.data.model.UserInfo
import app.localmusic.DataStoreProvider
import app.localmusic.PreferenceRepository
import app.player.DownloadTask
import app.player.PlayerViewModel
import app.player.saveDownloadedSong
import network.ApiCalls
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import b2.a
import b2.a_3
import b2.b
import b2.c
import b2.d
import f0.a
import n0.b
import n0.c
import n0.d
import n0.r
import n0.s
import n0.u
import n0.v
import t0.a
import t0.b
import t0.c
import t0.j
import t0.k

/** Runs one of several suspending tasks chosen by [kind] on the values held in its slots. */
class SuspendTask(
    private var a: Any?,
    private var b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Int
) {

    /**
     * Leaves slot a null, so it suits only kinds whose branch never reads a; kinds 0 and 2 need
     * the primary constructor.
     */
    constructor(b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : this(null, b, c, d, e, kind)

    /**
     * Leaves a and b null, which fits kinds 3 and 4 because they read only c, d, e and the input.
     */
    constructor(c: Any?, d: Any?, e: Any?, kind: Int) : this(null, null, c, d, e, kind)

    /**
     * Fixes kind at 6, which run sends to the else branch, so slots b to e carry the pointer
     * scope, the two handlers and the press scope into the gesture loop.
     */
    constructor(
        scope: o1.c0_2,
        function: Function3<*, *, *, *>,
        function1: Function1<*, *>,
        pressScope: PressGestureScope
    ) : this(null, scope, function, function1, pressScope, 6)

    /**
     * A slot holding another type throws ClassCastException before its routine starts. Kinds 1, 3
     * and the else branch cast input as well, so they need a non-null input. Routines returning
     * Unit yield Unit here; kind 2 returns the chain's result.
     */
    suspend fun run(input: Any?): Any {
        return when (kind) {
            0 -> runRequestRect(a as BringIntoViewRequester, b as TextFieldValue, c as f0.w1_2, d as f0.x1_2, e as OffsetMapping)
            1 -> runPointerInput(input as o1.c0_2, b as CoroutineScope, c as n0.z0_2<*>, d as MutableInteractionSource, e as n0.z0_2<*>)
            2 -> runBitmapLoad(a as ImageRequest, b as RealImageLoader, c as Size, d as EventListener, e as Bitmap?)
            3 -> runRecomposer(input as CoroutineScope, c as n0.x1_2, d as n0.w1_2, e as n0.u0_2)
            4 -> runDownload(c as PlayerViewModel, d as SongFile, e as Context)
            5 -> runRegister(b as PlayerViewModel, c as String, d as String, e as String)
            else -> runGestureLoop(
                input as CoroutineScope, b as o1.c0_2, c as Function3<*, *, *, *>,
                d as Function1<*, *>, e as PressGestureScope
            )
        }
    }

    private suspend fun runRequestRect(
        requester: BringIntoViewRequester, value: TextFieldValue, state: f0.w1_2, layout: f0.x1_2, mapping: OffsetMapping
    ) {
        val textState = state.a
        val result = layout.a
        // Converts the selection's offset into transformed-text coordinates, so the rect lookup
        // uses the same positions as the layout result.
        val offset = mapping.originalToTransformed(b2.y_2.d(value.selection.packedValue))
        // Below the length read from the layout result, that offset's rect is used; at or past it,
        // the rect just before it is used, e.g. offset 5 with length 5 takes index 4. Only offset
        // 0 at or past the length reaches the fallback.
        val rect = if (offset < result.a_3.a.c.length) {
            result.b(offset)
        } else if (offset != 0) {
            result.b(offset - 1)
        } else {
            // The low 32 bits of the packed size are used as the rect height.
            val height = (f0.g1_2.b(textState.c as b2.z_2, textState.d as n2.b_2, textState.e as g2.d_2)
                and 0xffffffffL).toInt().toFloat()
            e1.d_2(0f, 0f, 1f, height)
        }
        requester.bringIntoView(rect)
    }

    private suspend fun runPointerInput(
        scope: o1.c0_2, flow: CoroutineScope, first: n0.z0_2<*>, interaction: MutableInteractionSource, second: n0.z0_2<*>
    ) {
        val pressHandler = f0.n1_2(flow, first, interaction, null)
        val tapHandler = f0.o1_2(second, 0)
        val defaultGesture = v.i2_2.a
        val pressScope = PressGestureScopeImpl(scope)
        // coroutineScope supplies the CoroutineScope that run casts from input in the else branch,
        // and this call suspends until the gesture loop and its children finish.
        coroutineScope { SuspendTask(scope, pressHandler, tapHandler, pressScope).run(this) }
    }

    private suspend fun runGestureLoop(
        scope: CoroutineScope,
        pointerScope: o1.c0_2,
        pressHandler: Function3<*, *, *, *>,
        tapHandler: Function1<*, *>,
        pressScope: PressGestureScope
    ) {
        i0.a_2.r(pointerScope, v.b_2(scope, pressHandler, tapHandler, pressScope, null))
    }

    private suspend fun runBitmapLoad(
        request: ImageRequest, loader: RealImageLoader, size: Size, listener: EventListener, bitmap: Bitmap?
    ): Any {
        val chain = RealInterceptorChain(request, loader.components.interceptors, 0, request, size, listener, bitmap != null)
        return chain.withRequest(request).proceed()
    }

    private suspend fun runRecomposer(
        scope: CoroutineScope, recomposer: n0.x1_2, block: n0.w1_2, blockInput: n0.u0_2
    ) {
        // Recorded as the runner so the finally block can tell whether this call still owns the
        // recomposer.
        val callingJob = scope.coroutineContext.job
        // Checks run in order under the lock: a stored failure is rethrown, a state ordered at or
        // below ShuttingDown is rejected, an existing runner is rejected; only then is this job
        // recorded.
        synchronized(recomposer.b) {
            val cause = recomposer.d
            if (cause != null) throw cause
            if ((recomposer.r.value as n0.s1_2) <= n0.s1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) throw IllegalStateException("Recomposer already running")
            recomposer.c = callingJob
            recomposer.s()
        }
        x0.n_2.f(x0.n_2.a)
        synchronized(x0.n_2.c) {
        }
        val info = recomposer.u
        // Appends info to the shared ordered set of running entries, retrying until the swap succeeds.
        val running = n0.x1_2.v
        // An empty set makes info both first and last, with both links at EndOfChain. Otherwise
        // the old last entry's forward link points to info, and info links back to the old last
        // entry. An entry already present leaves updated equal to current.
        do {
            val current = running.value
            var updated = current as t0.b_2
            val endMarker = EndOfChain
            val links = updated.k
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = t0.b_2(info, info, links.b(info, t0.a_2(endMarker, endMarker)))
                } else {
                    val last = updated.j
                    val previous = (links[last]!! as t0.a_2).a
                    updated = t0.b_2(
                        updated.c, info,
                        links.b(last, t0.a_2(previous, info)).b(info, t0.a_2(last, endMarker))
                    )
                }
            }
            // Equal snapshots mean nothing was added, so the loop exits without a compareAndSet.
            if (current == updated) break
        } while (!running.compareAndSet(current, updated))
        try {
            // The list is copied under the lock, then each entry is called outside it.
            val compositions = synchronized(recomposer.b) { recomposer.v() }
            for (i in 0 until compositions.size) {
                (compositions[i] as n0.u_2).s()
            }
            coroutineScope { block(blockInput) }
        } finally {
            // Runs on success, failure and cancellation; clearing only when the job matches keeps
            // a later runner's registration in place.
            synchronized(recomposer.b) {
                if (recomposer.c === callingJob) recomposer.c = null
                recomposer.s()
            }
            n0.a1_2.b(recomposer.u)
        }
    }

    private suspend fun runDownload(
        vm: PlayerViewModel, song: SongFile, context: Context
    ) {
        // With no stored token the user is sent to the login tab and no task is created.
        val userToken = vm.serverSettings.token.value
        if (userToken.isEmpty()) {
            vm.showToast("请先登录后再下载")
            vm.selectTab("login")
            return
        }
        // Only an unfinished, error-free task for the same song id blocks a new start, so finished
        // or failed downloads can be retried.
        val already = vm.downloadTasks.value.any {
            it.song.id == song.id && !it.done && it.error == null
        }
        if (already) { vm.showToast("正在下载中，请稍候..."); return }

        val taskList = vm.downloadTasks
        // Drops any earlier entry for this song and appends a fresh one at zero progress.
        taskList.value = taskList.value.filter { it.song.id != song.id } +
            DownloadTask(song, 0f, false, "", null)
        vm.downloadingIds.value = vm.downloadingIds.value + song.id
        vm.showToast("开始下载: ${song.name}")

        try {
            val url = PreferenceRepository.buildPlayUrl(song, userToken)
            val resp = ApiCalls.api.download(url)
            // 401, 403 and 429 get their own messages, while other codes put the numeric status in
            // the text. The early return still passes through finally, which removes the id.
            if (!resp.isSuccessful) {
                val msg = when (resp.code()) {
                    401 -> "请先登录"
                    403 -> "账号已禁用"
                    429 -> "今日下载次数已用完，升级会员可无限下载"
                    else -> "下载失败 (${resp.code()})"
                }
                vm.showToast(msg)
                taskList.value = taskList.value.map {
                    if (it.song.id == song.id) it.copy(error = msg) else it
                }
                return
            }
            val body = resp.body()
            if (body != null) {
                // The body is saved on the IO dispatcher rather than the caller's dispatcher.
                withContext(Dispatchers.IO) { saveDownloadedSong(song, body, vm, song.id, context) }
            } else {
                vm.showToast("下载失败：空响应")
                taskList.value = taskList.value.map { t ->
                    if (t.song.id == song.id) t.copy(error = "空响应") else t
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.showToast("下载出错: ${e.message}")
            taskList.value = taskList.value.map { t ->
                if (t.song.id == song.id) t.copy(error = e.message ?: "未知错误") else t
            }
            // The task list is saved here, in the general exception path.
            vm.saveDownloadTasks(vm.downloadTasks.value)
        } finally { vm.downloadingIds.value = vm.downloadingIds.value - song.id }
    }

    private suspend fun runRegister(
        vm: PlayerViewModel, username: String, password: String, email: String
    ) {
        // Clears any earlier error before the request, so the flow only shows this attempt's
        // outcome.
        vm.errorMessageFlow.value = null
        try {
            val resp = ApiCalls.api.register(RegisterRequest(username, password, email))
            if (resp.success && resp.token != null) {
                // The token and the username are written in two separate edits, with the token
                // first.
                DataStoreProvider.dataStore(vm.repository.context).edit {
                    it[PreferenceRepository.tokenKey] = resp.token
                }
                DataStoreProvider.dataStore(vm.repository.context).edit {
                    it[PreferenceRepository.usernameKey] = resp.username ?: username
                }
                // The user id comes from id, then user_id, then an empty string; the name prefers
                // the server's username over the one entered.
                vm.userInfo.value = UserInfo(resp.id ?: resp.user_id ?: "", resp.username ?: username, resp.is_member,
                    download_remaining = resp.download_remaining, download_limit = resp.download_limit)
                vm.authDialogModeFlow.value = null
                vm.showToast("注册成功，欢迎 ${resp.username ?: username}")
            } else {
                // The failure text prefers detail, then message, then a default.
                vm.errorMessageFlow.value = resp.detail ?: resp.message ?: "注册失败"
            }
        } catch (e: Exception) { vm.errorMessageFlow.value = "网络错误: ${e.message}" }
    }
}
