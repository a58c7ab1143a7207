@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

// animation-core under its obfuscated names.

typealias e0_2 = AnimationSpec<*>
typealias f0_2<T, V> = InfiniteTransition.TransitionAnimationState<T, V>

/** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector) */
fun a1_2(spec: AnimationSpec<*>, converter: TwoWayConverter<*, *>, initial: Any?, target: Any?, velocity: AnimationVector?) =
    TargetBasedAnimation(
        animationSpec = spec as AnimationSpec<Any?>, typeConverter = converter as TwoWayConverter<Any?, AnimationVector>,
        initialValue = initial, targetValue = target, initialVelocityVector = velocity,
    )

// InfiniteTransition.TransitionAnimationState's fields.
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
var InfiniteTransition.TransitionAnimationState<*, *>.c: Any?
    get() = initialValue
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, *>).initialValue = value }
var InfiniteTransition.TransitionAnimationState<*, *>.j: Any?
    get() = targetValue
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, *>).targetValue = value }
val InfiniteTransition.TransitionAnimationState<*, *>.k: TwoWayConverter<*, *> get() = typeConverter
var InfiniteTransition.TransitionAnimationState<*, *>.m: TargetBasedAnimation<*, *>
    get() = animation
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>).animation = value as TargetBasedAnimation<Any?, AnimationVector> }
var InfiniteTransition.TransitionAnimationState<*, *>.n: Boolean
    get() = isFinished
    set(value) { isFinished = value }
/** startOnTheNextFrame (private) */
var InfiniteTransition.TransitionAnimationState<*, *>.o: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)
/** the owning InfiniteTransition */
val InfiniteTransition.TransitionAnimationState<*, *>.q: InfiniteTransition get() = field("this$0").get(this) as InfiniteTransition
/** refreshChildNeeded's state (private) */
val InfiniteTransition.b: MutableState<Boolean> get() = field("refreshChildNeeded\$delegate").get(this) as MutableState<Boolean>
