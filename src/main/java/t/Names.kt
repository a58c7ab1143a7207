package t

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import n0.run

/** animation-core's animated State of an infinite transition (value type, vector type). */
typealias f0_2<T, V> = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<T, V>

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

object f_2 {
    /** animateFloatAsState(targetValue, animationSpec, label = label) */
    fun a(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer): State<Float> =
        run(composer) { animateFloatAsState(target, spec, label = label) }
}
