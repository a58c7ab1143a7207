/*
 * Runs one of several deferred actions picked by kind, with its four inputs stored untyped and
 * cast back on invoke. Kind 0 starts an update download, and kinds 1 and 2 push new parameters
 * into a dialog or a popup. Any other kind refreshes a loader's fields when its two inputs have
 * changed. Every branch returns Unit. The suppression lets the file reference members that
 * visibility rules would otherwise block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.task

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import com.dralarel.audio.data.model.VersionResponse
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import t.b
import t.c
import t.j
import t.k
import t.m
import t.n
import t.o
import t.q

class DeferredActionLambda(
    private val kind: Int,
    private val target: Any,
    private val context: Any,
    private val extra: Any,
    private val continuation: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The casts throw ClassCastException if the stored arguments do not match the kind they
        // were built for.
        when (kind) {
            0 -> {
                val viewModel = target as PlayerViewModel
                val activity = context as Context
                val version = extra as VersionResponse
                val continuation = continuation as State<Float?>
                // Only start a download when none is in progress
                if (continuation.value == null) {
                    // The download runs in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.downloadUpdate(activity, version.update_url)
                    }
                }
            }

            1 -> (target as DialogWrapper).updateParameters(
                context as Function0<Unit>,
                extra as DialogProperties,
                continuation as n2.l_2,
            )

            2 -> (target as PopupLayout).updateParameters(
                null, context as PopupProperties,
                extra as String,
                continuation as n2.l_2,
            )

            else -> {
                val startIndex = extra as Number
                val startX = target as Number
                val loader = context as t.f0_2<*, *>
                // When neither value has changed, the loader is left untouched, so repeated
                // invokes with the same inputs do nothing.
                if (startX != loader.c || startIndex != loader.j) {
                    val callback = continuation as t.e0_2
                    loader.c = startX
                    loader.j = startIndex
                    loader.m = t.a1_2(callback, loader.k, startX, startIndex, null)
                    loader.q.b.value = true
                    loader.n = false
                    loader.o = true
                }
            }
        }
        return Unit
    }
}
