/*
 * Provides three shared Function1 instances, told apart by kind. One accepts a PlacementScope and
 * places nothing, one builds an IntPair from the first two numbers of a list, and one returns an
 * empty list for any number.
 */
package app.library

import kotlin.collections.emptyList
import kotlin.jvm.internal.Lambda
import layout.PlacementScope

class IntPairFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as PlacementScope
                Unit
            }
            1 -> {
                val values = p1 as List<*>
                // A list with fewer than two elements throws; extra elements are ignored. Values
                // are truncated by toInt, so 2.9 becomes 2.
                IntPair((values[0] as Number).toInt(), (values[1] as Number).toInt())
            }
            else -> {
                (p1 as Number).toInt()
                emptyList<Any>()
            }
        }
    }

    companion object {
        @JvmField
        val UNIT_CALLBACK = IntPairFactory(1, 0)

        @JvmField
        val PAIR_FACTORY = IntPairFactory(1, 1)

        @JvmField
        val EMPTY_LIST_FUNCTION = IntPairFactory(1, 2)
    }
}
