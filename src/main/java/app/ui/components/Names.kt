package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose.UiHelpers
import com.dralarel.audio.data.model.SongFile

/** A song row: UiHelpers.SongItem, its arguments in the same order under SongListItemContent's names. */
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
