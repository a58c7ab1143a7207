package app.compose.lambdas

import collection.ObjectIntMap
import lazy.KeyArray
import kotlin.jvm.internal.Lambda

/**
 * Records the key of every item of an interval that falls inside [startIndex]..[endIndex]
 * in both the key-to-index map and the key array.
 */
class IndexFillLambda(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val keyIndexMap: ObjectIntMap,
    @JvmField val keyArray: KeyArray,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val interval = p1 as Interval
        val key = interval.content.key
        val intervalStart = interval.startIndex
        // The interval start..start+size-1 is clamped to startIndex..endIndex. Example: an
        // interval starting at 10 with size 5 and a range of 12..20 fills 12..14. A size of 0
        // fills nothing.
        var index = Math.max(startIndex, intervalStart)
        val intervalEnd = interval.size + intervalStart - 1
        val last = Math.min(endIndex, intervalEnd)
        if (index <= last) {
            while (true) {
                // The key function receives the index local to the interval; without one, the
                // global index is wrapped as the key.
                val itemKey = key?.invoke(index - intervalStart) ?: DefaultKey(index)
                var slot = keyIndexMap.findInsertIndex(itemKey)
                // A negative result is the inverted free slot.
                if (slot < 0) {
                    slot = slot.inv()
                }
                keyIndexMap.keys[slot] = itemKey
                keyIndexMap.values[slot] = index
                @Suppress("UNCHECKED_CAST")
                (keyArray.keys as Array<Any?>)[index - keyArray.offset] = itemKey
                // The loop breaks before incrementing, so a last value of Int.MAX_VALUE cannot
                // overflow.
                if (index == last) break
                index++
            }
        }
    }
}
