/*
 * Wraps two steps of emitting a layout node from a composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package nodes

import androidx.compose.runtime.Composer

/** R8 outlines of the inlined layout-node sequence */
object NodeHelpers {
    /**
     * Remembers hash in the current slot, then has the composer apply setter to the current node
     * with value.
     */
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /**
     * Runs materializer as (updater, composer, changed), then opens a replaceable group with key,
     * which the caller must end.
     */
    fun invokeSkippable(changed: Int, materializer: Any?, updater: Any?, composer: Composer, key: Int) {
        (materializer as Function3<Any?, Any?, Any?, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
