/*
 * Builds the membership contact card: an amber heading, a white rounded card with a shadow holding
 * the QR image, and a dimmed caption, stacked and centred with 12dp gaps. QrCodeImage loads the
 * picture through Coil's SubcomposeAsyncImage. While it loads, it shows AvatarImageLambda's
 * spinner in indicatorColor, and on error it shows QrCodeCardLambda's failure view, both sized to
 * 200dp. colorScheme is used only for the caption and that error view.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage

@Composable
internal fun ImageStateLambda(
    colorScheme: ColorScheme,
    indicatorColor: Color
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading uses a fixed amber rather than a theme colour, so it looks the same in every
        // theme.
        Text(
            "📱 微信扫码添加客服",
            color = Color(0xFFD97706),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )

        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            shadowElevation = 4.dp
        ) {
            QrCodeImage(indicatorColor, colorScheme)
        }

        Text(
            "微信扫一扫，联系客服开通会员",
            color = colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
private fun QrCodeImage(
    indicatorColor: Color,
    colorScheme: ColorScheme
) {
    // The model is whatever network.ApiClient.resolve returns for a fixed address; the subcompose
    // variant lets loading and error be composables.
    SubcomposeAsyncImage(
        model = network.ApiClient.resolve("https://audio.example/img/wechat.png"),
        contentDescription = null,
        modifier = Modifier.size(200.dp).padding(12.dp),
        loading = { AvatarImageLambda(indicatorColor) },
        error = { QrCodeCardLambda(colorScheme) },
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit
    )
}
