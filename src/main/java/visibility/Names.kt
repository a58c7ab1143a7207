/*
 * Aliases and small builders over compose-animation's enter and exit types for
 * AnimatedVisibility-style code. TransitionParts builds TransitionData with no scale, and
 * EnterTransition and ExitTransition wrap that data. ScopeLayoutPolicy writes the largest child
 * size into AnimatedVisibilityScopeImpl's state on each measure, so anything reading targetSize
 * follows the content's size. The restart classes hold one call's arguments and call the library
 * composable again with the changed flags adjusted, which is how that group recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package visibility

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.Fade
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.TransitionEffect
import androidx.compose.animation.TransitionEffectKey
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// compose-animation's enter/exit classes under the names the copied AnimatedVisibility code uses.

typealias EnterExitState = androidx.compose.animation.EnterExitState

typealias EnterTransition = androidx.compose.animation.EnterTransition

typealias ExitTransition = androidx.compose.animation.ExitTransition

/** EnterTransitionImpl(data) and ExitTransitionImpl(data) */
fun EnterTransition(data: TransitionData): androidx.compose.animation.EnterTransition = EnterTransitionImpl(data)

fun ExitTransition(data: TransitionData): androidx.compose.animation.ExitTransition = ExitTransitionImpl(data)

/**
 * None is the library's own empty transition constant; the exit form below is the same for
 * ExitTransition.
 */
val androidx.compose.animation.EnterTransition.Companion.NONE get() = None

val androidx.compose.animation.ExitTransition.Companion.NONE get() = None

/** TransitionData(fade, slide, changeSize, scale = null, hold, effectsMap); the enter form has a `$default` mask (hold) */
fun TransitionParts(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, extras: Map<TransitionEffectKey<*>, TransitionEffect>, mask: Int) =
    TransitionData(fade, slide, changeSize, null, false, extras)

/**
 * Unlike the first overload, this one passes hold through; the first always passes false and
 * ignores its mask.
 */
fun TransitionParts(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, hold: Boolean, extras: Map<TransitionEffectKey<*>, TransitionEffect>) =
    TransitionData(fade, slide, changeSize, null, hold, extras)

/** TransitionData.effectsMap */
val TransitionData.extras: Map<TransitionEffectKey<*>, TransitionEffect> get() = effectsMap

/** Stand-in for AnimatedVisibilityScopeImpl (internal to the library, built there with its transition): the content's measured size. */
class AnimatedVisibilityScopeImpl {
    /**
     * Starts at IntSize.Zero until the first measure; being a snapshot state, its readers are
     * invalidated whenever ScopeLayoutPolicy writes a new size.
     */
    val targetSize = mutableStateOf(IntSize.Zero)
}

/** AnimatedEnterExitMeasurePolicy: the children's largest size, kept as the scope's target size */
class ScopeLayoutPolicy(private val scope: AnimatedVisibilityScopeImpl) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each child gets the incoming constraints unchanged, so children can measure to different
        // sizes.
        val placeables = measurables.map { it.measure(constraints) }
        // Width and height are maxed separately: children of 100x40 and 60x80 give 100x80, and no
        // children give 0x0.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        scope.targetSize.value = IntSize(width, height)
        // Every child is placed at the top-left corner, so a smaller child sits there rather than
        // centred.
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

object AnimationDefaults {
    /**
     * A spring with the library's default damping and stiffness, typed for IntSize animations.
     */
    @JvmField val DEFAULT_SPEC = androidx.compose.animation.core.spring<IntSize>()
}

/** The default shouldDisposeBlock: dispose once both states are PostExit */
object DisposeRules {
    /**
     * Example: (Visible, PostExit) gives false because the states differ, and (PostExit, PostExit)
     * gives true.
     */
    @JvmField val DEFAULT: (androidx.compose.animation.EnterExitState, androidx.compose.animation.EnterExitState) -> Boolean =
        { current, target -> current == target && target == androidx.compose.animation.EnterExitState.PostExit }
}

object VisibilityLambdas {
    /**
     * Both are identity mappings: the transition's Boolean state is itself the visibility.
     */
    @JvmField val visibility: (Boolean) -> Boolean = { it }
    @JvmField val defaultVisibility: (Boolean) -> Boolean = { it }
}

/** AnimatedEnterExit's restart block */
class EnterExitRestart(
    private val visibleState: transition.Transition<Boolean>,
    private val visible: (Boolean) -> Boolean,
    private val modifier: ui.Modifier,
    private val enter: androidx.compose.animation.EnterTransition,
    private val exit: androidx.compose.animation.ExitTransition,
    private val content: (AnimatedVisibilityScopeImpl, Composer, Int) -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets the force bit and updateChangedFlags adjusts the flags for a restart, so
     * the group recomposes rather than being skipped.
     */
    override fun invoke(composer: Composer, force: Int) = androidx.compose.animation.AnimatedEnterExit(
        visibleState, visible, modifier, enter, exit, content, composer, updateChangedFlags(changed or 1),
    )
}

/** AnimatedVisibility's (kind 0) and AnimatedVisibilityWithDefaultModifier's (kind 1) restart block */
class VisibilityRestart(
    private val visible: Boolean,
    private val modifier: ui.Modifier,
    private val enter: androidx.compose.animation.EnterTransition,
    private val exit: androidx.compose.animation.ExitTransition,
    private val label: String,
    private val content: (AnimatedVisibilityScopeImpl, Composer, Int) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * kind 0 calls AnimatedVisibility; any other value calls AnimatedVisibilityWithDefaultModifier
     * with the same arguments.
     */
    override fun invoke(composer: Composer, force: Int) = if (kind == 0) {
        androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, updateChangedFlags(changed or 1))
    } else {
        androidx.compose.animation.AnimatedVisibilityWithDefaultModifier(visible, modifier, enter, exit, label, content, composer, updateChangedFlags(changed or 1))
    }
}
