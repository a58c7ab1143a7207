/*
 * Undoes, when an effect leaves composition, whatever it registered: DisposeAction picks the
 * registry and the entry to remove by an int kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package effects

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The two slots are untyped; each kind casts them to its own pair, so a wrong pairing fails with a
 * ClassCastException at dispose time.
 */
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Kinds 0 to 5 are matched explicitly; any other value falls to the component-callbacks
        // branch.
        when (kind) {
            // LazySaveableStateHolder: the key is composed no more
            0 -> (first as KeyRegistry).entries.add(second)
            // tapPressTextFieldModifier: a press still held is cancelled
            1 -> {
                val pressed = first as MutableState<PressInteraction.Press?>
                // tryEmit is used because dispose cannot suspend; a Cancel that finds no room is
                // dropped, yet the state is still cleared below.
                pressed.value?.let { (second as MutableInteractionSource?)?.tryEmit(PressInteraction.Cancel(it)) }
                pressed.value = null
            }
            // Kinds 2 to 5 detach an animation or child transition from its parent, so the parent
            // stops driving it.
            2 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            3 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            4 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            5 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> (first as android.content.Context).applicationContext
                .unregisterComponentCallbacks(second as android.content.ComponentCallbacks)
        }
    }
}

/** Stand-in for LazySaveableStateHolder (private to the library): its previously composed keys. */
interface KeyRegistry {
    /**
     * Kind 0 adds the disposed key to this set.
     */
    val entries: MutableSet<Any?>
}

/** The scroll semantics' scrollBy action: MultiStepLambda's branch 15. */
typealias ScopedAction = app.compose.lambdas.MultiStepLambda
