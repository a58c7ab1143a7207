package com.dralarel.audio

import android.app.Activity
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.localmusic.IntPrefWriter
import app.localmusic.PreferenceRepository
import app.localmusic.dataStore
import host.Host
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.MusicServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private lateinit var server: MusicServer

    @Before
    fun start() {
        server = Host.startServer()
        runBlocking { Host.app.dataStore.edit { IntPrefWriter(0)(it) } }
    }

    /** Launches the app with the server's songs (Song A, B, C) as the list. */
    private fun launchWithSongs(): MainActivity {
        val activity = Host.launch().get()
        activity.viewModel.search("Song")
        Host.settle()
        return activity
    }

    /** Sends a touch event at ([x], [y]) of the screen's content. */
    private fun touch(activity: Activity, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        Host.settle(100)
    }

    /** Clicks what is labelled exactly [label] ("播放" is also part of "顺序播放"). */
    private fun tapExactly(activity: Activity, label: String) {
        var n: SemanticsNode? = Host.semantics(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }

    private fun MainActivity.title() = viewModel.mediaController!!.currentMediaItem?.mediaMetadata?.title?.toString()

    @Test
    fun tappingASongPlaysItAndPlayPauseToggles() {
        val activity = launchWithSongs()
        Host.tap(activity, "Song B")
        assertEquals("Song B", activity.title())
        assertTrue(activity.viewModel.isPlaying.value)
        Host.tap(activity, "暂停")
        assertTrue(!activity.viewModel.mediaController!!.isPlaying && !activity.viewModel.isPlaying.value)
        tapExactly(activity, "播放")
        assertTrue(activity.viewModel.isPlaying.value)
    }

    @Test
    fun nextPreviousAndTheRepeatModesPickTheirSongs() {
        var activity = launchWithSongs()
        Host.tap(activity, "Song A")
        Host.tap(activity, "下一首")
        assertEquals("Song B", activity.viewModel.currentSong.value?.name)
        Host.tap(activity, "上一首")
        Host.tap(activity, "上一首")
        assertEquals("Song C", activity.viewModel.currentSong.value?.name)
        Host.tap(activity, "下一首")
        assertEquals("Song A", activity.viewModel.currentSong.value?.name)
        // The cycle: sequential, random, repeat one; the mode is saved.
        Host.tap(activity, "顺序播放")
        Host.tap(activity, "随机播放")
        assertEquals(2, runBlocking { PreferenceRepository(Host.app).playMode.first() })
        val current = activity.viewModel.currentSong.value?.name
        Host.tap(activity, "下一首")
        assertEquals(current, activity.viewModel.currentSong.value?.name)
        // A new start restores it.
        activity = launchWithSongs()
        Host.tap(activity, "Song C")
        assertTrue(Host.screenText(activity).contains("单曲循环"))
        Host.tap(activity, "单曲循环")
        assertTrue(Host.screenText(activity).contains("顺序播放"))
    }

    @Test
    fun aSongPlaysToItsEndWithItsProgressThenTheNextPlays() {
        val activity = launchWithSongs()
        Host.tap(activity, "Song C")
        assertTrue(activity.viewModel.progressFlow.value > 0f)
        assertTrue(Host.screenText(activity).toString(), Host.screenText(activity).contains("0:01"))
        repeat(50) { if (activity.title() == "Song C") Host.settle(100) }
        assertEquals("Song A", activity.title())
    }

    @Test
    fun tappingOrDraggingTheProgressBarSeeks() {
        val activity = launchWithSongs()
        Host.tap(activity, "Song A")
        Host.tap(activity, "暂停")
        val controller = activity.viewModel.mediaController!!
        val bar = Host.semantics(activity).first {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range?.endInclusive == 1f
        }.boundsInRoot
        fun touch(action: Int, x: Float) = touch(activity, action, x, bar.center.y)
        touch(MotionEvent.ACTION_DOWN, bar.left + bar.width * 0.75f)
        touch(MotionEvent.ACTION_UP, bar.left + bar.width * 0.75f)
        assertEquals(1125.0, controller.currentPosition.toDouble(), 100.0)
        // A drag past the right edge seeks to the end, and the next song plays.
        tapExactly(activity, "播放")
        touch(MotionEvent.ACTION_DOWN, bar.left + bar.width * 0.5f)
        for (i in 1..5) touch(MotionEvent.ACTION_MOVE, bar.left + bar.width * (0.5f + i * 0.3f))
        touch(MotionEvent.ACTION_UP, bar.left + bar.width * 2f)
        Host.settle(500)
        assertEquals("Song B", activity.title())
    }

    @Test
    fun aPlayerErrorRetriesWithAFreshUrl() {
        val activity = launchWithSongs()
        // The server goes away while a song starts, and comes back at another address.
        server.stop()
        Host.tap(activity, "Song A")
        val moved = MusicServer(Files.createTempDirectory("songs").toFile())
        moved.start()
        runBlocking { PreferenceRepository(Host.app).saveServerUrl(moved.baseUrl()) }
        repeat(100) { if (!activity.viewModel.isPlaying.value) Host.settle(100) }
        val controller = activity.viewModel.mediaController!!
        assertEquals("Song A", activity.title())
        assertTrue(controller.playerError == null && controller.isPlaying)
    }
}
