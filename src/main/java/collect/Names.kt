@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package collect


object ListUtils {
    /** ImmutableList.copyOf(array) */
    fun fromArray(values: Array<String>): com.google.common.collect.ImmutableList<String> = com.google.common.collect.ImmutableList.copyOf(values)
}
