@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package z

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composer

// foundation's lazy list under its obfuscated names.

/** LazyListInterval.item, invoked as (scope, index, composer, changed) */
val LazyListInterval.c: Function4<Any?, Int, Composer, Int, Unit> get() = item as Function4<Any?, Int, Composer, Int, Unit>

interface j_2 {
    val b: Content
    val c: Any?
    fun e(index: Int, key: Any?, composer: Composer, changed: Int)

    /** LazyListIntervalContent: d is its intervals */
    interface Content {
        val d: IntervalList<LazyListInterval>
    }
}
