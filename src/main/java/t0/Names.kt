/*
 * Builds and reads the Compose runtime's persistent ordered set while holding it as a plain Set
 * and its link table as a plain Map. Each element maps to a Links entry that names its previous
 * and next elements, and the set keeps its first and last elements, so order is kept by the links,
 * not by the hash map. Every accessor casts its receiver back to the runtime type, so a Set or Map
 * of another kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package t0

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet

// The runtime's copy of kotlinx.collections.immutable (persistentOrderedSet) under its obfuscated names.

/** a PersistentOrderedSet, held as the Set it is */
typealias b_2 = Set<Any?>

/**
 * Links holds one element's previous and next neighbours in the ordered set.
 */
typealias a_2 = Links

/** PersistentOrderedSet(firstElement, lastElement, hashMap) and Links(previous, next) */
fun b_2(firstElement: Any?, lastElement: Any?, hashMap: Map<Any?, Any?>): Set<Any?> =
    PersistentOrderedSet(firstElement, lastElement, hashMap as PersistentHashMap<Any?, Links>)

/**
 * Makes the link entry for one element; store it in the hash map under that element with b.
 */
fun a_2(previous: Any?, next: Any?): Any = Links(previous, next)

/**
 * The first element in insertion order, where a walk along the next links starts.
 */
val Set<Any?>.c: Any? get() = (this as PersistentOrderedSet<Any?>).firstElement

/**
 * The last element in insertion order, where new elements are linked on.
 */
val Set<Any?>.j: Any? get() = (this as PersistentOrderedSet<Any?>).lastElement

/**
 * The map from each element to its Links entry.
 */
val Set<Any?>.k: Map<Any?, Any?> get() = (this as PersistentOrderedSet<Any?>).hashMap as Map<Any?, Any?>

/** Links.previous */
val Links.a: Any? get() = previous

/** PersistentHashMap.put */
fun Map<Any?, Any?>.b(key: Any?, value: Any?): Map<Any?, Any?> = (this as PersistentHashMap<Any?, Links>).put(key, value as Links) as Map<Any?, Any?>
