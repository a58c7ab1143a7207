package app.compose.lambdas

import androidx.compose.runtime.DisposableEffectResult
import app.player.PlayerViewModel

/** Kind 3: what the player screen's DisposableEffect undoes when it leaves, the spectrum visualizer. */
class EffectDisposer(private val viewModel: PlayerViewModel, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        viewModel.stopVisualizer()
    }
}
