package app.player

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.media.audiofx.Equalizer
import android.media.audiofx.Visualizer
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.dralarel.audio.data.model.Release
import com.dralarel.audio.data.model.SongFile
import com.dralarel.audio.data.model.UserAgreement
import com.dralarel.audio.data.model.UserInfo
import com.dralarel.audio.data.model.VersionResponse
import com.dralarel.audio.player.PlaybackService
import app.localmusic.DataStoreProvider
import app.localmusic.PreferenceRepository
import network.ApiClient
import androidx.datastore.preferences.core.edit
import app.library.queryLocalSongs
import app.localmusic.BooleanPrefWriter
import app.ui.membership.PlayerEventLambda
import com.dralarel.audio.data.model.Category
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class PlayerViewModel(app: Application) : AndroidViewModel(app) {

    // ── MediaController ─────────────────────
    private var playbackJob: Job? = null
    private var userAgreement: UserAgreement? = null
    private var visualizer: Visualizer? = null
    var mediaController: MediaController? = null
    private var mediaSession: SessionToken? = null
    var equalizer: Equalizer? = null

    val repository = PreferenceRepository(app)

    // ── State ──────────────────────────────────────────────

    private val token = repository.token
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val serverSettings = repository.serverUrl
        .stateIn(viewModelScope, SharingStarted.Eagerly, "").let { ServerSettings(it, token) }
    val userSettings = repository.username
        .stateIn(viewModelScope, SharingStarted.Lazily, "")
    val themeSettings = repository.themeColor
        .stateIn(viewModelScope, SharingStarted.Lazily, "frost")

    val selectedFolderFlow = MutableStateFlow("")
    val selectedFolder: StateFlow<String> = selectedFolderFlow
    val languageSettings = repository.language
        .stateIn(viewModelScope, SharingStarted.Lazily, "zh")
    private val localSongsFlow = MutableStateFlow(emptyList<SongFile>())
    val localSongs: StateFlow<List<SongFile>> = localSongsFlow
    private val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow
    private val refreshingFlow = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingFlow
    val originalQueue = MutableStateFlow(emptyList<SongFile>())
    val currentQueue = MutableStateFlow(emptyList<SongFile>())
    val queue: StateFlow<List<SongFile>> = currentQueue
    private val isPlayingFlow = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = isPlayingFlow
    private val allSongsFlow = MutableStateFlow(emptyList<SongFile>())
    val favorites = MutableStateFlow(emptyList<SongFile>())
    private val sheetOpenFlow = MutableStateFlow(false)
    val sheetOpen: StateFlow<Boolean> = sheetOpenFlow
    val currentSongFlow = MutableStateFlow<SongFile?>(null)
    val currentSong: StateFlow<SongFile?> = currentSongFlow
    private val currentIndexFlow = MutableStateFlow(-1)
    val currentIndex: StateFlow<Int> = currentIndexFlow
    val playingStartedFlow = MutableStateFlow(false)
    val playingStarted: StateFlow<Boolean> = playingStartedFlow
    val bufferingFlow = MutableStateFlow(false)
    val buffering: StateFlow<Boolean> = bufferingFlow
    val repeatModeFlow = MutableStateFlow(0)
    val repeatMode: StateFlow<Int> = repeatModeFlow
    /** The played fraction 0..1 and the duration in ms, as the playback poll writes them. */
    val progressFlow = MutableStateFlow(0.0f)
    val progress: StateFlow<Float> = progressFlow
    val durationFlow = MutableStateFlow(0L)
    val duration: StateFlow<Long> = durationFlow
    val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    val userInfo: MutableStateFlow<UserInfo?> = userInfoFlow
    private val toastVisibleFlow = MutableStateFlow(false)
    val toastVisible: StateFlow<Boolean> = toastVisibleFlow
    val toastFlow = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = toastFlow
    private val navigationFlow = MutableStateFlow<String?>(null)
    val navigation: StateFlow<String?> = navigationFlow
    val dialogVisibleFlow = MutableStateFlow(false)
    /** The auth dialog's mode: "login" or "reg"; null closes it (selectTab opens it). */
    val authDialogModeFlow = MutableStateFlow<String?>(null)
    val authDialogMode: StateFlow<String?> = authDialogModeFlow
    val accountDialogVisibleFlow = MutableStateFlow(false)
    val accountDialogVisible: StateFlow<Boolean> = accountDialogVisibleFlow
    val settingsVisibleFlow = MutableStateFlow(false)
    val settingsVisible: StateFlow<Boolean> = settingsVisibleFlow
    private val favoritesOpenFlow = MutableStateFlow(false)
    val favoritesOpen: StateFlow<Boolean> = favoritesOpenFlow
    private val selectedSongIdsFlow = MutableStateFlow(emptySet<String>())
    val downloadTasksFlow = MutableStateFlow(emptyList<DownloadTask>())
    val downloadTasks: MutableStateFlow<List<DownloadTask>> = downloadTasksFlow
    val downloadsDialogVisibleFlow = MutableStateFlow(false)
    val downloadsDialogVisible: StateFlow<Boolean> = downloadsDialogVisibleFlow

    // Lyrics
    val lyricsFlow = MutableStateFlow<String?>(null)
    val lyrics: StateFlow<String?> = lyricsFlow

    // Spectrum visualizer
    val spectrumFlow = MutableStateFlow(FloatArray(128) { 0f })
    val spectrum: StateFlow<FloatArray> = spectrumFlow

    fun filterSongs(query: String) {
        val all = allSongsFlow.value
        // A blank query falls back to the current folder view. A non-blank query searches all
        // songs by name or folder, ignoring case and the folder selection.
        if (query.isBlank()) { selectFolder(selectedFolder.value); return }
        val filtered = all.filter {
            it.name.contains(query, ignoreCase = true) || it.folder.contains(query, ignoreCase = true)
        }
        currentQueue.value = filtered
    }

    fun search(query: String) {
        // A blank query restores the queue saved by the folder listing, the favourites or playRecent.
        // Otherwise the queue is replaced whenever the server search returns.
        if (query.isBlank()) {
            // 恢复原始队列
            currentQueue.value = originalQueue.value
            return
        }
        viewModelScope.launch {
            currentQueue.value = repository.searchSongs(serverSettings.value, query)
        }
    }

    fun seekToFraction(f: Float) {
        // An unknown duration is not positive, so the seek is skipped. With a duration of 200000
        // ms and f = 0.25, the seek goes to 50000 ms.
        val dur = mediaController?.duration ?: 0L
        if (dur > 0) mediaController?.seekTo((f * dur).toLong())
    }

    fun showToast(msg: String) { toastFlow.value = msg }

    fun togglePlayPause() {
        val controller = mediaController
        if (controller != null && controller.isPlaying) {
            mediaController?.pause()
            return
        }
        mediaController?.play()
    }

    fun selectFolder(folder: String) {
        var songs: List<SongFile> = allSongsFlow.value
        // The "__local__" prefix selects one folder by name. "__local_all__" or any other value
        // shows every song unfiltered.
        if (folder != "__local_all__" && folder.startsWith("__local__")) {
            val name = folder.removePrefix("__local__")
            songs = songs.filter { it.folder == name }
        }
        currentQueue.value = songs
        selectedFolderFlow.value = folder
    }

    fun dismissDialog() {
        dialogVisibleFlow.value = false
    }

    fun clearPending() {
        favoritesOpenFlow.value = false
    }

    fun clearCancelable() {
        accountDialogVisibleFlow.value = false
    }

    val membershipPanelVisibleFlow = MutableStateFlow(false)
    val membershipPanelVisible: StateFlow<Boolean> = membershipPanelVisibleFlow
    val folderListFlow = MutableStateFlow(emptyList<String>())
    val folderList: StateFlow<List<String>> = folderListFlow
    val pendingUpdateFlow = MutableStateFlow<String?>(null)
    val pendingUpdate: StateFlow<String?> = pendingUpdateFlow
    /** The version whose download URL is pending: the update prompt shows its name and changelog. */
    val pendingVersionFlow = MutableStateFlow<VersionResponse?>(null)

    // The agreement version being asked for
    // (declared before the init below: askAgreement can write it while the constructor runs)
    val agreementAskedFlow = MutableStateFlow<String?>(null)
    val agreementAsked: StateFlow<String?> = agreementAskedFlow
    val agreementVersionKey = repository.agreementKey.name

    // ── Init ───────────────────────────────────────────────

    init {
        // Connect to the playback service's media session
        viewModelScope.launch {
            val sessionToken = SessionToken(app, ComponentName(app, PlaybackService::class.java))
            mediaSession = sessionToken
            mediaController = MediaController.Builder(app, sessionToken).buildAsync().await()
            // The equalizer works on the player's audio session.
            val audioSession = PlaybackService.currentAudioSessionId
            equalizer = try { if (audioSession != 0) Equalizer(0, audioSession) else null } catch (e: Exception) { null }
            // The switch and levels known so far are applied to it, as the saved ones are below.
            StateCollector(this@PlayerViewModel, 2).emit(equalizerEnabled.value)
            StateCollector(this@PlayerViewModel, 3).emit(bandLevelsFlow.value)
            // Buffering, the end of a song (repeat or next) and player errors (retry)
            mediaController?.addListener(PlayerEventListener(this@PlayerViewModel))
            // isPlaying is the player's own playing state.
            mediaController?.addListener(object : Player.Listener { override fun onIsPlayingChanged(playing: Boolean) { isPlayingFlow.value = playing } })
        }
        viewModelScope.launch {
            // The folder filter is reapplied on every library change, so the visible queue follows
            // the stored songs.
            repository.localSongs.collect { songs ->
                allSongsFlow.value = songs
                selectFolder(selectedFolder.value)
            }
        }
        viewModelScope.launch {
            // Runs on every song change. A null song clears the lyrics.
            currentSong.collect { song ->
                lyricsFlow.value = song?.let { repository.loadLyrics(it) }
            }
        }
        loadInitialData()
        // Load user data when a server is configured
        viewModelScope.launch {
            serverSettings.first { it.isNotEmpty() }
            loadUserData()
        }
        // Check login + version
        viewModelScope.launch {
            repository.token.collect { t ->
                userAgreement = repository.loadAgreement()
                askAgreement()
            }
        }
        viewModelScope.launch {
            // A null response means no update prompt. Otherwise the download URL becomes the
            // pending update.
            val resp = repository.fetchVersion() ?: return@launch
            if (isUpdateRequired(this@PlayerViewModel, resp)) {
                pendingVersionFlow.value = resp
                pendingUpdateFlow.value = resp.update_url
            }
        }
    }

    val updateAvailableFlow = MutableStateFlow(false)
    val updateAvailable: StateFlow<Boolean> = updateAvailableFlow
    /** The equalizer switch. */
    val equalizerEnabled = MutableStateFlow(false)

    // EQ state
    val bandLevelsFlow = MutableStateFlow<List<Int>>(MutableList(10) { 0 })
    val bandLevels: StateFlow<List<Int>> = bandLevelsFlow
    private val eqPresetsFlow = MutableStateFlow(emptyList<String>())
    val eqPresets: StateFlow<List<String>> = eqPresetsFlow
    private val eqRangeFlow = MutableStateFlow(-1500 to 1500)
    val eqRange: StateFlow<Pair<Int, Int>> = eqRangeFlow

    init {
        viewModelScope.launch {
            bandLevelsFlow.value = repository.loadBandLevels()
        }
        viewModelScope.launch {
            folderListFlow.value = repository.loadFolders()
        }
        // The saved token is checked (giving the user info), the saved folder loaded, and the saved
        // equalizer switch and levels applied: at start and on every change.
        viewModelScope.launch { repository.token.collect(StateCollector(this@PlayerViewModel, 0)) }
        viewModelScope.launch { repository.selectedFolder.distinctUntilChanged().collect { if (!repository.isLocalMode.first()) StateCollector(this@PlayerViewModel, 1).emit(it) } }
        viewModelScope.launch { repository.eqEnabled.collect(StateCollector(this@PlayerViewModel, 2)) }
        viewModelScope.launch { repository.eqBandLevels.collect(StateCollector(this@PlayerViewModel, 3)) }
    }

    // Auth state
    val donateDialogVisibleFlow = MutableStateFlow(false)
    val donateDialogVisible: StateFlow<Boolean> = donateDialogVisibleFlow
    /** The change-password message. */
    val accountNoticeFlow = MutableStateFlow<String?>(null)
    val accountNotice: StateFlow<String?> = accountNoticeFlow
    val feedbackDialogVisibleFlow = MutableStateFlow(false)
    val feedbackDialogVisible: StateFlow<Boolean> = feedbackDialogVisibleFlow
    val errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorMessageFlow

    private val lastReleaseAtKey = stringPreferencesKey("last_release_at")


    val sortModeFlow = MutableStateFlow(-1)
    val sortMode: StateFlow<Int> = sortModeFlow


    val agreementOpenFlow = MutableStateFlow(false)
    val agreementOpen: StateFlow<Boolean> = agreementOpenFlow
    /** The favourite songs' ids, "filename|folder". */
    val favoriteIdsFlow = MutableStateFlow(emptySet<String>())
    val favoriteIds: StateFlow<Set<String>> = favoriteIdsFlow
    private val recentFlow = MutableStateFlow(emptyList<SongFile>())
    val recent: StateFlow<List<SongFile>> = recentFlow
    private val historyFlow = MutableStateFlow(emptyList<SongFile>())
    /** The update APK's download: its progress 0..1, 2 while installing, null when idle. */
    val downloadProgressFlow = MutableStateFlow<Float?>(null)
    val downloadProgress: StateFlow<Float?> = downloadProgressFlow

    fun refresh() {
        refreshingFlow.value = true
        viewModelScope.launch {
            localSongsFlow.value = repository.loadLocalSongs()
            refreshingFlow.value = false
        }
        viewModelScope.launch {
            favorites.value = repository.loadFavorites(serverSettings.value)
        }
    }

    // ── Visualizer ─────────────────────────────────────────

    fun startVisualizer(sessionId: Int) {
        // A session id of 0 is not attached to a player session here, so no visualizer is created
        // for it. Any previous visualizer is released first, so only one is held at a time.
        if (sessionId == 0) return
        stopVisualizer()
        try {
            val v = Visualizer(sessionId)
            v.captureSize = Visualizer.getCaptureSizeRange()[1]
            // The rate is in milliHertz, so 20000 means 20 captures per second. Only FFT data is
            // requested, not the waveform.
            v.setDataCaptureListener(VisualizerCapture(this), 20000, false, true)
            v.enabled = true
            visualizer = v
        } catch (_: Exception) {
            visualizer = null
        }
    }

    fun stopVisualizer() {
        // Each call is guarded on its own so that release still runs even if disabling throws.
        try {
            visualizer?.enabled = false
        } catch (_: Exception) {}
        try {
            visualizer?.release()
        } catch (_: Exception) {}
        visualizer = null
        spectrumFlow.value = FloatArray(64) { 0f }
    }

    /** The screen is gone for good: its visualizer and its connection to the playback service are released. */
    override fun onCleared() {
        stopVisualizer()
        mediaController?.release()
    }

    // ── Per-user data loading ───────────────────────────────

    fun loadInitialData() {
        viewModelScope.launch {
            localSongsFlow.value = repository.loadLocalSongs()
        }
    }

    fun loadUserData() {
        viewModelScope.launch {
            favorites.value = repository.loadFavorites(serverSettings.value)
        }
    }

    fun loadDownloadTasks() {
        viewModelScope.launch {
            downloadTasksFlow.value = repository.loadPlaylist(serverSettings.value)
        }
    }

    fun selectTab(tab: String) {
        authDialogModeFlow.value = tab
        navigationFlow.value = null
    }

    /**
     * Returns the Job so callers can wait for the save to finish.
     */
    fun saveAllDownloadTasks(list: List<DownloadTask>): Job {
        return viewModelScope.launch {
            repository.savePlaylist(serverSettings.value, list)
        }
    }

    fun removeDownloadTask(songId: String) {
        // Removes every entry with this song id. The local list changes at once, and the save runs
        // in the background.
        downloadTasksFlow.value = downloadTasksFlow.value.filter { it.song.id != songId }
        saveAllDownloadTasks(downloadTasksFlow.value)
    }

    // ── Playback ───────────────────────────────────────────

    fun playRecent(index: Int) {
        val songs = recentFlow.value
        if (songs.isEmpty()) return
        currentQueue.value = songs
        // The original queue is also set so that clearing a search restores this list.
        originalQueue.value = songs
        playAt(index)
    }

    fun playNext() {
        if (repeatModeFlow.value == 2) {
            mediaController?.seekTo(0L)
            mediaController?.play()
        } else {
            val songs = currentQueue.value
            if (songs.isNotEmpty()) {
                // Repeat mode 1 picks any index at random, possibly the same song again. Otherwise
                // the index wraps, so index 4 of 5 goes to 0, and a starting index of -1 goes to
                // 0.
                playAt(
                    if (repeatModeFlow.value == 1) songs.indices.random()
                    else (currentIndexFlow.value + 1) % songs.size
                )
            }
        }
    }

    /**
     * Adding songs.size before subtracting keeps the value non-negative so it wraps backwards. For
     * example, with 5 songs and index 0, (5 + 0 - 1) % 5 = 4. Repeat mode 2 restarts the current
     * item and mode 1 picks a random index.
     */
    fun playPrevious() {
        if (repeatModeFlow.value == 2) {
            mediaController?.seekTo(0L)
            mediaController?.play()
        } else {
            val songs = currentQueue.value
            if (songs.isNotEmpty()) {
                val index = if (repeatModeFlow.value == 1) {
                    songs.indices.random()
                } else {
                    (songs.size + currentIndexFlow.value - 1) % songs.size
                }
                playAt(index)
            }
        }
    }

    /**
     * Out-of-range indexes, including -1, return before any state changes. If the controller is
     * not connected yet, the current song and index still update but nothing is sent to the
     * player.
     */
    fun playAt(index: Int) {
        val song = currentQueue.value.getOrNull(index) ?: return
        currentIndexFlow.value = index
        currentSongFlow.value = song
        // Songs whose id starts with "local_" play their own url. All others are streamed through
        // the repository from the configured server.
        val url = if (song.id.startsWith("local_")) {
            song.url
        } else {
            repository.streamUrl(song, token.value)
        }
        mediaController?.let { controller ->
            controller.stop()
            controller.clearMediaItems()
            val item = MediaItem.Builder()
                .setUri(url)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(song.name)
                        .setArtist(song.folder.ifEmpty { "NKAUJ" })
                        .build()
                )
                .build()
            controller.setMediaItem(item)
            controller.playWhenReady = true
            controller.prepare()
        }
        playingStartedFlow.value = true
        viewModelScope.launch {
            repository.addRecent(song)
            recentFlow.value = repository.recentSongs()
        }
    }

    // Register
    fun register(username: String, password: String, email: String) {
        viewModelScope.launch {
            app.work.SuspendTask(this@PlayerViewModel, username, password, email, 5).run(null)
        }
    }

    // ── Downloads, account, dialogs and updates ──

    val downloads = Downloads()

    /** The download tasks, and the start of a song's download (SuspendTask 4). */
    inner class Downloads : MutableStateFlow<List<DownloadTask>> by downloadTasksFlow {
        /** Asks to confirm the song's download (DownloadConfirmDialog). */
        fun download(song: SongFile) {
            downloadConfirmFlow.value = song
        }
    }
    /** The song whose download awaits confirmation; null hides the dialog. */
    val downloadConfirmFlow = MutableStateFlow<SongFile?>(null)

    /** Downloads the song (SuspendTask 4). */
    fun startDownload(song: SongFile) {
        viewModelScope.launch { app.work.SuspendTask(this@PlayerViewModel, song, getApplication<Application>(), 4).run(null) }
    }

    // The download tasks kept from the last run.
    init { loadDownloadTasks() }
    val downloadingIds = MutableStateFlow(emptySet<String>())
    val feedbackMessageFlow = MutableStateFlow<String?>(null)

    /** Logs out (the profile's and the menu's logout): the saved token and name are removed. */
    fun logout() {
        userInfoFlow.value = null
        viewModelScope.launch { repository.logout() }
    }

    /** Writes the update APK to its file. */
    suspend fun writeBody(body: ResponseBody, context: Context) = ApkDownloadLambda(body, context, this)()

    /** Keeps the finished and failed download tasks across starts. */
    fun saveDownloadTasks(tasks: List<DownloadTask>) {
        viewModelScope.launch(block = FavoritesSync(this, tasks, null, 1))
    }

    // The dialogs' states under the names UiHelpers reads.
    /** The login or register error text. */
    val authStatus: StateFlow<String?> get() = errorMessageFlow
    /** The downloads dialog (opened from the menu) and the tasks it lists. */
    val overlayDialogVisible: StateFlow<Boolean> get() = downloadsDialogVisibleFlow
    val overlayDialogContent: StateFlow<List<DownloadTask>> get() = downloadTasksFlow
    val feedbackResult: StateFlow<String?> get() = feedbackMessageFlow

    /** Set by the dialog's confirm action (PlayerActionLambda's codes past 28), which also closes it. */
    val confirmedFlow = MutableStateFlow(false)

    init {
        // The repeat mode saved by SaveValueLambda is restored at start.
        viewModelScope.launch { repeatModeFlow.value = repository.playMode.first() }
    }

    fun hideDialog() = dismissDialog()
    fun disableCancelable() = clearCancelable()

    /** The agreement item closes the menu as the other items do. */
    fun dismissPrompt() = dismissDialog()

    /** Opens the favourites card (clearPending closes it) and closes the menu. */
    fun openFavorites() {
        favoritesOpenFlow.value = true
        dismissDialog()
    }

    /** Asks the server for the latest version; one past this app's raises the update prompt. */
    fun checkForUpdate() {
        viewModelScope.launch(block = app.task.ViewModelTask(this, null, 8))
    }

    /**
     * The update sheet's button (DeferredActionLambda kind 0): downloads and installs the new APK
     * unless a download runs; [progress] follows the download's until it ends (back to null).
     */
    fun downloadUpdate(context: Context, response: VersionResponse, progress: androidx.compose.runtime.MutableState<Float?>) {
        if (progress.value != null) return
        viewModelScope.launch {
            val mirror = launch { downloadProgressFlow.collect { progress.value = it } }
            downloadUpdate(context, response.update_url)
            mirror.cancel()
            progress.value = null
        }
    }

    /** Downloads the APK at [url], with its progress in downloadProgressFlow, then opens the installer. */
    suspend fun downloadUpdate(context: Context, url: String) =
        app.ui.membership.AppActionLambda(this, context, url, null, 1).invoke(viewModelScope)

    init {
        // The home-screen widget follows this player.
        com.dralarel.audio.widget.PlayerWidgetProvider.attach(this)
    }

    /** The loaded user agreement, which its dialog shows. */
    val agreement: UserAgreement? get() = userAgreement

    /**
     * Asks for the agreement (agreementAskedFlow holds the version asked) when its version is not the
     * one kept by accepting it (PlayerEventLambda 1).
     */
    fun askAgreement() {
        val version = userAgreement?.version ?: return
        val kept = repository.context.getSharedPreferences("hmoob_prefs", 0).getString(agreementVersionKey, null)
        if (version != kept) agreementAskedFlow.value = version
    }

    /** The releases newer than the last one seen, newest first, and the one the card shows. */
    val newReleasesFlow = MutableStateFlow(emptyList<Release>())
    val releaseIndexFlow = MutableStateFlow(0)

    init {
        // The release notes: on the first start the newest is only kept as seen.
        viewModelScope.launch {
            val releases = try { ApiClient.api.releases().releases } catch (e: Exception) { return@launch }
            val last = DataStoreProvider.dataStore(repository.context).data.first()[lastReleaseAtKey]
            if (last == null) releases.firstOrNull()?.let { repository.saveLastReleaseCheck(it.created_at) }
            else newReleasesFlow.value = releases.filter { it.created_at > last }
        }
    }

    /** The release card's button: the newest release is kept as the last seen and the next one shows. */
    fun releaseSeen() {
        val releases = newReleasesFlow.value
        if (releaseIndexFlow.value >= releases.size) return
        releaseIndexFlow.value++
        viewModelScope.launch { repository.saveLastReleaseCheck(releases.first().created_at) }
    }

    // ── The library: local mode, the folder chips and the search as the main screen joins them ──

    /** Local mode (the songs of the phone's Music folder), saved by BooleanPrefWriter. */
    val localMode: StateFlow<Boolean> = repository.isLocalMode.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val categoriesFlow = MutableStateFlow(emptyList<Category>())
    /** The folder chips: in local mode CategoryLoader's (all, then each folder, with counts), else the server's. */
    val categories: StateFlow<List<Category>> = categoriesFlow

    /** Saves local mode on or off and lists the songs of that mode. */
    fun setLocalMode(on: Boolean) {
        viewModelScope.launch {
            DataStoreProvider.dataStore(repository.context).edit { BooleanPrefWriter(on).invoke(it) }
            loadLibrary(on)
        }
    }

    /** Local mode scans the phone and shows its songs from "all"; otherwise the saved server folder is listed. */
    private suspend fun loadLibrary(local: Boolean) {
        if (local) {
            selectFolder("__local_all__")
            categoriesFlow.value = repository.queryLocalSongs().categories
            localSongsFlow.value = repository.loadLocalSongs()
        } else {
            categoriesFlow.value = serverCategories()
            repository.loadLocalSongs()
            StateCollector(this, 1).emit(repository.selectedFolder.first())
        }
    }

    private suspend fun serverCategories(): List<Category> =
        try { network.ApiClient.api.categories().categories } catch (e: Exception) { emptyList() }

    /** A chip's folder: a local one filters the phone's songs, a server one is saved and listed (PlayerEventLambda 3). */
    fun chooseFolder(folder: String) {
        if (folder.startsWith("__local")) selectFolder(folder) else PlayerEventLambda(this, 3).invoke(folder)
    }

    /** The search field: local mode filters the phone's songs, otherwise the server searches; blank restores the list. */
    fun searchLibrary(query: String) = if (localMode.value) filterSongs(query) else search(query)

    init {
        viewModelScope.launch { if (repository.isLocalMode.first()) loadLibrary(true) else categoriesFlow.value = serverCategories() }
        // The recent songs kept from earlier starts.
        viewModelScope.launch { recentFlow.value = repository.recentSongs() }
    }

    companion object {
        /**
         * An update is required only when both the code is above 6 and the name is above "1.2.2".
         * For example, code 7 with name "1.2.2" gives false, and so does code 6 with name "1.3".
         */
        internal fun isUpdateRequired(playerViewModel: PlayerViewModel, response: VersionResponse): Boolean {
            val codeHigher = response.version_code > 6
            val nameHigher = isVersionGreater(response.version_name, "1.2.2")
            return codeHigher && nameHigher
        }

        /**
         * Compares dotted versions numerically, part by part. Each part keeps only its leading
         * digits, so "2.0-beta" reads as 2 and 0, and an empty or non-numeric part counts as 0.
         * The shorter list is padded with zeros, so "1.2" equals "1.2.0" and the result is false.
         * "1.10" beats "1.9" because 10 > 9.
         */
        private fun isVersionGreater(newVersion: String, currentVersion: String): Boolean {
            val newParts = newVersion.trim().split('.').map {
                it.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0
            }
            val currentParts = currentVersion.trim().split('.').map {
                it.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0
            }

            val maxLength = maxOf(newParts.size, currentParts.size)
            for (i in 0 until maxLength) {
                val newPart = newParts.getOrElse(i) { 0 }
                val currentPart = currentParts.getOrElse(i) { 0 }

                if (newPart > currentPart) return true
                if (newPart < currentPart) return false
            }
            return false
        }
    }
}
