/*
 * Renders the label of a countdown-gated button: when enabled it shows the plain text, and when
 * disabled it appends the remaining seconds and dims the colour.
 */
package app.ui.membership

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun CountdownButtonLambda(
    text: String,
    enabled: Boolean,
    colorScheme: ColorScheme,
    countdown: State<Int>
) {
    // While disabled, the remaining seconds are appended to the label.
    val label = if (enabled) text else "$text（${countdown.value}s）"
    // Reading countdown.value here recomposes the label on each tick; for example, text "Send"
    // with 5 left shows "Send（5s）" in 40% onSurface.
    Text(
        label,
        color = if (enabled) colorScheme.background else colorScheme.onSurface.copy(alpha = 0.4f),
        fontWeight = FontWeight.Medium
    )
}
