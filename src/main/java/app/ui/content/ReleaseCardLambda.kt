package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.membership.PlayerActionLambda
import com.dralarel.audio.data.model.Release

/**
 * The release card's body (inside ReleaseDetailContentLambda's surface): the title, "n / count"
 * when there are several, the date, the scrollable notes and a button that runs [actions].
 * [kind] is the merged class's index (2).
 */
class ReleaseCardLambda(
    private val colors: ColorScheme,
    private val actions: PlayerActionLambda,
    private val release: Release,
    private val index: Int,
    private val count: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val typography = MaterialTheme.typography
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = release.title,
                    modifier = Modifier.weight(1f),
                    color = colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = typography.titleMedium,
                )
                if (count > 1) {
                    Text(text = "${index + 1} / $count", color = colors.primary, style = typography.labelSmall)
                }
            }
            if (release.created_at.isNotEmpty()) {
                Text(text = release.created_at, color = colors.onSurface.copy(alpha = 0.5f), style = typography.labelSmall)
            }
            Text(
                text = release.content,
                modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState()),
                color = colors.onSurface,
                lineHeight = 20.sp,
                style = typography.bodySmall,
            )
            Button(
                onClick = actions,
                modifier = Modifier.align(Alignment.End),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
            ) {
                Text(text = "知道了", color = colors.onPrimary)
            }
        }
    }
}
