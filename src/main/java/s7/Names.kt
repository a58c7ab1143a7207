package s7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job

/** kotlinx.coroutines' CoroutineScope */
typealias b0_2 = kotlinx.coroutines.CoroutineScope

/** scope.launch(context, block) with its `$default` mask: bit 0 context, bit 1 start (left out, always DEFAULT). */
object e0_2 {
    fun g(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, default: Int): Job =
        scope.launch(if (default and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    fun d(context: CoroutineContext) = context.job
}

/** CoroutineScopeKt */
object c0_2 {
    suspend fun <R> c(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}

/** MutableStateFlow.compareAndSet */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.g(expect: T, update: T): Boolean = compareAndSet(expect, update)
