/*
 * Keeps the app's settings in a Preferences DataStore and exposes each one as a Flow with a
 * default value; the save functions each write a single key. It also finds songs on the device: it
 * queries MediaStore first and walks the public Music directory only when that query yields
 * nothing, then caches the result in a StateFlow. Server calls through ApiClient turn any failure
 * into an empty list, null or an error text instead of throwing. Download tasks and recently
 * played songs are stored as JSON strings. The init block hands the server URL flow to ApiClient,
 * so ApiClient reads its base URL from this store.
 */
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
import app.player.DownloadTask
import com.dralarel.audio.data.api.RegisterRequest
import com.dralarel.audio.data.model.FilesResponse
import com.dralarel.audio.data.model.SongFile
import com.dralarel.audio.data.model.UserAgreement
import com.dralarel.audio.data.model.VersionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.Locale

class PreferenceRepository(context: Application) {
    /**
     * Kept as a plain Context because the DataStore and the contentResolver are all it is used
     * for.
     */
    internal val context: Context = context

    /**
     * Each flow maps the shared DataStore stream and fills in a default when the key is absent; it
     * emits on every DataStore update, so the same value can arrive repeatedly.
     */
    val token: Flow<String> = context.dataStore.data.map { it[tokenKey] ?: "" }
    val username: Flow<String> = context.dataStore.data.map { it[usernameKey] ?: "" }
    val playMode: Flow<Int> = context.dataStore.data.map { it[playModeKey] ?: 0 }
    val eqEnabled: Flow<Boolean> = context.dataStore.data.map { it[eqEnabledKey] ?: false }
    val eqBands: Flow<String> = context.dataStore.data.map { it[eqBandsKey] ?: "" }
    val downloadTasksJson: Flow<String> = context.dataStore.data.map { it[downloadTasksKey] ?: "" }
    val isLocalMode: Flow<Boolean> = context.dataStore.data.map { it[localModeKey] ?: false }
    val selectedFolder: Flow<String> = context.dataStore.data.map { it[folderKey] ?: "" }
    /**
     * When nothing is saved, the theme is "frost" and the language is "zh".
     */
    val themeMode: Flow<String> = context.dataStore.data.map { it[themeKey] ?: "frost" }
    val language: Flow<String> = context.dataStore.data.map { it[languageKey] ?: "zh" }

    // Time of the last seen release, stored as text
    private val lastReleaseKey = stringPreferencesKey("last_release_at")

    // Version of the accepted user agreement
    internal val agreementKey = stringPreferencesKey("agreement_agreed_version")

    /**
     * Stored exactly as given; nothing here parses it.
     */
    suspend fun saveLastReleaseCheck(v: String) = context.dataStore.edit { it[lastReleaseKey] = v }

    // Auth
    suspend fun logout() = context.dataStore.edit {
        // Only the credentials are removed; settings, server URL and the recent list stay. With no
        // token, the token flow yields "", and loadFavorites then returns an empty list without a
        // network call.
        it.remove(tokenKey)
        it.remove(usernameKey)
    }

    // EQ enabled
    suspend fun saveEqEnabled(v: Boolean) = context.dataStore.edit {
        it[eqEnabledKey] = v
    }

    // EQ bands
    suspend fun saveEqBands(bands: List<Int>) = context.dataStore.edit {
        // Stored as comma-separated text, for example [3, -2, 0] becomes "3,-2,0"; eqBandLevels
        // parses it back.
        it[eqBandsKey] = bands.joinToString(",")
    }

    // Download tasks
    suspend fun saveDownloadTasks(json: String) = context.dataStore.edit {
        // Raw JSON text, normally produced by savePlaylist and read by loadPlaylist.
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

    /**
     * Asks for page 1 with 50 entries, sending the token as a Bearer header.
     */
    private suspend fun fetchSongPage(token: String) =
        ApiClient.api.listSongs("Bearer $token", 1, 50)

    // ── Local file scanning ──

    suspend fun fetchLocalFiles(): FilesResponse = withContext(Dispatchers.IO) {
        // Only filled by the directory walk; the MediaStore path builds its own list.
        val result = ArrayList<SongFile>()
        try {
            // queryLocalSongs also returns an empty list when the query fails, so a failed query
            // falls through to the directory walk as well.
            val mediaStoreSongs = queryLocalSongs()
            if (mediaStoreSongs.isNotEmpty()) {
                FilesResponse(true, mediaStoreSongs, mediaStoreSongs.size)
            } else {
                // If the Music directory does not exist, the result is still a success, just with
                // no files.
                val musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                if (musicDir.exists()) collectLocalFiles(musicDir, result, "")
                FilesResponse(true, result, result.size)
            }
        } catch (e: Exception) {
            // Any exception becomes success = false with the message; loadLocalSongs reads only
            // .files, so for it a failure looks like an empty library.
            FilesResponse(false, message = e.message)
        }
    }

    /**
     * Returns the audio rows under Music sorted by title: an empty list if the query throws or
     * gives no cursor, and the rows read so far if reading fails part-way.
     */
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
            // From Android Q on, RELATIVE_PATH starts with "Music/" for files in Music and in any
            // of its subfolders.
            selection = "${MediaStore.Audio.Media.RELATIVE_PATH} LIKE ?"
            selectionArgs = arrayOf("Music/%")
        } else {
            // Older versions have no RELATIVE_PATH, so the absolute DATA path is matched on a
            // "/Music/" segment instead.
            selection = "${MediaStore.Audio.Media.DATA} LIKE ?"
            selectionArgs = arrayOf("%/Music/%")
        }

        val resolver = context.contentResolver
        val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"
        // A thrown query or a null cursor both end in an empty result.
        val cursor = try {
            resolver.query(collection, projection, selection, selectionArgs, sortOrder)
        } catch (e: Exception) { null } ?: return result

        try {
            // use closes the cursor even when reading throws.
            cursor.use { c ->
                val idCol = c.getColumnIndexOrThrow("")
                val titleCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val nameCol = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                // getColumnIndex returns -1 for a missing column instead of throwing, which lets
                // DATA and RELATIVE_PATH be optional; the checks on these indexes below rely on
                // that -1.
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
                    // The format label comes from the MIME type, upper-cased and with "MPEG" taken
                    // out, not from the file extension.
                    val ext = mime.trim().uppercase(Locale.ROOT)
                        .replace("MPEG", "").replace("", "")

                    // Folder path from MediaStore columns:
                    //   RELATIVE_PATH = "Music/" or "Music/subdir/"
                    //   DATA = "/storage/emulated/0/Music/subdir/file.mp3"
                    val folder: String =
                        if (relPathCol >= 0) {
                            // Uses the part of the relative path after "Music/"; a null column
                            // gives an empty folder.
                            val rel = c.getString(relPathCol)
                            rel?.substringAfter("Music/")?.trimEnd(*charArrayOf()) ?: ""
                        } else if (dataCol >= 0) {
                            val dataPath = c.getString(dataCol) ?: ""
                            // Example: "/storage/emulated/0/Music/Rock/a.mp3" gives rest
                            // "Rock/a.mp3" (7 skips the length of "/Music/") and folder "Rock"; a
                            // file directly in Music gives rest "a.mp3" and folder "".
                            val musicIdx = dataPath.indexOf("/Music/")
                            if (musicIdx >= 0) {
                                val rest = dataPath.substring(musicIdx + 7)
                                if (rest.contains('/')) rest.substringBeforeLast('/') else ""
                            } else ""
                        } else ""

                    // The content URI is the collection URI with the row's _ID appended.
                    val contentUri = ContentUris.withAppendedId(collection, id).toString()
                    val playUrl = if (dataCol >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        "file://${c.getString(dataCol)}"
                    } else {
                        contentUri
                    }

                    // IDs are "local_" plus the MediaStore row id. An empty title falls back to
                    // the display name without its extension, so "song.mp3" gives "song". Below 1
                    // MiB the size text is whole KiB from integer division, so 500000 bytes gives
                    // "488"; a size of 0 or less gives empty text.
                    result.add(SongFile(
                        id = "local_$id",
                        name = title.ifEmpty { displayName.substringBeforeLast('.') },
                        filename = displayName,
                        folder = folder,
                        size = size,
                        size_formatted = if (size <= 0) "" else if (size < 1024 * 1024) "${size / 1024}" else String.format("", size / 1024f / 1024f),
                        format = ext,
                        url = playUrl
                    ))
                }
            }
        } catch (e: Exception) {
            // Reading failed — return what we have
        }
        // Holds the rows read before any failure in the loop.
        return result
    }

    /**
     * Depth-first walk in which folder is the slash-joined path below the root, so Music/Rock/Live
     * gives "Rock/Live". Children are sorted by name with case-sensitive compareTo, which keeps
     * the order the same from run to run.
     */
    private fun collectLocalFiles(dir: File, result: ArrayList<SongFile>, folder: String) {
        val audioExts = setOf("", "", "", "", "", "", "", "")
        // listFiles returns null for an unreadable directory, and that directory is then skipped
        // silently.
        val children = dir.listFiles() ?: return
        for (file in children.sortedWith { a, b -> (a.name).compareTo(b.name) }) {
            if (file.isDirectory) {
                collectLocalFiles(file, result, if (folder.isEmpty()) file.name else "$folder/${file.name}")
            } else {
                // The extension is lower-cased before the set lookup, so "MP3" and "mp3" are
                // treated the same.
                if (file.extension.lowercase(Locale.ROOT) in audioExts) {
                    // The ID hashes the absolute path, so moving or renaming a file changes its
                    // ID. The size text follows the same KiB rule as the MediaStore path.
                    val size = file.length()
                    result.add(SongFile(
                        id = "local_${file.absolutePath.hashCode()}",
                        name = file.nameWithoutExtension,
                        filename = file.name,
                        folder = folder,
                        size = size,
                        size_formatted = if (size < 1024 * 1024) "${size / 1024}" else String.format("", size / 1024f / 1024f),
                        format = file.extension.uppercase(Locale.ROOT),
                        url = "file://${file.absolutePath}"
                    ))
                }
            }
        }
    }

    // ── Members the view model calls ──

    /** The music server's base URL, a setting like the others. */
    val serverUrl: Flow<String> = context.dataStore.data.map { it[serverUrlKey] ?: ApiClient.DEFAULT_BASE_URL }
    /**
     * Another name for themeMode, with the same values.
     */
    val themeColor: Flow<String> get() = themeMode

    /**
     * ApiClient holds the serverUrl flow, so a saved URL reaches it through that flow.
     */
    suspend fun saveServerUrl(v: String) = context.dataStore.edit { it[serverUrlKey] = v }

    init {
        // Kotlin runs initializers in declaration order, so serverUrl above is already set here.
        // Each new repository replaces the flow ApiClient holds.
        ApiClient.serverUrl = serverUrl
    }

    /**
     * Holds the last result of loadLocalSongs and starts empty.
     */
    private val localSongsState = MutableStateFlow(emptyList<SongFile>())
    /**
     * Exposed as a read-only Flow; only loadLocalSongs changes it.
     */
    val localSongs: Flow<List<SongFile>> = localSongsState

    /** The phone's songs in local mode; none otherwise. */
    suspend fun loadLocalSongs(): List<SongFile> =
        (if (isLocalMode.first()) fetchLocalFiles().files else emptyList()).also { localSongsState.value = it }

    /** Folder names of the local songs. */
    suspend fun loadFolders(): List<String> = loadLocalSongs().map { it.folder }.filter { it.isNotEmpty() }.distinct()

    /**
     * Any error gives an empty list, so a failed search looks the same as a search with no
     * matches.
     */
    suspend fun searchSongs(server: String, query: String): List<SongFile> =
        try { ApiClient.api.listFiles("files", "", query).files } catch (e: Exception) { emptyList() }

    /** Lyrics of a local song: the .lrc file beside it; none for others. */
    suspend fun loadLyrics(song: SongFile): String? = withContext(Dispatchers.IO) {
        // Content URIs and server URLs have no sibling file, so they return null.
        if (!song.url.startsWith("file://")) return@withContext null
        // For example ".../Music/a.mp3" looks for ".../Music/a.lrc"; the result is null if that is
        // not a file, otherwise the whole text read as UTF-8.
        File(song.url.removePrefix("file://")).let { File(it.parentFile, it.nameWithoutExtension + ".lrc") }
            .takeIf { it.isFile }?.readText()
    }

    /**
     * A failed request gives null.
     */
    suspend fun loadAgreement(): UserAgreement? = try { ApiClient.api.agreement().agreement } catch (e: Exception) { null }

    /**
     * Failures give null, as does any exception while converting the response.
     */
    suspend fun fetchVersion(): VersionResponse? = try { ApiClient.api.version().toVersionResponse() } catch (e: Exception) { null }

    /** The saved band levels; entries that are not numbers are dropped. */
    val eqBandLevels: Flow<List<Int>> get() = eqBands.map { s -> s.split(",").mapNotNull { it.trim().toIntOrNull() } }

    /**
     * Nothing saved splits "" into one empty entry, which is dropped, so the result is ten zero
     * levels; a mutable copy is returned for the caller to edit.
     */
    suspend fun loadBandLevels(): MutableList<Int> = eqBandLevels.first().ifEmpty { List(10) { 0 } }.toMutableList()

    suspend fun loadFavorites(server: String): List<SongFile> = try {
        // Without a token it returns an empty list and makes no request; errors also give an empty
        // list.
        val t = token.first()
        if (t.isEmpty()) emptyList() else ApiClient.api.favorites("Bearer $t").files
    } catch (e: Exception) { emptyList() }

    /** The download tasks kept across starts (the list FavoritesSync mode 1 writes). */
    suspend fun loadPlaylist(server: String): List<DownloadTask> = try {
        // A missing value becomes "[]", and malformed JSON ends in an empty list.
        val arr = JSONArray(downloadTasksJson.first().ifEmpty { "[]" })
        (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // Progress is only 1 or 0 by the done flag, so a partial download reloads as 0. A
            // stored empty error comes back as null, matching savePlaylist, which writes "" for
            // null. Missing fields read as "".
            DownloadTask(
                SongFile(id = o.optString("id"), name = o.optString("name"), filename = o.optString("filename"),
                    folder = o.optString("folder"), url = o.optString("url")),
                if (o.optBoolean("done")) 1f else 0f, o.optBoolean("done"), o.optString("filePath"),
                o.optString("error").ifEmpty { null }
            )
        }
    } catch (e: Exception) { emptyList() }

    /**
     * Replaces the whole stored list. The field names must match loadPlaylist; progress and song
     * size are not written.
     */
    suspend fun savePlaylist(server: String, list: List<DownloadTask>) {
        val arr = JSONArray()
        for (t in list) arr.put(JSONObject().apply {
            put("id", t.song.id); put("name", t.song.name); put("filename", t.song.filename)
            put("folder", t.song.folder); put("url", t.song.url); put("filePath", t.filePath)
            put("done", t.done); put("error", t.error ?: "")
        })
        saveDownloadTasks(arr.toString())
    }

    /**
     * Builds the URL with the companion builder, then passes it through ApiClient.resolve.
     */
    fun streamUrl(song: SongFile, token: String): String = ApiClient.resolve(Companion.buildStreamUrl(song, token))

    /** The same URL under the name StartupCoroutine calls on an instance. */
    fun buildStreamUrl(song: SongFile, token: String): String = streamUrl(song, token)

    /** Recently played songs, newest first, at most [MAX_RECENT]. */
    suspend fun recentSongs(): List<SongFile> = try {
        // Reads one snapshot of the store; a parse error gives an empty list.
        val arr = JSONArray(context.dataStore.data.first()[recentKey] ?: "[]")
        (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // The arguments go to SongFile by position, so their order must match its constructor.
            // A missing size reads as 0.
            SongFile(o.optString("id"), o.optString("name"), o.optString("filename"), o.optString("folder"),
                o.optLong("size"), o.optString("size_formatted"), o.optString("format"), o.optString("url"))
        }
    } catch (e: Exception) { emptyList() }

    suspend fun addRecent(song: SongFile) {
        // Puts the song first and removes any older entry with the same ID, then keeps at most 20.
        // For example, replaying the third song moves it to the front and leaves the length
        // unchanged.
        val list = (listOf(song) + recentSongs().filter { it.id != song.id }).take(MAX_RECENT)
        val arr = JSONArray()
        for (s in list) arr.put(JSONObject().apply {
            put("id", s.id); put("name", s.name); put("filename", s.filename); put("folder", s.folder)
            put("size", s.size); put("size_formatted", s.size_formatted); put("format", s.format); put("url", s.url)
        })
        // Stored as one JSON string under the recent key.
        context.dataStore.edit { it[recentKey] = arr.toString() }
    }

    /** Registers and keeps the token and user name; returns the error to show, or null. */
    suspend fun register(server: String, username: String, password: String, email: String): String? = try {
        val resp = ApiClient.api.register(RegisterRequest(username, password, email))
        // Success needs both the success flag and a token; the else branch covers a missing token
        // too.
        if (resp.success && resp.token != null) {
            context.dataStore.edit {
                it[tokenKey] = resp.token
                // Falls back to the name that was entered when the server returns none.
                it[usernameKey] = resp.username ?: username
            }
            null
        } else resp.detail ?: resp.message ?: "注册失败"
    } catch (e: Exception) { "网络错误: ${e.message}" }

    /**
     * Keys shared by the flows and save functions above; the internal ones can be used elsewhere
     * in the module.
     */
    companion object {
        internal val tokenKey = stringPreferencesKey("token")
        internal val usernameKey = stringPreferencesKey("username")
        internal val playModeKey = intPreferencesKey("play_mode")
        internal val eqEnabledKey = booleanPreferencesKey("eq_enabled")
        internal val eqBandsKey = stringPreferencesKey("eq_bands")
        internal val downloadTasksKey = stringPreferencesKey("download_tasks_json")
        internal val localModeKey = booleanPreferencesKey("is_local_mode")
        internal val folderKey = stringPreferencesKey("folder")
        internal val themeKey = stringPreferencesKey("theme")
        internal val languageKey = stringPreferencesKey("language")
        private val serverUrlKey = stringPreferencesKey("server_url")
        private val recentKey = stringPreferencesKey("recent_songs")
        private const val MAX_RECENT = 20

        /**
         * Swaps the play path for the download path and always appends "&token=", so it expects
         * song.url to already have a query string.
         */
        fun buildPlayUrl(song: SongFile, token: String): String {
            return "https://music.example/".trimEnd(*charArrayOf()) +
                song.url.replace("/api/play/", "/api/download/") + "&token=" + token
        }

        fun buildStreamUrl(song: SongFile, token: String): String {
            val base = "https://music.example/".trimEnd(*charArrayOf())
            // URLs starting with "http" are kept as they are; others get the base prepended.
            val raw = if (song.url.startsWith("http")) song.url else "$base${song.url}"
            // For example "/api/play/x?id=1" gets "&token=t" and "/api/play/x" gets "?token=t"; an
            // empty token adds no parameter.
            val sep = if ('?' in raw) "&" else "?"
            return if (token.isNotEmpty()) "$raw${sep}token=$token" else raw
        }
    }
}
