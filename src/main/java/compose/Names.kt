@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package compose

import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.flow.MutableStateFlow

// Compose runtime classes under invented names.

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope

// Compose runtime under the invented names ComposeLambda uses.

/** Composer */
typealias Composer = androidx.compose.runtime.Composer

/** State, read without a type argument */
typealias State = androidx.compose.runtime.State<*>

/** ComposerImpl.end(isNode): endNode() or endReplaceableGroup() */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Composer.Empty */
object ComposerEmpty {
    @JvmField val VALUE: Any = androidx.compose.runtime.Composer.Empty
}

/** updateChangedFlags */
object ComposerKt {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

typealias Recomposer = androidx.compose.runtime.Recomposer

typealias RecomposerState = androidx.compose.runtime.Recomposer.State

typealias CompositionImpl = androidx.compose.runtime.CompositionImpl

/** A frame awaiter, held as the Choreographer callback it is posted as. */
typealias FrameAwaiter = android.view.Choreographer.FrameCallback

/** updateChangedFlags */
object ChangedFlags {
    fun update(flags: Int): Int = updateChangedFlags(flags)
}

private fun Any.recomposerField(name: String) =
    androidx.compose.runtime.Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Recomposer.stateLock (private) */
val androidx.compose.runtime.Recomposer.stateLock: Any get() = recomposerField("stateLock").get(this)

/** Recomposer.closeCause (private) */
var androidx.compose.runtime.Recomposer.closeCause: Throwable?
    get() = recomposerField("closeCause").get(this) as Throwable?
    set(value) = recomposerField("closeCause").set(this, value)

/** Recomposer._state (private) */
val androidx.compose.runtime.Recomposer.stateFlow: MutableStateFlow<androidx.compose.runtime.Recomposer.State>
    get() = recomposerField("_state").get(this) as MutableStateFlow<androidx.compose.runtime.Recomposer.State>

/** StateFlowImpl.updateState(expected = null, value): sets the value */
fun <T> MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T) {
    this.value = value
}
