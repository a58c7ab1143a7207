/*
 * Renders the player section inside animated content, with the layout chosen by kind: kind 0 wraps
 * it in a full-width, centered box, and any other kind draws it bare.
 */
package app.task

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.PlayerViewModel
import app.ui.components.PlayerSection

@Composable
fun AnimatedVisibilityScope.AnimatedContentLambda(
    kind: Int,
    viewModel: PlayerViewModel,
) {
    when (kind) {
        // The centering only has an effect when the section is narrower than the full width.
        0 -> Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
            content = {
                PlayerSection(
                    viewModel = viewModel,
                )
            },
        )

        else -> PlayerSection(
            viewModel = viewModel,
        )
    }
}
