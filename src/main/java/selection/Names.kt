/*
 * Declares the text-selection calls used by the selection code, with a static form of
 * updateSelection. Also declares a container composable that hands its modifier, content and
 * changed mask straight to a ContainerState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Subclasses supply the state, the current value and the selection update; this class adds nothing
 * but the companion's forwarding call.
 */
abstract class SelectionManager {
    /**
     * Nullable, so readers must handle there being no state.
     */
    abstract val state: State?
    abstract fun deselect(position: Offset?)
    abstract fun value(): TextFieldValue
    /**
     * Returns a Long; its meaning is up to the subclass.
     */
    abstract fun updateSelection(
        value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, isStartHandle: Boolean,
        adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment, isTouchBasedSelection: Boolean,
    ): Long

    /** the text field's state: its layout result */
    interface State {
        /**
         * Typed as Any?, so callers cast it to the layout type they expect.
         */
        fun layoutResult(): Any?
    }

    companion object {
        /**
         * Forwards every argument to the manager's own updateSelection unchanged and returns its
         * result.
         */
        fun updateSelection(
            manager: SelectionManager, value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, isStartHandle: Boolean,
            adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment, isTouchBasedSelection: Boolean,
        ): Long = manager.updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection)
    }
}

/** Stand-in for an unidentified library composable (modifier, state, content) whose restart lambda was copied. */
fun ContentContainer(modifier: Modifier, state: state.ContainerState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    // The composer and changed mask are passed through unchanged, so the state's Content does all
    // the composing.
    state.Content(modifier, content, composer, changed)
}
