package app.ui.state

import androidx.compose.runtime.MutableState

/**
 * A text field's onValueChange: writes the new text into its state. [kind] tells the fields apart
 * (1–6 the sign-in and feedback forms, 7–9 the change-password form); every kind does the same.
 */
class StateSetterLambda(private val state: MutableState<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<String>).value = text
    }
}
