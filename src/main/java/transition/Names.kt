/*
 * Wraps an animation-core Transition and passes most reads to it. Private state, such as the
 * seeking flag and a deferred slide's data, is reached by reflection on each access, and the seek
 * method is looked up by reflection on each call. A name change in the library makes those lookups
 * throw NoSuchFieldException or NoSuchMethodException. TransitionHelper and animateTo run their
 * composable calls through run(composer).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package transition

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import n0.run

/**
 * The library transition every member reads from or drives.
 */
class Transition<S>(@JvmField val real: androidx.compose.animation.core.Transition<S>) {
    /**
     * Builds a transition driven by the given MutableTransitionState.
     */
    constructor(state: MutableTransitionState<S>, label: String) : this(androidx.compose.animation.core.Transition(state, label))

    val currentState: State<S> = object : State<S> {
        override val value: S get() = real.targetState
    }
    val targetState: S get() = real.currentState
    /**
     * isSeeking, label and segment are read from real on each access.
     */
    val isSeeking: Boolean get() = real.isSeeking
    val label: String? get() = real.label
    val segment: androidx.compose.animation.core.Transition.Segment<S> get() = real.segment

    /** the isSeeking state (private in the library) */
    val seekFlag: MutableState<Boolean>
        get() = androidx.compose.animation.core.Transition::class.java.getDeclaredField("isSeeking\$delegate")
            .apply { isAccessible = true }.get(real) as MutableState<Boolean>

    /** a seeking child takes both end states from its parent */
    fun updateAndSeek(initialState: S, targetState: S) {
        // getMethod finds only public methods, so the lookup needs seek(Object, Object, long) to
        // be public in bytecode. Play time 0 places the child at the start of the segment from
        // initialState to targetState.
        real.javaClass.getMethod("seek", Any::class.java, Any::class.java, Long::class.javaPrimitiveType)
            .invoke(real, initialState, targetState, 0L)
    }

    /**
     * Runs inside run(composer), since animateTo must be called from composition.
     */
    fun animateTo(targetState: S, composer: Composer, changed: Int) = run(composer) { real.animateTo(targetState) }
}

/**
 * Each call wraps the remembered library transition in a new Transition wrapper, so the same real
 * transition may have several wrappers.
 */
object TransitionHelper {
    /** updateTransition(targetState, label) */
    fun <S> rememberTransition(targetState: S, label: String, composer: Composer, changed: Int): Transition<S> =
        Transition(run(composer) { updateTransition(targetState, label) })
}

object Converters {
    /**
     * Converts IntOffset to and from AnimationVector2D for the slide's deferred animation.
     */
    @JvmField val OFFSET_CONVERTER = IntOffset.VectorConverter
}

/** Transition.DeferredAnimation of the built-in slide, and its animation data */
class DeferredSlide(
    @JvmField val transition: Transition<androidx.compose.animation.EnterExitState>,
    converter: androidx.compose.animation.core.TwoWayConverter<IntOffset, AnimationVector2D>,
    label: String,
) {
    /**
     * Made on the wrapped transition with the given converter and label.
     */
    @JvmField val real = transition.real.DeferredAnimation(converter, label)

    /** its data (private state in the library) */
    val data: MutableState<Any?>
        get() = real.javaClass.getDeclaredField("data\$delegate").apply { isAccessible = true }.get(real) as MutableState<Any?>
}

/** Stand-in for Transition.DeferredAnimation.DeferredAnimationData (internal to the library). */
interface SlideAnimationData {
    /**
     * The running animation; updateValues changes its start value, target and spec.
     */
    val animation: Animation
    /**
     * Maps a state to the value the slide should reach in it.
     */
    val valueForState: (Any?) -> Any?
    val specForSegment: (Any?) -> Any?

    interface Animation {
        fun updateValues(initialValue: Any?, targetValue: Any?, animationSpec: Any?)
    }
}
