package app.image.loader

import androidx.lifecycle.l0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.image.loader.k
import app.image.loader.o_2

// Runs the decode while holding a permit of the shared semaphore
class PermitGate(val source: o_2, val loader: u6.m_2, val semaphore: a8.g_2, val scope: k) {

    suspend fun acquireAndLoad(): DrawableEntry {
        val permits = semaphore as a8.j_2
        val limit = permits.a
        var available: Int
        // Keep decrementing until the prior value is at most limit. A positive prior value means a
        // permit was taken without suspending.
        do {
            available = a8.j_2.g.getAndDecrement(permits)
        } while (available > limit)
        if (available <= 0) {
            // No free permit: suspend until one is handed over
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val waiter = s7.e0_2.e(continuation.intercepted())
                try {
                    // If a(waiter) returns false, keep decrementing. A free permit resumes the
                    // waiter at once through d, and otherwise a(waiter) is tried again.
                    if (!permits.a(waiter)) {
                        while (true) {
                            val current = a8.j_2.g.getAndDecrement(permits)
                            if (current <= limit) {
                                if (current > 0) {
                                    waiter.d(Unit, permits.b)
                                    break
                                }
                                if (permits.a(waiter)) {
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    waiter.z()
                    throw e
                }
                waiter.r()
            }
        }
        try {
            return s7.e0_2.k(g7.b_2(l0_2(this, 20), null), EmptyCoroutineContext) as DrawableEntry
        } finally {
            // The permit is released in finally, so it is given back even when the load throws.
            permits.b()
        }
    }
}
