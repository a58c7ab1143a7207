/*
 * Wraps one call into a two-argument (n0.p_2, Int) lambda, with kind choosing the target and the
 * casts applied to host and cc. Only kind 1 reads p2: it calls p1.Q() instead when p2 masked with
 * 0xb is 2 and p1.D() is true. Every other kind ignores p2 and forwards a flag value built from
 * index or from a constant.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.library

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlin.jvm.internal.Lambda
import n0.o1_2
import b0.e
import n0.D
import n0.Q
import n0.b
import v0.r

class WrappedLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val host: Any?,
    @JvmField val index: Int,
    @JvmField val cc: Any?,
) : Lambda<Unit>(2), Function2<n0.p_2, Int, Unit> {

    constructor(index: Int, provider: LazyLayoutItemProvider, cc: Any?) : this(1, provider, index, cc)

    /**
     * flags is accepted but not stored; only kind, provider, index and cc are kept.
     */
    constructor(provider: LazyLayoutItemProvider, index: Int, cc: Any?, flags: Int, kind: Int) : this(kind, provider, index, cc)

    constructor(host: Any?, cc: Any?, index: Int, kind: Int) : this(kind, host, index, cc)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: n0.p_2, p2: Int) {
        when (kind) {
            0 -> {
                val c = host as PreferenceFlow
                // Kind 0 and the default branch pass n0.v_2.I(65) as the last argument, not a
                // value derived from index.
                c.e(
                    index,
                    cc,
                    p1,
                    n0.v_2.I(65),
                )
            }
            1 -> {
                if ((p2 and 0xb) == 2 && p1.D()) {
                    p1.Q()
                } else {
                    (host as LazyLayoutItemProvider).e(
                        index,
                        cc,
                        p1,
                        64,
                    )
                }
            }
            2 -> {
                val c = host as Array<o1_2<*>>
                // The array is copied before the call, so the callee gets its own array. index or
                // 1 sets the lowest bit, so 6 becomes 7 while 7 stays 7.
                n0.v_2.b(
                    c.copyOf(),
                    cc as Function2<*, *, *>,
                    p1,
                    n0.v_2.I(index or 1),
                )
            }
            3 -> {
                n0.v_2.a(
                    host as o1_2<*>,
                    cc as Function2<*, *, *>,
                    p1,
                    n0.v_2.I(index or 1),
                )
            }
            4 -> {
                i0.a_2.b(
                    host as z0.l_2,
                    cc as Function1<*, *>,
                    p1,
                    n0.v_2.I(index or 1),
                )
            }
            5 -> {
                val c = host as v0.m_2
                c.r(cc, p1, n0.v_2.I(index) or 1)
            }
            else -> {
                val c = host as z.j_2
                c.e(
                    index,
                    cc,
                    p1,
                    n0.v_2.I(65),
                )
            }
        }
    }
}
