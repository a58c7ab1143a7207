package app.compose.callbacks

import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel

/** Kind 1, the progress bar's drag end: seeks to the dragged fraction and clears the dragging flag. */
class ViewModelStateLambda(
    private val viewModel: PlayerViewModel,
    private val progress: MutableState<*>,
    private val dragging: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.seekToFraction(progress.value as Float)
        @Suppress("UNCHECKED_CAST")
        (dragging as MutableState<Boolean>).value = false
    }
}
