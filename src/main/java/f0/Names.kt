@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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

/** awaitEachGesture's pointer-event block: runs [block] for each gesture, then waits for every pointer to lift. */
fun y0_2(block: Function2<*, *, *>, context: CoroutineContext, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Unit = {
    val gesture = block as suspend AwaitPointerEventScope.() -> Unit
    while (context.isActive) {
        try {
            gesture()
            awaitAllPointersUp()
        } catch (e: CancellationException) {
            if (context.isActive) awaitAllPointersUp() else throw e
        }
    }
}

/** KeyboardOptions(imeAction = …) with its `$default` mask: bit 3 is imeAction, the only one the calls give. */
fun u0_2(imeAction: Int, default: Int): KeyboardOptions =
    if (default and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))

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
