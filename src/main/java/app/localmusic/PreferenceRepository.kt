package app.localmusic

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dralarel.audio.data.model.FilesResponse
import com.dralarel.audio.data.model.SongFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import network.ApiClient
import java.io.File
import java.util.Locale

class PreferenceRepository(context: Application) {
    private val context: Context = context

    val token: Flow<String> = context.dataStore.data.map { it[tokenKey] ?: "" }
    val username: Flow<String> = context.dataStore.data.map { it[usernameKey] ?: "" }
    val playMode: Flow<Int> = context.dataStore.data.map { it[playModeKey] ?: 0 }
    val eqEnabled: Flow<Boolean> = context.dataStore.data.map { it[eqEnabledKey] ?: false }
    val eqBands: Flow<String> = context.dataStore.data.map { it[eqBandsKey] ?: "" }
    val downloadTasksJson: Flow<String> = context.dataStore.data.map { it[downloadTasksKey] ?: "" }
    val isLocalMode: Flow<Boolean> = context.dataStore.data.map { it[localModeKey] ?: false }
    val selectedFolder: Flow<String> = context.dataStore.data.map { it[folderKey] ?: "" }
    val themeMode: Flow<String> = context.dataStore.data.map { it[themeKey] ?: "" }
    val language: Flow<String> = context.dataStore.data.map { it[languageKey] ?: "" }

    // Time of the last seen release, stored as text
    private val lastReleaseKey = stringPreferencesKey("last_release_at")

    // Version of the accepted user agreement
    private val agreementKey = stringPreferencesKey("agreement_agreed_version")

    suspend fun saveLastReleaseCheck(v: String) = context.dataStore.edit { it[lastReleaseKey] = v }

    // Auth
    suspend fun logout() = context.dataStore.edit {
        it.remove(tokenKey)
        it.remove(usernameKey)
    }

    // EQ enabled
    suspend fun saveEqEnabled(v: Boolean) = context.dataStore.edit {
        it[eqEnabledKey] = v
    }

    // EQ bands
    suspend fun saveEqBands(bands: List<Int>) = context.dataStore.edit {
        it[eqBandsKey] = bands.joinToString(",")
    }

    // Download tasks
    suspend fun saveDownloadTasks(json: String) = context.dataStore.edit {
        it[downloadTasksKey] = json
    }

    // Selected folder
    suspend fun saveFolder(v: String) = context.dataStore.edit {
        it[folderKey] = v
    }

    // Language
    suspend fun saveLanguage(v: String) = context.dataStore.edit {
        it[languageKey] = v
    }

    private suspend fun fetchSongPage(token: String) =
        ApiClient.api.listSongs("Bearer $token", 1, 50)

    // ── Local file scanning ──

    suspend fun fetchLocalFiles(): FilesResponse = withContext(Dispatchers.IO) {
        val result = ArrayList<SongFile>()
        try {
            val mediaStoreSongs = queryLocalSongs()
            if (mediaStoreSongs.isNotEmpty()) {
                FilesResponse(true, mediaStoreSongs, mediaStoreSongs.size)
            } else {
                val musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                if (musicDir.exists()) collectLocalFiles(musicDir, result, "")
                FilesResponse(true, result, result.size)
            }
        } catch (e: Exception) {
            FilesResponse(false, error = e.message)
        }
    }

    private fun queryLocalSongs(): ArrayList<SongFile> {
        val result = ArrayList<SongFile>()
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            "",
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.RELATIVE_PATH,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.MIME_TYPE
        )

        // Build selection: scope query to Music/ folder
        val selection: String?
        val selectionArgs: Array<String>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            selection = "${MediaStore.Audio.Media.RELATIVE_PATH} LIKE ?"
            selectionArgs = arrayOf("Music/%")
        } else {
            selection = "${MediaStore.Audio.Media.DATA} LIKE ?"
            selectionArgs = arrayOf("%/Music/%")
        }

        val resolver = context.contentResolver
        val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"
        val cursor = try {
            resolver.query(collection, projection, selection, selectionArgs, sortOrder)
        } catch (e: Exception) { null } ?: return result

        try {
            cursor.use { c ->
                val idCol = c.getColumnIndexOrThrow("")
                val titleCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val nameCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val dataCol = c.getColumnIndex(MediaStore.Audio.Media.DATA)
                val sizeCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val mimeCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val relPathCol = c.getColumnIndex(MediaStore.Audio.Media.RELATIVE_PATH)

                while (c.moveToNext()) {
                    val id = c.getLong(idCol)
                    val title = c.getString(titleCol) ?: ""
                    val displayName = c.getString(nameCol) ?: ""
                    val size = c.getLong(sizeCol)
                    val mime = c.getString(mimeCol) ?: ""
                    val ext = mime.trim().uppercase(Locale.ROOT)
                        .replace("MPEG", "").replace("", "")

                    // Folder path from MediaStore columns:
                    //   RELATIVE_PATH = "Music/" or "Music/subdir/"
                    //   DATA = "/storage/emulated/0/Music/subdir/file.mp3"
                    val folder: String =
                        if (relPathCol >= 0) {
                            val rel = c.getString(relPathCol)
                            rel?.substringAfter("Music/")?.trimEnd(*charArrayOf()) ?: ""
                        } else if (dataCol >= 0) {
                            val dataPath = c.getString(dataCol) ?: ""
                            val musicIdx = dataPath.indexOf("/Music/")
                            if (musicIdx >= 0) {
                                val rest = dataPath.substring(musicIdx + 7)
                                if (rest.contains('/')) rest.substringBeforeLast('/') else ""
                            } else ""
                        } else ""

                    val contentUri = ContentUris.withAppendedId(collection, id).toString()
                    val playUrl = if (dataCol >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        "file://${c.getString(dataCol)}"
                    } else {
                        contentUri
                    }

                    result.add(SongFile(
                        key = "local_$id",
                        title = title.ifEmpty { displayName.substringBeforeLast('.') },
                        name = displayName,
                        folder = folder,
                        size = size,
                        size_str = if (size <= 0) "" else if (size < 1024 * 1024) "${size / 1024}" else String.format("", size / 1024f / 1024f),
                        format = ext,
                        url = playUrl
                    ))
                }
            }
        } catch (e: Exception) {
            // Reading failed — return what we have
        }
        return result
    }

    private fun collectLocalFiles(dir: File, result: ArrayList<SongFile>, folder: String) {
        val audioExts = setOf("", "", "", "", "", "", "", "")
        val children = dir.listFiles() ?: return
        for (file in children.sortedWith { a, b -> (a.name).compareTo(b.name) }) {
            if (file.isDirectory) {
                collectLocalFiles(file, result, file.name)
            } else {
                if (file.extension.lowercase(Locale.ROOT) in audioExts) {
                    val size = file.length()
                    result.add(SongFile(
                        key = "local_${file.absolutePath.hashCode()}",
                        title = file.nameWithoutExtension,
                        name = file.name,
                        folder = folder,
                        size = size,
                        size_str = if (size < 1024 * 1024) "${size / 1024}" else String.format("", size / 1024f / 1024f),
                        format = file.extension.uppercase(Locale.ROOT),
                        url = "file://${file.absolutePath}"
                    ))
                }
            }
        }
    }

    companion object {
        private val tokenKey = stringPreferencesKey("token")
        private val usernameKey = stringPreferencesKey("username")
        private val playModeKey = intPreferencesKey("play_mode")
        private val eqEnabledKey = booleanPreferencesKey("eq_enabled")
        private val eqBandsKey = stringPreferencesKey("eq_bands")
        private val downloadTasksKey = stringPreferencesKey("download_tasks_json")
        private val localModeKey = booleanPreferencesKey("is_local_mode")
        private val folderKey = stringPreferencesKey("folder")
        private val themeKey = stringPreferencesKey("theme")
        private val languageKey = stringPreferencesKey("language")

        fun buildPlayUrl(song: SongFile, token: String): String {
            return "https://music.example/".trimEnd(*charArrayOf()) +
                song.url.replace("/api/play/", "/api/download/") + "&token=" + token
        }

        fun buildStreamUrl(song: SongFile, token: String): String {
            val base = "https://music.example/".trimEnd(*charArrayOf())
            val raw = if (song.url.startsWith("http")) song.url else "$base${song.url}"
            val sep = if ('?' in raw) "&" else "?"
            return if (token.isNotEmpty()) "$raw${sep}token=$token" else raw
        }
    }
}
