/*
 * Builds the local-library category list. Files are fetched on the IO dispatcher and grouped by
 * folder. The result starts with one entry for all files, followed by one entry per non-empty
 * folder, each with its file count, all wrapped in a successful response.
 */
package app.library

import app.localmusic.BackgroundTaskLambda
import app.localmusic.PreferenceRepository
import com.dralarel.audio.data.model.CategoriesResponse
import com.dralarel.audio.data.model.Category
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreferenceRepository.queryLocalSongs(): CategoriesResponse {
    return try {
        val files = withContext(Dispatchers.IO, BackgroundTaskLambda(this, null, 0)).files
        // The set removes repeated folders and the filter drops empty names, so files without a
        // folder are counted only in the first entry.
        val folders = files.map { it.folder }.toSet().filter { it.isNotEmpty() }.toMutableList()
        val lst = mutableListOf(
            Category(
                folder = "__local_all__",
                name = "\u672C\u5730\u5168\u90E8",
                file_count = files.size
            )
        )

        // One category per non-empty folder, with the number of files in it
        folders.forEach { folder ->
            val count = files.count { it.folder == folder }
            lst.add(
                Category(
                    folder = "__local__$folder",
                    name = folder,
                    file_count = count
                )
            )
        }

        CategoriesResponse(success = true, categories = lst)
    } catch (e: CancellationException) {
        // Rethrown before the general catch so that coroutine cancellation is not turned into a
        // failed response.
        throw e
    } catch (e: Exception) {
        // Any other failure, including in the file query, yields success = false with no categories.
        CategoriesResponse(success = false)
    }
}
