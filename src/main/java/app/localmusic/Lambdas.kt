package app.localmusic

import androidx.datastore.preferences.core.MutablePreferences
import com.dralarel.audio.data.model.FilesResponse
import kotlinx.coroutines.CoroutineScope

// The DataStore.edit blocks the player's lambdas name, each writing one setting, and the
// withContext block of CategoryLoader. Callers build them with a trailing continuation (null).

class SaveEqEnabledLambda(private val enabled: Boolean, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceRepository.eqEnabledKey] = enabled
    }
}

/** The band levels, stored as "a,b,c". */
class SaveEqBandsLambda(private val levels: List<*>) : suspend (MutablePreferences) -> Unit {
    constructor(levels: List<*>, continuation: Any?) : this(levels)

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceRepository.eqBandsKey] = levels.joinToString(",")
    }
}

class SaveDownloadTasksLambda(private val json: String, continuation: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceRepository.downloadTasksKey] = json
    }
}

class SaveFolderLambda(private val folder: String) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceRepository.folderKey] = folder
    }
}

class SaveLanguageLambda(private val language: String) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceRepository.languageKey] = language
    }
}

/** The local library scan, PreferenceRepository.fetchLocalFiles, as a withContext block. */
class BackgroundTaskLambda(private val repository: PreferenceRepository, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> FilesResponse {
    override suspend fun invoke(scope: CoroutineScope): FilesResponse = repository.fetchLocalFiles()
}
