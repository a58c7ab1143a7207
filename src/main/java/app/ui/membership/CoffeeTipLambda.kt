/*
 * Builds a composable title lambda that shows one bold coffee-tip line in the caller's colour,
 * with the colour captured when the lambda is built. The public CoffeeTip only forwards to the
 * private builder.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// 请作者喝杯咖啡激励
private fun CoffeeTipLambda(color: Color): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The explicit color overrides any colour in the titleMedium style. The style itself is
        // read from MaterialTheme at composition.
        Text(text = "☕  请作者喝杯咖啡", color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}

/** The donate dialog's title, for its host. */
fun CoffeeTip(color: Color): @Composable () -> Unit = CoffeeTipLambda(color)
