package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.UiHelpers
import com.dralarel.audio.data.model.SongFile

/**
 * The song row, UiHelpers.SongItem, under the names the song list calls it by: [onPlay] is the
 * row's download button and [isCheckMode] its favourite mark.
 */
@Composable
fun SongItem(
    song: SongFile,
    index: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    onPlay: () -> Unit,
    isCheckMode: Boolean,
    onActionClick: (() -> Unit)?,
) = UiHelpers.SongItem(song, index, isSelected, onClick, onPlay, isCheckMode, onActionClick, currentComposer, 0)
