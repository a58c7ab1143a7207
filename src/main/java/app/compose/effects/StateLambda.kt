package app.compose.effects

import androidx.compose.runtime.MutableState

/** Kind 3, the progress bar's drag cancel: clears the dragging flag. */
class StateLambda(private val dragging: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (dragging as MutableState<Boolean>).value = false
    }
}
