/*
 * A suspend function object over one shared MutableState whose value type must match kind, so it
 * can be passed as a coroutine block taking a CoroutineScope. Each run writes the state from its
 * own timed loop, and cancelling the coroutine at any delay stops further writes.
 */
package app.ui.membership

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkCoroutine(
    private val state: MutableState<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form its caller builds, with R8's null continuation. */
    constructor(state: MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(state, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            // Resets a set flag after 200 ms
            0 -> {
                // The cast is unchecked, so a state holding a non-Boolean value fails only when
                // value is read.
                val flag: MutableState<Boolean> = state as MutableState<Boolean>
                if (flag.value) {
                    delay(200L)
                    flag.value = false
                }
            }

            // Counts down once per second until zero
            1 -> {
                val remaining: MutableState<Int> = state as MutableState<Int>
                // A start value of 0 or below returns at once; from 3 it writes 2, 1, 0 over about
                // three seconds.
                while (remaining.value > 0) {
                    delay(1000L)
                    remaining.value = remaining.value - 1
                }
            }

            // Alternates between 0.6 and 0.3 every 600 ms, forever
            else -> {
                val alpha: MutableState<Float> = state as MutableState<Float>
                // The first write and wait sit outside the loop so the value starts at 0.6 at
                // once; only cancellation ends the loop.
                alpha.value = 0.6f
                delay(600L)
                while (true) {
                    alpha.value = 0.3f
                    delay(600L)
                    alpha.value = 0.6f
                    delay(600L)
                }
            }
        }
    }
}
