/*
 * Renders one download entry as a row and attaches a click action chosen by variant.
 * SongItemContent takes the element at index and maps variant to an action code: 0 to 2, 1 to 0,
 * anything else to 1. In SongItemAction, codes 0 and 2 only remove the task by song id. Code 1
 * first deletes the file of the finished download.
 */
package app.ui.membership

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import app.player.PlayerViewModel
import app.player.DownloadTask
import app.ui.compose.SongItemRow
import java.io.File

@Composable
fun SongItemContent(
    list: ArrayList<DownloadTask>,
    colors: ColorScheme,
    viewModel: PlayerViewModel,
    variant: Int,
    index: Int
) {
    val songItem = list[index]
    when (variant) {
        0 -> SongItemRow(songItem, colors, SongItemAction(viewModel, songItem, 2))
        1 -> SongItemRow(songItem, colors, SongItemAction(viewModel, songItem, 0))
        else -> SongItemRow(songItem, colors, SongItemAction(viewModel, songItem, 1))
    }
}

class SongItemAction(
    private val viewModel: PlayerViewModel,
    private val songItem: DownloadTask,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.removeDownloadTask(songItem.song.id)
            1 -> {
                val songId = songItem.song.id
                // Deletes the downloaded file of the finished entry for this song
                val downloadItem = viewModel.downloadTasksFlow.value.firstOrNull { downloadItem ->
                    downloadItem.song.id == songId && downloadItem.done
                }
                // If no finished entry matches the id, nothing is removed and no toast appears.
                if (downloadItem != null) {
                    // A failure while deleting the file is swallowed, and the task is still
                    // removed and the toast still shown.
                    try {
                        val file = File(downloadItem.filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                        // 静默处理
                    }
                    viewModel.removeDownloadTask(songId)
                    viewModel.showToast("已删除: " + downloadItem.song.name)
                }
            }
            else -> viewModel.removeDownloadTask(songItem.song.id)
        }
    }
}
