package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.library.DispatchLambda
import app.player.PlayerViewModel
import app.task.CategoryRow
import app.task.SearchHint
import app.task.SongListItemContent
import app.ui.membership.PlayerEventLambda

/** The search field, its placeholder drawn by EmptyHintContent. */
@Composable
internal fun SearchField(viewModel: PlayerViewModel) {
    val colors = MaterialTheme.colorScheme
    var text by remember { mutableStateOf("") }
    BasicTextField(
        value = text,
        onValueChange = { text = it; viewModel.searchLibrary(it) },
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.onSurface),
        cursorBrush = SolidColor(colors.primary),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
            .border(1.dp, colors.outline, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 10.dp),
        decorationBox = { field -> SearchHint(text, colors, "搜索歌曲", field) },
    )
}

/** The local-mode switch, the recent songs (they become the list and the latest plays) and the folder chips (CategoryRowBuilder). */
@Composable
internal fun LibraryHeader(viewModel: PlayerViewModel) {
    val local by viewModel.localMode.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val folder by viewModel.selectedFolder.collectAsState()
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        FilterChip(selected = local, onClick = { viewModel.setLocalMode(!local) }, label = { Text("本地音乐") })
        Spacer(Modifier.width(8.dp))
        FilterChip(selected = false, onClick = { viewModel.playRecent(0) }, label = { Text("最近播放") })
        Spacer(Modifier.width(8.dp))
        CategoryRow(categories, folder, MaterialTheme.colorScheme, { viewModel.chooseFolder(it.folder) }, 6f)
    }
}

/** The songs of the current list: UiHelpers' song row with its favourite and download buttons. */
@Composable
internal fun SongRows(viewModel: PlayerViewModel) {
    val songs by viewModel.queue.collectAsState()
    val playing by viewModel.currentIndex.collectAsState()
    val favorites by viewModel.favoriteIds.collectAsState()
    LazyColumn {
        items(songs.size) { i ->
            SongListItemContent(
                0, i, songs, playing, { viewModel.playAt(it) },
                // The download button (DispatchLambda 13), with whether the song is downloaded already.
                { song -> DispatchLambda(13, viewModel, mutableStateOf(viewModel.downloadTasks.value.any { it.song.id == song.id && it.done }))(song) },
                false, favorites,
                { PlayerEventLambda(viewModel, 5).invoke(it) },
            )
        }
    }
}
