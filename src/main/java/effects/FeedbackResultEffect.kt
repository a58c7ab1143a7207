package effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback dialog's LaunchedEffect on the server's answer: once an answer is there, the
 * sending flag is cleared (the continuation slot is unused).
 */
class FeedbackResultEffect(
    private val result: State<String?>,
    private val sending: MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result.value != null) sending.value = false
    }
}
