/*
 * Streams a response body into hmoob_update.apk, which FileOutputStream truncates and rewrites if
 * it already exists. While copying, it publishes the fraction downloaded so far to
 * downloadProgressFlow.
 */
package app.player

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class ApkDownloadLambda(
    private val body: ResponseBody,
    private val context: Context,
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        val total = body.contentLength()
        // getExternalFilesDir returns null when shared storage is unavailable, so the app's
        // internal files directory is used instead.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.getFilesDir()
        dir.mkdirs()
        val outFile = File(dir, "hmoob_update.apk")
        FileOutputStream(outFile).use { out ->
            val buf = ByteArray(DEFAULT_BUFFER_SIZE)
            var read = 0L
            val stream = body.byteStream()
            while (true) {
                val n = stream.read(buf)
                if (n == -1) break
                out.write(buf, 0, n)
                read += n
                // An unknown length is reported as -1, so progress is skipped. Reading 512 KB of
                // 2048 KB gives 0.25.
                if (total > 0) {
                    val pct = (read.toFloat() / total.toFloat())
                    viewModel.downloadProgressFlow.value = pct
                }
            }
        }
    }
}
