/*
 * Streams a response body into a file in the public Music directory and reports progress in the
 * view model's downloads list. It then marks the entry done, saves the list, and on the main
 * thread scans the file and reloads local data. Entries are matched by songId throughout, and
 * saveDownloadedSong builds and runs SongDownloadLambda.
 */
package app.player

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.dralarel.audio.data.model.SongFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SongDownloadLambda(private val song: SongFile, private val body: ResponseBody, private val viewModel: PlayerViewModel, private val songId: String, private val context: Context) {
    suspend operator fun invoke() {
        val filename = song.filename
        // An empty filename falls back to the song name plus .mp3, so a song named Intro becomes
        // Intro.mp3.
        val name = if (filename.length == 0) song.name + ".mp3" else filename
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        
        directory.mkdirs()
        val file = File(directory, name)
        val baseDir = directory.canonicalFile
        val target = file.canonicalFile
        // Canonical paths resolve .. segments, so a name such as ../x, or one that resolves to the
        // directory itself, throws before any file is opened.
        if (target == baseDir || !target.toPath().startsWith(baseDir.toPath())) {
            throw IOException("Invalid file name: $name")
        }
        val contentLength = body.contentLength()
        
        FileOutputStream(file).use { stream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            val input = body.byteStream()
            var total = 0L
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                stream.write(buffer, 0, read)
                total += read
                // contentLength is -1 when the length is unknown, so no progress is shown until
                // the final update; 512 KB of 2 MB gives 0.25.
                if (contentLength > 0) {
                    val fraction = total.toFloat() / contentLength
                    viewModel.downloads.value = viewModel.downloads.value.map {
                        if (it.song.id == songId) it.copy(progress = fraction) else it
                    }
                }
            }
        }
        
        val absolutePath = file.absolutePath
        // The final update sets progress to 1 and clears any error, even if no progress updates
        // were made along the way.
        viewModel.downloads.value = viewModel.downloads.value.map {
            if (it.song.id == songId) it.copy(progress = 1.0f, done = true, filePath = absolutePath, error = null) else it
        }
        
        viewModel.saveDownloadTasks(viewModel.downloads.value)
        
        withContext(Dispatchers.Main) {
            postDownload(viewModel, song, context, file)
        }
    }
}

/** Saves a downloaded song's body (SuspendTask's download). */
suspend fun saveDownloadedSong(song: SongFile, body: ResponseBody, viewModel: PlayerViewModel, songId: String, context: Context) =
    SongDownloadLambda(song, body, viewModel, songId, context)()

/** After a download: the file is scanned into the media library, the local songs reloaded, and the user told. */
fun postDownload(viewModel: PlayerViewModel, song: SongFile, context: Context, file: File) {
    // loadInitialData runs in the scan callback, after the scanner has handled the file, while the
    // toast is shown straight away.
    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ -> viewModel.loadInitialData() }
    viewModel.showToast("下载完成: ${song.name}")
}
