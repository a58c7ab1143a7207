@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v7

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

// kotlinx.coroutines.flow under its obfuscated names.

/** The NO_VALUE symbol of kotlinx.coroutines.flow (SharedFlow.kt). */
object y_2 {
    @JvmField val a: Any = kotlinx.coroutines.flow.NO_VALUE
}

/** launchSharing's `{ it > 0 }` (kind 2) on the subscription count; the continuation is the lambda's own. */
class s_2(private val kind: Int, private val continuation: Continuation<*>?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}

/** MutableStateFlow.value = value (StateFlowImpl's setter). */
fun <T> MutableStateFlow<T>.f(value: T) {
    this.value = value
}

/** StateFlowImpl.updateState(expectedState, newState): a null expected state always sets it. */
fun <T> MutableStateFlow<T>.g(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, value)
}
