/*
 * Builds a two-argument lambda over (n0.p_2, Int) whose kind picks one of three bodies: an item
 * lookup in a PreferenceFlow's intervals, a text label that shows the index, or an item lookup in
 * a z.j_2. In every branch, when p2 masked with 0xb equals 2 and p1.D() returns true, only p1.Q()
 * is called and nothing else runs.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.library

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlin.jvm.internal.Lambda
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import androidx.compose.foundation.layout.j
import l0.n
import l0.o
import n0.D
import n0.Q
import n0.k
import z.c

class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val host: Any?,
) : Lambda<Unit>(2), Function2<n0.p_2, Int, Unit> {

    /**
     * Fixes kind to 1, so invoke treats host as the l0.d0_2 passed here.
     */
    constructor(index: Int, colors: l0.d0_2) : this(1, index, colors)

    constructor(provider: LazyLayoutItemProvider, index: Int, kind: Int) : this(kind, index, provider)

    override fun invoke(p1: n0.p_2, p2: Int) {
        when (kind) {
            0 -> {
                // Only bits 0, 1 and 3 of p2 are tested: p2 of 2 or 6 gives 2 after the mask,
                // while p2 of 3 gives 3.
                if ((p2 and 0xb) == 2 && p1.D()) {
                    p1.Q()
                } else {
                    val intervals = (host as PreferenceFlow).intervalContent.intervals
                    val s = intervals.n(index)
                    // The global index is made relative to the interval's start, so an interval
                    // starting at 10 with index 13 gives local index 3.
                    val l = index - s.a
                    val item = (s.c as ListInterval).item
                    item.invoke(ItemScopeImpl.instance, l, p1, 6)
                }
            }
            1 -> {
                if ((p2 and 0xb) == 2 && p1.D()) {
                    p1.Q()
                } else {
                    val text = index.toString()
                    val modifier = androidx.compose.foundation.layout.a_2.j(z0.i_2.c, 6, 2)
                    val style = (p1.k(o3_2.a) as n3_2).o
                    m3_2.b(
                        text,
                        modifier,
                        (host as l0.d0_2).n,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        p1,
                        48,
                        0,
                        65528,
                    )
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.D()) {
                    p1.Q()
                } else {
                    val l1 = host as z.j_2
                    val d = l1.b.d
                    val s = d[index]
                    // This is the same rebasing as kind 0, using startIndex of the entry that d
                    // holds for index.
                    val l = index - s.startIndex
                    s.value.c.invoke(l1.c, l, p1, 0)
                }
            }
        }
    }
}
