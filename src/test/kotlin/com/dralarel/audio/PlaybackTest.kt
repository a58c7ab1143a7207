package com.dralarel.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.localmusic.IntPrefWriter
import app.localmusic.PreferenceRepository
import app.localmusic.dataStore
import host.Host
import host.RealTimeAudioTrack
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.MusicServer
import java.nio.file.Files

/** Songs play in time here (RealTimeAudioTrack), so a song keeps playing while the test acts on it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class PlaybackTest {
    private lateinit var server: MusicServer

    @Before
    fun start() {
        Host.realTime = true
        server = Host.startServer()
        runBlocking { Host.app.dataStore.edit { IntPrefWriter(0)(it) } }
    }

    @After
    fun stop() = Host.quit()

    /** Launches the app with the server's songs (Song A, B, C) as the list. */
    private fun launchWithSongs(): MainActivity {
        val activity = Host.launch().get()
        activity.viewModel.search("Song")
        Host.settle()
        return activity
    }

    /** Taps the list's row of [name]. */
    private fun tapSong(activity: Activity, name: String) {
        var row: SemanticsNode? = Host.semantics(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == name } == true }
        while (row!!.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Lets the app run until the player plays, at most 3 s. */
    private fun settleUntilPlaying(activity: MainActivity) {
        repeat(60) { if (activity.viewModel.mediaController?.isPlaying != true) Host.settle(50) }
        assertTrue(activity.viewModel.mediaController!!.isPlaying)
        Host.settle(50) // the controls show it
    }

    /** The progress bar: its node, and the progress it shows. */
    private fun progressBar(activity: Activity): SemanticsNode =
        Host.semantics(activity).first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    private fun progress(activity: Activity): Float = progressBar(activity).config[SemanticsProperties.ProgressBarRangeInfo].current

    @Test
    fun aTappedSongPlaysAndNextPreviousAndRepeatOneFollowTheirRules() {
        val activity = launchWithSongs()
        val vm = activity.viewModel
        tapSong(activity, "Song B")
        assertEquals("Song B", vm.currentSong.value?.name)
        Host.settle(50) // the player section shows
        val i = vm.currentIndex.value
        Host.tap(activity, "下一首", millis = 0)
        assertEquals((i + 1) % 3, vm.currentIndex.value)
        Host.tap(activity, "上一首", millis = 0)
        Host.tap(activity, "上一首", millis = 0)
        assertEquals((i + 2) % 3, vm.currentIndex.value)
        // The repeat button cycles sequential, random, repeat one; the mode is saved.
        Host.tap(activity, "顺序播放", millis = 0)
        Host.settle(100)
        Host.tap(activity, "随机播放", millis = 0)
        fun saved() = runBlocking { Host.app.dataStore.data.first()[PreferenceRepository.playModeKey] }
        repeat(20) { if (saved() != 2) Host.settle(50) } // the save runs on the IO threads
        assertEquals(2, saved())
        val j = vm.currentIndex.value
        Host.tap(activity, "下一首", millis = 0)
        assertEquals(j, vm.currentIndex.value)
    }

    @Test
    fun playPauseSeekAndProgressFollowTheControlsAndTheEndMovesOn() {
        val activity = launchWithSongs()
        val vm = activity.viewModel
        tapSong(activity, "Song A")
        settleUntilPlaying(activity)
        Host.settle(600) // the bar is updated twice a second
        val shown = progress(activity)
        assertTrue("progress $shown", shown > 0f)

        Host.tap(activity, "暂停", millis = 0)
        Host.settle(300)
        assertFalse(vm.mediaController!!.isPlaying)
        val paused = progress(activity)
        Host.settle(300)
        assertEquals(paused, progress(activity), 0.01f)
        Host.tap(activity, "播放", millis = 0)
        settleUntilPlaying(activity)

        // Paused, a tap at 80% of the bar seeks there.
        Host.tap(activity, "暂停", millis = 0)
        Host.settle(100)
        val bounds = progressBar(activity).boundsInWindow
        val dp = activity.resources.displayMetrics.density
        val y = bounds.center.y
        val from = bounds.left + bounds.width * 0.8f
        Host.press(activity, from / dp, y / dp)
        assertEquals(1200f, vm.mediaController!!.currentPosition.toFloat(), 20f)
        // A drag moves the bar from what it shows (polled while playing) by the distance past the touch slop.
        val start = progress(activity)
        val slop = android.view.ViewConfiguration.get(activity).scaledTouchSlop
        Host.drag(activity, bounds.left / dp, y / dp, (bounds.left + bounds.width * 0.3f) / dp, y / dp)
        val expected = (start + (bounds.width * 0.3f - slop) / bounds.width) * 1500
        assertEquals(expected, vm.mediaController!!.currentPosition.toFloat(), 30f)

        // At its end a song gives way to the next one (sequential mode).
        Host.tap(activity, "播放", millis = 0)
        val index = vm.currentIndex.value
        Host.settle(1000)
        assertEquals((index + 1) % 3, vm.currentIndex.value)
    }

    @Test
    fun aPlayerErrorRetriesTheSongWithAFreshStreamUrl() {
        val activity = launchWithSongs()
        server.failNextPlays(1)
        tapSong(activity, "Song C")
        settleUntilPlaying(activity)
        assertEquals("Song C", activity.viewModel.currentSong.value?.name)
        assertEquals(2, server.playRequests())
    }

    @Test
    fun aSlowStreamShowsBufferingUntilItPlays() {
        val activity = launchWithSongs()
        server.setPlayDelay(1500)
        tapSong(activity, "Song B")
        Host.settle(300)
        fun spinning() = Host.semantics(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }
        assertTrue(spinning())
        settleUntilPlaying(activity)
        assertFalse(spinning())
    }
}
