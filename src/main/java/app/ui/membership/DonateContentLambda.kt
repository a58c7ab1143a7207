/*
 * Maps an integer kind to one of several small composables: body text, a gradient coffee badge, a
 * title line, or an icon. The public DonateContent only forwards to the private builder. Every
 * colour comes from the ColorScheme captured when the lambda is built.
 */
package app.ui.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The when runs inside the lambda, so each composition picks by the captured kind. Any kind
 * outside 0 to 4, negative ones included, falls to else and draws the same 18 dp close icon as
 * kind 3. For example, kind 5 and kind -1 both give that icon.
 */
private fun DonateContentLambda(kind: Int, theme: ColorScheme): @Composable () -> Unit = {
	when (kind) {
		// 内容
		0 -> Text(modifier = Modifier.padding(14.dp), text = "这款 App 永久免费、无广告。\n每一行代码都是作者利用业余时间打磨的心血。\n\n如果它为你带来了一点愉悦，\n不妨请作者喝杯咖啡 ——\n哪怕只是 1 块钱，也是对坚持的最好鼓励。", color = theme.onSurface, textAlign = TextAlign.Center, lineHeight = 20.sp, style = MaterialTheme.typography.bodySmall)
		// 渐变背景图标
		1 -> Box(modifier = Modifier.size(48.dp).clip(RoundedCornerShape(14.dp)).background(brush = Brush.linearGradient(colors = listOf(theme.primary.copy(alpha = 0.15f), theme.secondary.copy(alpha = 0.1f)))), contentAlignment = Alignment.Center) { Icon(imageVector = Icons.Filled.Coffee, contentDescription = null, modifier = Modifier.size(26.dp), tint = theme.primary) }
		// 确认下载
		2 -> Text(text = "确认下载", color = theme.onBackground, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
		// 小图标
		3 -> Icon(imageVector = Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.onSurface)
		// Unlike the close icons, this one has no size modifier, so it keeps the Icon composable's
		// default size rather than 18 dp.
		4 -> Icon(imageVector = Icons.Outlined.Info, contentDescription = null, tint = theme.onSurface)
		else -> Icon(imageVector = Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp), tint = theme.onSurface)
	}
}

/** The content of [kind] for callers outside this file: kind 4's icon heads the favourites card, kind 5 closes the feedback sheet. */
fun DonateContent(kind: Int, theme: ColorScheme): @Composable () -> Unit = DonateContentLambda(kind, theme)
