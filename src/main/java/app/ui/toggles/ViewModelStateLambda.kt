package app.ui.toggles

import androidx.compose.runtime.MutableState

/**
 * Click actions on a Boolean state: kind 9 toggles [state] (the profile's change-password form);
 * kind 10 runs [target] and then sets [state] true (the favourite button and its pulse).
 */
class ViewModelStateLambda(
    private val kind: Int,
    private val target: Any?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (kind == 10) {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit)()
            state.value = true
        } else {
            state.value = !state.value
        }
    }
}
