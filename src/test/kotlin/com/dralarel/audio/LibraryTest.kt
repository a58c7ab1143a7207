package com.dralarel.audio

import android.os.Environment
import androidx.datastore.preferences.core.edit
import app.localmusic.BooleanPrefWriter
import app.localmusic.DataStoreProvider
import app.localmusic.IntPrefWriter
import app.localmusic.SaveFolderLambda
import host.Host
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A tall screen, so the whole list shows with the player under it (a lazy list composes only what shows). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class LibraryTest {
    private fun setLocalMode(on: Boolean) = runBlocking { DataStoreProvider.dataStore(Host.app).edit { BooleanPrefWriter(on).invoke(it) } }

    /** Server mode with all the server's songs, as the other tests expect (the settings are shared). */
    @Before @After fun serverModeAllFolders() = runBlocking {
        DataStoreProvider.dataStore(Host.app).edit { BooleanPrefWriter(false).invoke(it); SaveFolderLambda("").invoke(it) }
        Unit
    }

    /** The songs played here keep playing: the app ends before the next test starts. */
    @After fun quit() = Host.quit()

    /** A short silent 8 kHz mono WAV file at [path] under the phone's Music folder. */
    private fun putSong(path: String) {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), path)
        file.parentFile!!.mkdirs()
        val b = ByteBuffer.allocate(44 + 1600).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + 1600).put("WAVEfmt ".toByteArray()).putInt(16)
        b.putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(1600)
        file.writeBytes(b.array())
    }

    // The scan's set of audio extensions is a blanked literal (""s): it takes only files without an
    // extension, so the phone's songs here are named without one.
    private fun putLocalSongs() {
        putSong("Folk/Song A")
        putSong("Folk/Song B")
        putSong("Pop/Song C")
    }

    @Test
    fun aMusicFolderShowsAsSongsAndFolderChipsWithCounts() {
        Host.startServer()
        putLocalSongs()
        val activity = Host.launch().get()
        Host.tap(activity, "本地音乐")
        val shown = listOf("Song A", "Song B", "Song C", "🎶 本地全部", "🎶 Folk", "🎶 Pop")
        Host.settleUntil { Host.screenText(activity).containsAll(shown) } // the scan runs on the IO threads
        val text = Host.screenText(activity)
        assertTrue(text.toString(), shown.all { it in text })
        assertEquals(listOf("本地全部" to 3, "Folk" to 2, "Pop" to 1), activity.viewModel.categories.value.map { it.name to it.file_count })

        // The mode is saved: the next start lists the phone's songs again.
        val again = Host.launch().get()
        Host.settleUntil { "Song C" in Host.screenText(again) }
        assertTrue(Host.screenText(again).toString(), "Song C" in Host.screenText(again) && again.viewModel.localMode.value)
    }

    @Test
    fun aChipNarrowsTheListAndSurvivesABlankSearch() {
        Host.startServer()
        putLocalSongs()
        setLocalMode(true)
        val activity = Host.launch().get()
        Host.tap(activity, "🎶 Pop")
        assertEquals(listOf("Song C"), activity.viewModel.queue.value.map { it.name })
        Host.type(activity, "song", "搜索歌曲")
        assertEquals(3, activity.viewModel.queue.value.size)
        Host.type(activity, "", null)
        assertEquals(listOf("Song C"), activity.viewModel.queue.value.map { it.name })
        assertFalse(Host.screenText(activity).contains("Song A"))
    }

    @Test
    fun aServerSearchListsTheMatchingSongsAndABlankOneRestoresTheList() {
        Host.startServer()
        val activity = Host.launch().get()
        assertEquals(3, activity.viewModel.queue.value.size)
        Host.type(activity, "song c", "搜索歌曲")
        assertEquals(listOf("Song C"), activity.viewModel.queue.value.map { it.name })
        Host.type(activity, "", null)
        assertEquals(listOf("Song A", "Song B", "Song C"), activity.viewModel.queue.value.map { it.name })
    }

    @Test
    fun aPlayedSongIsInTheRecentsAndPlaysFromThem() {
        Host.startServer()
        // Repeat one: a played song stays the current one (under Robolectric a song ends within a few ms).
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { IntPrefWriter(2).invoke(it) } }
        try {
            val activity = Host.launch().get()
            val vm = activity.viewModel
            Host.tap(activity, "Song B")
            Host.settleUntil { vm.recent.value.firstOrNull()?.name == "Song B" }
            assertEquals("Song B", vm.recent.value.first().name)
            Host.tap(activity, "Song C")
            Host.settleUntil { vm.recent.value.firstOrNull()?.name == "Song C" }
            assertEquals(listOf("Song C", "Song B"), vm.recent.value.take(2).map { it.name })
            // The chip makes the recents the list and plays the latest; a row then plays from them
            // (playing Song B moves it to their front).
            val recents = vm.recent.value
            Host.tap(activity, "最近播放")
            assertEquals("Song C", vm.currentSong.value?.name)
            assertEquals(recents, vm.queue.value)
            Host.tap(activity, "Song B")
            assertEquals("Song B", vm.currentSong.value?.name)
            assertEquals(recents, vm.queue.value)
        } finally {
            runBlocking { DataStoreProvider.dataStore(Host.app).edit { IntPrefWriter(0).invoke(it) } }
        }
    }

    @Test
    fun aServerFolderChipListsItsSongsAndIsSavedForTheNextStart() {
        Host.startServer()
        val activity = Host.launch().get()
        assertTrue(Host.screenText(activity).containsAll(listOf("🎵 全部", "🎶 Folk", "🎶 Pop")))
        Host.tap(activity, "🎶 Folk")
        assertEquals(listOf("Song A", "Song B"), activity.viewModel.queue.value.map { it.name })
        val again = Host.launch().get()
        assertEquals("Folk", again.viewModel.selectedFolder.value)
        assertEquals(listOf("Song A", "Song B"), again.viewModel.queue.value.map { it.name })
    }

    @Test
    fun aPlayingLocalSongHasTheLyricsBesideIt() {
        Host.startServer()
        putLocalSongs()
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Folk/Song B.lrc").writeText("[00:00.00]第一句")
        setLocalMode(true)
        // Repeat one: under Robolectric a song ends as fast as its audio is written, and would move on.
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { IntPrefWriter(2).invoke(it) } }
        val activity = Host.launch().get()
        Host.tap(activity, "Song B")
        Host.settleUntil { activity.viewModel.lyrics.value != null }
        assertEquals("[00:00.00]第一句", activity.viewModel.lyrics.value)
        Host.tap(activity, "Song A")
        Host.settleUntil { activity.viewModel.lyrics.value == null }
        assertEquals("Song A", activity.viewModel.currentSong.value?.name)
        assertEquals(null, activity.viewModel.lyrics.value)
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { IntPrefWriter(0).invoke(it) } }
    }
}
