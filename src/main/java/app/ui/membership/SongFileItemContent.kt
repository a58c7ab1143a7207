/*
 * Shows one song row by forwarding every argument to UiHelpers.SongItem.
 */
package app.ui.membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.UiHelpers
import com.dralarel.audio.data.model.SongFile

@Composable
internal fun SongFileItemContent(
    song: SongFile,
    index: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    showBadge: Boolean,
    onMoreClick: () -> Unit
) {
    // Parameters are renamed on the way: enabled becomes isCurrent, onLongClick becomes
    // onDownload, showBadge becomes isFavorite, and onMoreClick becomes onFavorite.
    UiHelpers.SongItem(
        song = song,
        index = index,
        isCurrent = enabled,
        onClick = onClick,
        onDownload = onLongClick,
        isFavorite = showBadge,
        onFavorite = onMoreClick,
        composer = currentComposer, changed = 0
    )
}
