/*
 * Dispatches one-argument player screen callbacks on a fixed caseIndex, casting p1 to the type
 * that case expects. The cases toggle the equalizer, store the agreement version, return a
 * disposer for a disposable effect, load a folder, play an index, or start a call for a song. Each
 * case works through the shared view model, and the work in coroutines runs in its viewModelScope.
 */
package app.ui.membership

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.EffectDisposer
import app.player.ApiCallLambda
import app.player.FavoriteFlagUpdate
import app.player.PlayerLoadLambda
import app.player.PlayerViewModel
import com.dralarel.audio.data.model.SongFile
import compose.DisposableEffectScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * 播放器界面的单参数回调，按 caseIndex 分派
 */
class PlayerEventLambda(
        private val viewModel: PlayerViewModel,
        private val caseIndex: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> {
                val current = p1 as Boolean
                // The flow is updated before the equalizer call, so the state changes even when
                // the equalizer is null or setEnabled throws.
                viewModel.equalizerEnabled.updateState(null, current)
                try {
                    viewModel.equalizer?.setEnabled(current)
                } catch (e: Exception) {}
                viewModel.viewModelScope.launch(block = FavoriteFlagUpdate(viewModel, current, null))
                return Unit
            }
            1 -> {
                val version = p1 as String
                // The version is written to the private preferences file of the repository's
                // context under the key taken from the view model.
                val prefs = viewModel.repository.context.getSharedPreferences("hmoob_prefs", Context.MODE_PRIVATE)
                // apply() writes in the background, so the flow changes below do not wait for the
                // disk.
                prefs.edit().putString(viewModel.agreementVersionKey, version).apply()
                // Saving the agreement version also clears the asked version and sets the
                // agreement-open flag to false.
                viewModel.agreementAskedFlow.value = null
                viewModel.agreementOpenFlow.updateState(null, false)
                return Unit
            }
            2 -> {
                p1 as DisposableEffectScope
                // The scope argument is only type-checked. The returned disposer is what the
                // effect runs on disposal.
                return EffectDisposer(viewModel, 3)
            }
            3 -> {
                val folder = p1 as String
                viewModel.viewModelScope.launch(block = PlayerLoadLambda(viewModel, folder, null, 4))
                return Unit
            }
            4 -> {
                // Non-integer numbers are truncated toward zero, so 2.9 plays index 2.
                val idx = (p1 as Number).toInt()
                viewModel.playAt(idx)
                return Unit
            }
            else -> { // case 5
                val song = p1 as SongFile
                // A song with no folder is sent with an empty string instead of null.
                val folder = song.folder ?: ""
                viewModel.viewModelScope.launch(
                        block = ApiCallLambda(viewModel, song.filename, folder, null, 1)
                )
                return Unit
            }
        }
    }
}
