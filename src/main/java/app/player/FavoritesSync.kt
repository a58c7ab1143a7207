/*
 * Suspend block that, depending on mode, syncs favorites with the server or saves player state to
 * DataStore. Mode 0 sends each song's filename and folder to checkFavorites with the stored bearer
 * token and merges the returned ids into favoriteIdsFlow. Mode 1 turns finished or failed download
 * tasks into a JSON string and saves it. Any other mode passes items to SaveEqBandsLambda. Because
 * items is untyped, each mode casts its elements itself, and favoritesSync runs the same work in
 * the caller's coroutine.
 */
package app.player

import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.SaveDownloadTasksLambda
import app.localmusic.SaveEqBandsLambda
import com.dralarel.audio.data.model.SongFile
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

class FavoritesSync(private val mode: Int, private val items: List<Any>, private val viewModel: PlayerViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The argument order differs from the primary constructor, and continuation is discarded.
     */
    constructor(viewModel: PlayerViewModel, items: List<Any>, continuation: Any?, mode: Int) : this(mode, items, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                val fav = viewModel.favoriteIdsFlow
                // An empty token ends the call before any request is made, so favorites stay
                // unchanged.
                val token = viewModel.serverSettings.token.value.takeIf { it.isNotEmpty() } ?: return
                try {
                    val body = mapOf("songs" to items.map { s -> val ss = s as SongFile; mapOf("filename" to ss.filename, "folder" to (ss.folder ?: "")) })
                    val resp = ApiClient.api.checkFavorites("Bearer $token", body)
                    android.util.Log.d("FAV_DEBUG", "checkFavorites success=${resp.success} favorited=${resp.favorited}")
                    android.util.Log.d("FAV_DEBUG", "songs sample=${items.take(3).map { s -> val ss = s as SongFile; "${ss.filename}|${ss.folder}" }}")
                    // The new ids are added to the set and replace nothing: a set of {a} plus
                    // favorited [a, b] gives {a, b}.
                    if (resp.success) fav.value = fav.value + resp.favorited.toSet()
                    android.util.Log.d("FAV_DEBUG", "_favorites now=${fav.value.take(5)}")
                } catch (e: Exception) {
                    // Network errors and cast failures are logged and then dropped, so favorites
                    // keep their previous value.
                    android.util.Log.e("FAV_DEBUG", "checkFavorites error: ${e.message}")
                }
            }
            1 -> {
                try {
                    val arr = JSONArray()
                    // Only tasks that are done or carry an error are saved, and tasks still in
                    // progress are left out.
                    for (t in items.filter { t -> (t as DownloadTask).done || t.error != null }) {
                        t as DownloadTask
                        arr.put(JSONObject().apply {
                            put("id", t.song.id); put("name", t.song.name); put("filename", t.song.filename)
                            put("folder", t.song.folder); put("url", t.song.url); put("filePath", t.filePath)
                            // A null error is stored as an empty string.
                            put("done", t.done); put("error", t.error ?: "")
                        })
                    }
                    // Any failure here, including a failed write, is dropped without logging.
                    DataStoreProvider.dataStore(viewModel.repository.context).edit(SaveDownloadTasksLambda(arr.toString(), null))
                } catch (_: Exception) {}
            }
            else -> {
                DataStoreProvider.dataStore(viewModel.repository.context).edit(SaveEqBandsLambda(items, null))
            }
        }
    }
}

/** FavoritesSync as PlayerLoadLambda runs it in place. */
suspend fun favoritesSync(viewModel: PlayerViewModel, items: List<Any>, mode: Int) = FavoritesSync(mode, items, viewModel).run()
