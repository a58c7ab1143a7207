/*
 * Shows one song row, highlighted when its index equals playingIdx. A click passes the index to
 * songIdx, play passes the song to onDownload, and the optional action is bound to the song.
 */
package app.task

import androidx.compose.runtime.Composable
import app.ui.components.SongItem
import com.dralarel.audio.data.model.SongFile

@Composable
fun SongListItemContent(
    kind: Int,
    index: Int,
    songs: List<SongFile>,
    playingIdx: Int,
    songIdx: (Int) -> Unit,
    onDownload: (SongFile) -> Unit,
    actionBound: Boolean,
    selected: Set<String>,
    action: ((SongFile) -> Unit)?,
) {
    // An index outside songs throws, so callers must pass a valid position.
    val song = songs[index]
    val isSelected = index == playingIdx
    // Selection keys have the form "filename|folder"
    val sel = actionBound || selected.contains("${song.filename}|${song.folder ?: ""}")
    SongItem(
        song = song,
        index = index,
        isSelected = isSelected,
        onClick = { songIdx(index) },
        onPlay = { onDownload(song) },
        isCheckMode = sel,
        onActionClick = action?.let { bound -> { bound(song) } },
    )
}
