/*
 * Renders one song-list row for a lazy list item: a circled number, the title with an optional
 * folder line, an optional format tag and a trailing icon, then a divider unless the row is last.
 * The caller invokes an instance once per item with its position, which selects the song and is
 * passed to viewModel.playAt on tap.
 */
package app.ui.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import com.dralarel.audio.data.model.SongFile

/**
 * songs supplies each row's data, while songsState is read only for the last-row check, so a
 * change to that state recomposes the divider.
 */
class SongRowContent(
    private val songs: List<SongFile>,
    private val colors: ColorScheme,
    private val viewModel: PlayerViewModel,
    private val songsState: State<List<SongFile>>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // `index` must be a valid position in `songs`. It is also the position handed to
        // `playAt`.
        val file = songs[index]
        val typography = MaterialTheme.typography
        // clickable comes before padding, so taps on the padded area also play the song.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.playAt(index) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(colors.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                // Counts from one, so index 0 reads "1" and index 9 reads "10".
                Text(
                    text = (index + 1).toString(),
                    color = colors.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = typography.labelSmall
                )
            }
            // weight(1f) gives this column the width left after the number, tag and icon, so a
            // long title is ellipsized instead of pushing them out.
            Column(modifier = Modifier.weight(1f)) {
                val name = file.name
                Text(
                    text = if (name.isEmpty()) file.filename else name,
                    color = colors.onBackground,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodyMedium
                )
                // The folder line and the format tag below are left out entirely when their text
                // is empty.
                if (file.folder.isNotEmpty()) {
                    Text(
                        text = file.folder,
                        color = colors.onSurface.copy(alpha = 0.5f),
                        style = typography.labelSmall
                    )
                }
            }
            if (file.format.isNotEmpty()) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = colors.primary.copy(alpha = 0.1f)
                ) {
                    Text(
                        text = file.format,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = colors.primary
                    )
                }
            }
            Icon(
                imageVector = i0.a_2.E(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.primary.copy(alpha = 0.6f)
            )
        }
        // With 5 songs, size - 1 is 4, so indices 0 to 3 get a divider and index 4 does not. The
        // 60 dp inset is 16 dp padding plus the 32 dp circle plus 12 dp spacing, so the line
        // starts under the title.
        if (index < songsState.value.size - 1) {
            Divider(
                modifier = Modifier.padding(start = 60.dp),
                color = colors.surfaceVariant.copy(alpha = 0.3f)
            )
        }
    }
}
