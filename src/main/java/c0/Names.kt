@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package c0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

// foundation's relocation under its obfuscated names.

typealias f_2 = BringIntoViewRequester

/** BringIntoViewRequester.bringIntoView */
suspend fun BringIntoViewRequester.a(rect: Rect?) = bringIntoView(rect)

/** The recomposition runner's `coroutineScope { block(parentFrameClock) }` body. */
class i_2(
    private val block: suspend kotlinx.coroutines.CoroutineScope.(androidx.compose.runtime.MonotonicFrameClock) -> Unit,
    private val clock: androidx.compose.runtime.MonotonicFrameClock,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = block(scope, clock)
}
