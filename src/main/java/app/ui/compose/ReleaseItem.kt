package app.ui.compose

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.membership.PlayerActionLambda
import app.ui.membership.ReleaseDetailContentLambda
import com.dralarel.audio.data.model.Release

/**
 * Release [index] of [count]: the release card (ReleaseDetailContentLambda) with its glow
 * pulsing behind it; [actions] is the card's button. The caller hosts it (in its dialog).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReleaseItem(release: Release, index: Int, count: Int, actions: PlayerActionLambda) {
    val glow = rememberInfiniteTransition(label = "releaseGlow").animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Reverse),
        label = "glow",
    )
    // animateFloat's State is the transition's animation state, the type the card keeps.
    val glowState = glow as InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
    ReleaseDetailContentLambda(MaterialTheme.colorScheme, glowState, actions, release, index, count)(currentComposer, 0)
}
