/*
 * Renders parts of a song card for a SongFile, picking the layout from modeCheck and calling
 * itself to nest smaller parts. Mode 2 wraps mode 1 in a tinted surface and adds a folder hint,
 * and mode 1 nests mode 0 as its format badge. Every mode reads only the file's format, name and
 * size_formatted and the given ColorScheme, so calls share no state.
 */
package app.ui.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dralarel.audio.data.model.SongFile
import java.util.Locale

@Composable
fun SongInfoContent(modeCheck: Int, colors: ColorScheme, file: SongFile) {
    // Mode 0 and the else branch both upper-case the format with Locale.ROOT, so "mp3" shows as
    // "MP3" whatever the device locale. They differ only in padding: 5×1 dp versus 6×2 dp.
    when (modeCheck) {
        // Upper-case format badge text
        0 -> { Text(text = file.format.uppercase(Locale.ROOT), modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp), color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall) }
        // Song card: icon tile, name, format badge and size
        1 -> { Row(modifier = Modifier.fillMaxWidth(1f).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The tile is clipped before its gradient is drawn, so the background keeps the 10 dp
            // rounding. Putting clip after background would paint square corners.
            Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(Brush.linearGradient(listOf(colors.primary.copy(alpha = 0.2f), colors.secondary.copy(alpha = 0.15f)))), contentAlignment = Alignment.Center) { Text("🎵", fontSize = 18.sp) }
            // weight(1f) gives this column the row width left after the 40 dp tile and the 12 dp
            // gaps. Long names therefore wrap and ellipsize at two lines instead of widening the
            // row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(file.name, color = colors.onBackground, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The badge and the size are each skipped when their string is empty, so a
                    // file with neither shows only its name.
                    if (file.format.isNotEmpty()) Surface(shape = RoundedCornerShape(4.dp), color = colors.primary.copy(alpha = 0.12f)) { SongInfoContent(0, colors, file) }
                    if (file.size_formatted.isNotEmpty()) Text(file.size_formatted, color = colors.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall)
                }
            }
        }}
        // Song card followed by the save location hint
        2 -> { Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // Recursion stops after two levels: mode 2 calls mode 1, mode 1 calls mode 0, and mode
            // 0 calls nothing.
            Surface(shape = RoundedCornerShape(12.dp), color = colors.surfaceVariant.copy(alpha = 0.5f)) { SongInfoContent(1, colors, file) }
            // The icon has no content description, so the hint text is the only readable label.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { Icon(imageVector = Icons.Filled.FolderOpen, contentDescription = null, modifier = Modifier.size(14.dp), tint = colors.onSurface.copy(alpha = 0.4f)); Text("将保存到手机内存 / Music 文件夹", color = colors.onSurface.copy(alpha = 0.5f), style = MaterialTheme.typography.labelSmall) } }
        }
        // Mode 3 shows the format as stored, without upper-casing, and in SemiBold rather than
        // Bold.
        3 -> { Text(text = file.format, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = colors.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall) }
        else -> { Text(text = file.format.uppercase(Locale.ROOT), modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = colors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall) }
    }
}
