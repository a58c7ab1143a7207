/*
 * Reads two private fields of InfiniteTransition by reflection: its vector of animation states and
 * the state delegate behind its refresh flag. Both properties go through one helper, which looks
 * the field up again on every access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector

/**
 * Looks the field up on the given class, not on this object's runtime class, so a subclass
 * instance still finds it. setAccessible lets the private field be read, and an unknown name
 * throws NoSuchFieldException.
 */
private fun Any.animationField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** InfiniteTransition._animations (private) */
val InfiniteTransition.observers: MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>
    get() = animationField(InfiniteTransition::class.java, "_animations") as MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>

/** InfiniteTransition.refreshChildNeeded (private) */
val InfiniteTransition.active: MutableState<Boolean>
    get() = animationField(InfiniteTransition::class.java, "refreshChildNeeded\$delegate") as MutableState<Boolean>
