/*
 * A two-argument function object whose result depends on caseIndex. Case 0 ignores its arguments
 * and returns ItemSpan(1); any other case reads a scroll position out of p2.
 */
package app.library

import kotlin.jvm.internal.Lambda

class PairListLambda(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> ItemSpan(1)
            else -> {
                // Saves the first visible index and its scroll offset.
                val values = arrayOfNulls<Int>(2)
                val gridState = p2 as GridState
                values[0] = gridState.scrollPosition.index.intValue
                values[1] = gridState.scrollPosition.scrollOffset.intValue
                // p2 must be a GridState or the cast above throws. The result is a two-element
                // list with the index first and the scroll offset second.
                listOf(*values)
            }
        }
    }

    companion object {
        @JvmField
        val initialFactoryInstance = PairListLambda(2, 0)

        @JvmField
        val sizeCollectorInstance = PairListLambda(2, 1)
    }
}
