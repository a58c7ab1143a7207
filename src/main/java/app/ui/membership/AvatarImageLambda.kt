/*
 * Shows a 36dp circular progress indicator in the given colour, centred in a 200dp square; the QR
 * image in ImageStateLambda shows it while the picture loads.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun AvatarImageLambda(color: Color) {
    // The 200dp square matches the QR image's size, so the card keeps its size while loading.
    Box(
        modifier = Modifier.size(200.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(36.dp),
            color = color,
            strokeWidth = 3.dp
        )
    }
}
