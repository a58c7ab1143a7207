package app.player

import com.dralarel.audio.data.model.SongFile

/** 下载任务状态 */
data class DownloadTask(
    val song: SongFile,
    val progress: Float,
    val done: Boolean,
    val filePath: String,
    val error: String?           // 失败时的错误信息
)
