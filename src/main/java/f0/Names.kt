@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package f0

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

// foundation's text field internals under their obfuscated names.

typealias w1_2 = LegacyTextFieldState
typealias x1_2 = TextLayoutResultProxy

/** LegacyTextFieldState.textDelegate: its style (c), density (d) and font family resolver (e) */
val LegacyTextFieldState.a: TextDelegateFields get() = textDelegate.let { TextDelegateFields(it.style, it.density, it.fontFamilyResolver) }
class TextDelegateFields(@JvmField val c: TextStyle, @JvmField val d: Density, @JvmField val e: FontFamily.Resolver)

/** TextLayoutResultProxy.value */
val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** computeSizeForDefaultText, as IntSize's packed Long */
object g1_2 {
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}

/** tapPressTextFieldModifier's onTap: calls the latest onTap held in [onTapState]. */
class o1_2(private val onTapState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = (onTapState.value as (Offset) -> Unit).invoke(offset)
}

/**
 * tapPressTextFieldModifier's onPress (a suspend PressGestureScope.(Offset) -> Unit, held as the
 * Function3 it compiles to): emits Press, then Release or Cancel once the press ends.
 */
class n1_2(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val pressedInteraction: androidx.compose.runtime.MutableState<*>,
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(pressScope: Any?, offset: Any?, continuation: Any?): Any? =
        (suspend { press(pressScope as androidx.compose.foundation.gestures.PressGestureScope, offset as Offset) }
            as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)

    private suspend fun press(pressScope: androidx.compose.foundation.gestures.PressGestureScope, offset: Offset) {
        val pressed = pressedInteraction as androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press?>
        scope.launch {
            pressed.value?.let { old ->
                interactionSource?.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(old))
                pressed.value = null
            }
            val interaction = androidx.compose.foundation.interaction.PressInteraction.Press(offset)
            interactionSource?.emit(interaction)
            pressed.value = interaction
        }
        val success = pressScope.tryAwaitRelease()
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
