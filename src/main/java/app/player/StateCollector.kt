/*
 * Handles each value emitted by a flow, with kind deciding how the value is read. Kind 0 takes a
 * string, 1 a folder query, 2 an equalizer on/off flag, and any other kind a list of band levels.
 * The value's type must match kind, or the cast throws. String values launch PlayerLoadLambda in
 * viewModelScope, so loading runs outside the collector. Equalizer values update view model state
 * first and are then applied to the equalizer, whose exceptions are swallowed.
 */
package app.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateCollector(
    private val viewModel: PlayerViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val text = value as String
                // An empty string clears userInfoFlow instead of loading.
                if (text.length > 0) {
                    viewModel.viewModelScope.launch(block = PlayerLoadLambda(viewModel, text, 2))
                } else {
                    viewModel.userInfoFlow.value = null
                }
            }
            1 -> {
                val query = value as String
                // While "__favorites__" is selected, the selection is kept, but the load below
                // still runs with the new query.
                if (viewModel.selectedFolderFlow.value != "__favorites__") {
                    viewModel.selectedFolderFlow.value = query
                }
                viewModel.viewModelScope.launch(block = PlayerLoadLambda(query, viewModel))
            }
            2 -> {
                val enabled = value as Boolean
                // The state is stored before the equalizer is touched, so it holds even when the
                // equalizer is null or throws.
                viewModel.equalizerEnabled.value = enabled
                try {
                    val eq = viewModel.equalizer
                    eq?.setEnabled(enabled)
                } catch (ignored: Exception) {
                    // 忽略均衡器异常
                }
            }
            else -> {
                val levels = value as List<Int>
                // An empty list is ignored and leaves the previous levels in place.
                if (levels.isNotEmpty()) {
                    viewModel.bandLevelsFlow.value = levels
                    val eq = viewModel.equalizer
                    if (eq != null) {
                        // The list index becomes the band number. Each band is set on its own, so
                        // one failure doesn't stop the rest. Levels outside Short range wrap, so
                        // 40000 becomes -25536.
                        levels.forEachIndexed { idx, lv -> try { eq.setBandLevel(idx.toShort(), lv.toInt().toShort()) } catch (ignored: Exception) {} }
                    }
                }
            }
        }
    }
}
