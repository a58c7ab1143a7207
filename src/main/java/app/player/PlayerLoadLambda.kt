/*
 * Runs one of several view-model loading or preference-saving actions, chosen by caseIndex. songId
 * carries whatever argument that case needs: a song id, a folder, a token or a preference value.
 * The network cases call ApiClient.api and update the view model's queues, loading flag or user
 * info, while the preference cases edit the DataStore through the repository's context. Case 4
 * saves the folder and then starts case 1 in a new coroutine, and case 1 may in turn launch
 * favoritesSync. The folder name __favorites__ goes to appStartupTask with argument 14 instead of
 * being listed.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.localmusic.DataStoreProvider
import app.localmusic.PreferenceRepository
import app.localmusic.SaveFolderLambda
import app.localmusic.SaveLanguageLambda
import app.localmusic.StringPrefWriter
import app.task.appStartupTask
import com.dralarel.audio.data.model.UserInfo
import network.ApiClient
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class PlayerLoadLambda(private val caseIndex: Int, private val viewModel: PlayerViewModel, private val songId: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; both secondary constructors only pass their other
     * arguments to the primary one in a different order.
     */
    constructor(viewModel: PlayerViewModel, songId: String, continuation: Any?, caseIndex: Int) : this(caseIndex, viewModel, songId)

    constructor(viewModel: PlayerViewModel, songId: String, caseIndex: Int) : this(caseIndex, viewModel, songId)

    /** StateCollector's form: a saved folder, loaded as case 1 does. */
    constructor(songId: String, viewModel: PlayerViewModel) : this(1, viewModel, songId)

    /**
     * This lets an instance be used where a suspend (CoroutineScope) -> Unit is expected; the
     * scope is unused and invoke()'s result is dropped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * Only case 0 returns a value, the song info; every other case returns Unit once its side
     * effects are done.
     */
    suspend operator fun invoke(): Any? {
        val repository: PreferenceRepository = this.viewModel.repository
        when (caseIndex) {
            0 -> { return ApiClient.api.fetchSongInfo(this.songId) }

            1 -> {
                val loading = viewModel.loading
                if (songId == "__favorites__") {
                    viewModel.viewModelScope.launch { appStartupTask(viewModel, 14) }
                } else {
                    // loading is set only for a real folder, and the finally below clears it
                    // whether the listing succeeds, fails or throws.
                    loading.value = true
                    try {
                        val response = ApiClient.api.listFiles("files", songId, "")
                        if (response.success) {
                            // The original and current queues both receive the same file list,
                            // which replaces whatever either one held before.
                            viewModel.originalQueue.value = response.files
                            viewModel.currentQueue.value = response.files
                            // The sync only runs when the login token is non-empty. It runs in
                            // its own coroutine, so loading is cleared without waiting for it.
                            if (viewModel.serverSettings.token.value.length > 0) {
                                val files = response.files
                                viewModel.viewModelScope.launch { favoritesSync(viewModel, files, 0) }
                            }
                        }
                    } catch (e: Exception) { viewModel.showToast("加载失败: " + e.message) } finally { loading.value = false }
                }
            }

            2 -> {
                try {
                    // Here songId is a token sent as a Bearer header. A failure or unsuccessful
                    // reply leaves userInfoFlow unchanged.
                    val response = ApiClient.api.verifyToken("Bearer $songId")
                    if (response.success) {
                        val id = response.id ?: response.user_id ?: ""
                        val username = response.username ?: ""
                        val isMember = response.is_member
                        val member_until = response.member_until
                        val download_remaining = response.download_remaining
                        val download_limit = response.download_limit
                        val userInfo = UserInfo(id, username, isMember, member_until, download_remaining, download_limit)
                        viewModel.userInfoFlow.value = userInfo
                    }
                } catch (_: Exception) {}
            }

            // Case 3 replaces only currentQueue, so originalQueue keeps the list case 1 last set;
            // this case never touches the loading flag.
            3 -> {
                try {
                    val response = ApiClient.api.listFiles("files", "", songId)
                    if (response.success) {
                        viewModel.currentQueue.value = response.files
                    }
                } catch (e: Exception) { viewModel.showToast("加载失败: " + e.message) }
            }

            4 -> {
                // The selection is published before anything is saved, so it changes even for
                // __favorites__, which is never written to the DataStore.
                viewModel.selectedFolderFlow.value = songId
                if (songId == "__favorites__") {
                    viewModel.viewModelScope.launch { appStartupTask(viewModel, 14) }
                } else {
                    DataStoreProvider.dataStore(repository.context).edit { SaveFolderLambda(songId).invoke(it) }
                    // The listing runs in its own coroutine, so case 4 returns as soon as the
                    // folder is saved.
                    viewModel.viewModelScope.launch { PlayerLoadLambda(1, viewModel, songId).invoke() }
                }
            }

            // Case 5 saves songId as the language; any other index not matched above, including a
            // negative one, writes songId through StringPrefWriter.
            5 -> { DataStoreProvider.dataStore(repository.context).edit { SaveLanguageLambda(songId).invoke(it) } }

            else -> { DataStoreProvider.dataStore(repository.context).edit { StringPrefWriter(songId).invoke(it) } }
        }
        return Unit
    }
}
