package s7

import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines under its obfuscated names.

/** JobKt */
object e0_2 {
    fun d(context: CoroutineContext) = context.job
}

/** CoroutineScopeKt */
object c0_2 {
    suspend fun <R> c(block: suspend kotlinx.coroutines.CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}

/** MutableStateFlow.compareAndSet */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.g(expect: T, update: T): Boolean = compareAndSet(expect, update)
