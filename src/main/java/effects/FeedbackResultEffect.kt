package effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback dialog's LaunchedEffect on the server's answer: the submitted flag follows it, set
 * once an answer is there, so the sheet shows its success view (the continuation slot is unused).
 */
class FeedbackResultEffect(
    private val result: State<String?>,
    private val submitted: MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        submitted.value = result.value != null
    }
}
