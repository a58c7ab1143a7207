/*
 * Provides two placeholders that share no state. QrCodeCardLambda is the failure view the QR image
 * shows when loading fails: a dimmed Wi-Fi-off icon over a small label in a 200dp square.
 * PlaceholderChip is a rounded skeleton chip whose background alpha pulses. Each takes its colours
 * from the ColorScheme passed in.
 */
package app.ui.membership

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun QrCodeCardLambda(colorScheme: ColorScheme) {
    // The fixed 200dp square keeps the error view the same size as the image and its loading
    // spinner.
    Box(
        modifier = Modifier.size(200.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Filled.WifiOff,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = colorScheme.onSurface.copy(alpha = 0.3f)
            )
            Text(
                "图片加载失败",
                color = colorScheme.onSurface.copy(alpha = 0.4f),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

@Composable
internal fun PlaceholderChip(index: Int, colorScheme: ColorScheme) {
    // remember keeps the alpha across recompositions, and because the background reads alpha.value
    // during composition, each write recomposes the chip.
    val alpha = remember { mutableStateOf(0.3f) }
    // Pulses the placeholder's alpha while it is shown.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this once when the chip enters composition and cancels it
        // when the chip leaves; the value runs from 0.3 to 0.7 over 800ms, then back, without end.
        animate(
            0.3f,
            0.7f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)
        ) { value, _ ->
            alpha.value = value
        }
    }
    Box(
        Modifier
            .width(if (index == 0) 80.dp else 70.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(colorScheme.surfaceVariant.copy(alpha = alpha.value))
    )
}
