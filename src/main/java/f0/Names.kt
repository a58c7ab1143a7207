/*
 * Adapts Compose foundation's gesture, keyboard and text-field pieces to plain function shapes. A
 * gesture block is rerun until its coroutine context ends. Integer codes and `$default` masks
 * become KeyboardOptions and KeyboardActions. Text layout internals are read out as packed values.
 * Tap and press callbacks keep the current press in a shared MutableState, so a later press, or
 * the release, can close the one before it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package f0

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.launch

/** awaitEachGesture's pointer-event block: runs [block] for each gesture, then waits for every pointer to lift. */
fun y0_2(block: Function2<*, *, *>, context: CoroutineContext, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val gesture = block as suspend AwaitPointerEventScope.() -> Unit
    while (context.isActive) {
        // A CancellationException while the context is still active came from the gesture itself,
        // not from the enclosing job, so the loop waits for the pointers to lift and starts over.
        // Otherwise it rethrows.
        try {
            gesture()
            // The next gesture only starts once every pointer is up, so a finger left down is not
            // read as a new gesture.
            awaitAllPointersUp()
        } catch (e: CancellationException) {
            if (context.isActive) awaitAllPointersUp() else throw e
        }
    }
}

/** KeyboardOptions(imeAction = …) with its `$default` mask: bit 3 is imeAction, the only one the calls give. */
fun u0_2(imeAction: Int, default: Int): KeyboardOptions =
    if (default and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))

/**
 * For example, u0_2(7, 0) gives imeAction Done, while u0_2(7, 8) ignores the 7 and returns
 * KeyboardOptions.Default. Codes outside 0 to 7 give Unspecified.
 */
private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}

/** KeyboardActions(onDone = …) with its `$default` mask: bit 0 is onDone, the only one the calls give. */
@Suppress("UNCHECKED_CAST")
fun t0_2(default: Int, onDone: Function1<*, *>?): KeyboardActions =
    if (default and 1 != 0) KeyboardActions.Default else KeyboardActions(onDone = onDone as (KeyboardActionScope.() -> Unit)?)

// foundation's text field internals under their obfuscated names.

typealias w1_2 = LegacyTextFieldState

/**
 * This alias lets callers name the proxy type.
 */
typealias x1_2 = TextLayoutResultProxy

/** LegacyTextFieldState.textDelegate: its style (c), density (d) and font family resolver (e) */
val LegacyTextFieldState.a: TextDelegateFields get() = textDelegate.let { TextDelegateFields(it.style, it.density, it.fontFamilyResolver) }

/**
 * A new holder is built on each read of `a`; its fields are the delegate's values at that moment.
 */
class TextDelegateFields(@JvmField val c: TextStyle, @JvmField val d: Density, @JvmField val e: FontFamily.Resolver)

/** TextLayoutResultProxy.value */
val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** computeSizeForDefaultText, as IntSize's packed Long */
object g1_2 {
    /**
     * Returns the size's packed Long instead of an IntSize, so callers take a primitive.
     */
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}

/** tapPressTextFieldModifier's onTap: calls the latest onTap held in [onTapState]. */
class o1_2(private val onTapState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    /**
     * The state is read on each tap, so the newest onTap runs. A value that is not an (Offset) ->
     * Unit fails the cast.
     */
    override fun invoke(offset: Offset) = (onTapState.value as (Offset) -> Unit).invoke(offset)
}

/**
 * Press callback for a text field. It records a PressInteraction in the shared state when the
 * press starts, and closes it on release or cancel.
 */
class n1_2(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pressedInteraction: androidx.compose.runtime.MutableState<*>,
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Runs press under the caller's continuation, so the return value follows the suspend calling
     * convention: either a result or the suspended marker.
     */
    override fun invoke(pressScope: Any?, offset: Any?, continuation: Any?): Any? =
        (suspend { press(pressScope as androidx.compose.foundation.gestures.PressGestureScope, offset as Offset) }
            as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)

    private suspend fun press(pressScope: androidx.compose.foundation.gestures.PressGestureScope, offset: Offset) {
        val pressed = pressedInteraction as androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press?>
        // The emit happens in a launched coroutine, so awaiting the release starts at once. A
        // press still recorded from before is cancelled first, so at most one press stays open.
        scope.launch {
            pressed.value?.let { old ->
                interactionSource?.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(old))
                pressed.value = null
            }
            val interaction = androidx.compose.foundation.interaction.PressInteraction.Press(offset)
            interactionSource?.emit(interaction)
            pressed.value = interaction
        }
        // Returns true when the pointer is released normally and false when the gesture is
        // cancelled.
        val success = pressScope.tryAwaitRelease()
        // The press is read again here, because a dispose or a newer press may already have
        // cleared or replaced it.
        scope.launch {
            pressed.value?.let { old ->
                interactionSource?.emit(
                    if (success) androidx.compose.foundation.interaction.PressInteraction.Release(old)
                    else androidx.compose.foundation.interaction.PressInteraction.Cancel(old)
                )
                pressed.value = null
            }
        }
    }
}
