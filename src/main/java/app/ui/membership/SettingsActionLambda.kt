/*
 * Supplies button contents for the membership screens: a logout icon with its label, a white
 * upgrade label, a reject label, and a layout helper that measures content with its axes swapped.
 * The logout content emits three children without a container of its own, so the caller's layout
 * arranges them. Text left without a colour takes it from the surrounding content colour.
 */
package app.ui.membership

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

@Composable
internal fun SettingsActionLambda() {
    Icon(
        Icons.AutoMirrored.Filled.ExitToApp,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    // The Spacer sets only a width, so it separates icon and label only when the caller lays them
    // out in a row.
    Spacer(Modifier.width(6.dp))
    Text("退出登录", fontWeight = FontWeight.Medium)
}

@Composable
internal fun UpgradeButtonContent() {
    Text(
        "立即升级",
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium
    )
}

@Composable
internal fun RejectButtonContent() {
    Text(
        "拒绝",
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodyMedium
    )
}

// Measures the content with width and height constraints swapped and reports the swapped size.
internal fun MeasureScope.swappedAxesLayout(measurable: Measurable, constraints: Constraints): MeasureResult {
    val placeable = measurable.measure(
        Constraints(
            minWidth = constraints.minHeight,
            maxWidth = constraints.maxHeight,
            minHeight = constraints.minWidth,
            maxHeight = constraints.maxWidth
        )
    )
    // For content measured 100 wide and 40 tall, the layout reports 40 by 100 and places the
    // content at x = -30, y = 30. That puts the content's centre on the layout's centre (20, 50);
    // odd sizes round down when halved.
    return layout(placeable.height, placeable.width) {
        placeable.place(
            x = -(placeable.width / 2 - placeable.height / 2),
            y = -(placeable.height / 2 - placeable.width / 2)
        )
    }
}
