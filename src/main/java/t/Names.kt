/*
 * Exposes Compose animation-core internals under short names. It builds springs from a bitmask of
 * defaulted arguments, runs animateFloatAsState through run(composer), and builds a
 * TargetBasedAnimation from untyped parts. It also reads and writes the fields of
 * InfiniteTransition.TransitionAnimationState. Public or internal members are reached directly.
 * Private ones go through field(name), which looks the field up by reflection on each access and
 * makes it accessible. If the library renames such a field, including a delegate's backing field
 * or the this$0 outer reference, getDeclaredField throws NoSuchFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import n0.run
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

/** animation-core's animated State of an infinite transition (value type, vector type). */
typealias f0_2<T, V> = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<T, V>

/**
 * In default, bit 0 stands for dampingRatio, bit 1 for stiffness and bit 2 for
 * visibilityThreshold. A set bit means the spring's own default for that argument, and a clear bit
 * means the value passed or assumed. For example, default = 6 gives a medium-bouncy spring with
 * medium stiffness and no threshold, and default = 1 gives a non-bouncy spring with the stiffness
 * and threshold passed.
 */
object e_2 {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with dampingRatio left out; [default] bit 0 = default
     * damping. A damping that was passed was dropped; medium bouncy is assumed for it.
     */

    fun <T> i(stiffness: Float, visibilityThreshold: T?, default: Int): SpringSpec<T> = spring(
        dampingRatio = if (default and 1 != 0) Spring.DampingRatioNoBouncy else Spring.DampingRatioMediumBouncy,
        stiffness = if (default and 2 != 0) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (default and 4 != 0) null else visibilityThreshold,
    )
}

/**
 * Each call runs animateFloatAsState inside run(composer) with no finish listener; the returned
 * State moves toward target with spec.
 */
object f_2 {
    /** animateFloatAsState(targetValue, animationSpec, label = label) */
    fun a(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer): State<Float> =
        run(composer) { animateFloatAsState(target, spec, label = label) }
}

// animation-core under its obfuscated names.

typealias e0_2 = AnimationSpec<*>

/** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector) */
fun a1_2(spec: AnimationSpec<*>, converter: TwoWayConverter<*, *>, initial: Any?, target: Any?, velocity: AnimationVector?) =
    TargetBasedAnimation(
        animationSpec = spec as AnimationSpec<Any?>, typeConverter = converter as TwoWayConverter<Any?, AnimationVector>,
        initialValue = initial, targetValue = target, initialVelocityVector = velocity,
    )

// InfiniteTransition.TransitionAnimationState's fields.
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/**
 * The setter casts the value type away, so any value is stored without a type check.
 */
var InfiniteTransition.TransitionAnimationState<*, *>.c: Any?
    get() = initialValue
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, *>).initialValue = value }

/**
 * Like c, the setter stores any value with no type check.
 */
var InfiniteTransition.TransitionAnimationState<*, *>.j: Any?
    get() = targetValue
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, *>).targetValue = value }

/**
 * The converter between the value type and its animation vector; read-only.
 */
val InfiniteTransition.TransitionAnimationState<*, *>.k: TwoWayConverter<*, *> get() = typeConverter

/**
 * The setter accepts any TargetBasedAnimation, such as one built by a1_2, and casts it to the
 * state's own types.
 */
var InfiniteTransition.TransitionAnimationState<*, *>.m: TargetBasedAnimation<*, *>
    get() = animation
    set(value) { (this as InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>).animation = value as TargetBasedAnimation<Any?, AnimationVector> }

/**
 * Reads and writes the state's isFinished flag directly.
 */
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
