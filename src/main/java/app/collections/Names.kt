@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.collections


/** Stand-in for LazyLayoutKeyIndexMap as the copied grid provider names it: indexOf(key), itemAt(index) = key. */
interface ItemMap {
    fun indexOf(key: Any?): Int
    fun itemAt(index: Int): Any?
}
