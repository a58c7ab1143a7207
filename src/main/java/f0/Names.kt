@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package f0

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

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
