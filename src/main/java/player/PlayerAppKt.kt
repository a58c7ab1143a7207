package player

import androidx.compose.runtime.Composer
import app.player.PlayerViewModel
import app.ui.components.PlayerSection
import n0.run

/** The player under the name ComposeLambda's restart case calls. */
object PlayerAppKt {
    fun PlayerApp(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { PlayerSection(vm) }
}

/** A horizontal swipe on the player: past [threshold] pixels it plays the next or the previous song. */
class PlayerGestureState(private val viewModel: PlayerViewModel, private val threshold: Float = 200f) {
    private var dragged = 0f

    fun onDrag(dragAmount: Long) {
        dragged += Float.fromBits((dragAmount shr 32).toInt())
        if (dragged > threshold) { viewModel.playPrevious(); dragged = 0f }
        if (dragged < -threshold) { viewModel.playNext(); dragged = 0f }
    }
}
