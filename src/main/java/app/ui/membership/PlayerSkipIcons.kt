/*
 * Draws a skip-next or skip-previous icon, chosen by iconMode, with pad as its size and iconColor
 * at 85% alpha as its tint.
 */
package app.ui.membership

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun PlayerSkipIcons(iconMode: Int, iconColor: Color, pad: Dp) {
    // Only 0 gives skip-next, and every other value, negatives included, gives skip-previous.
    // Neither icon gets a content description.
    when (iconMode) {
        0 -> { val skipNext = Icons.Filled.SkipNext; Icon(skipNext, null, modifier = Modifier.size(pad), tint = iconColor.copy(alpha = 0.85f)) }
        else -> { val skipPrev = Icons.Filled.SkipPrevious; Icon(skipPrev, null, modifier = Modifier.size(pad), tint = iconColor.copy(alpha = 0.85f)) }
    }
}
