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

    /**
     * Clicks what is labelled exactly [label] ("播放" is also part of "顺序播放"), without letting the
     * app run after it: under Robolectric a song's audio is "played" as fast as it is written, so
     * any wait lets the player end songs and move on by itself.
     */
    private fun tapExactly(activity: Activity, label: String) {
        var n: SemanticsNode? = Host.semantics(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aTappedSongPlaysAndNextPreviousAndRepeatOneFollowTheirRules() {
        val activity = launchWithSongs()
        val vm = activity.viewModel
        var row: SemanticsNode? = Host.semantics(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Song B" } == true }
        while (row!!.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent
        row.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("Song B", vm.currentSong.value?.name)
        Host.settle(50) // the player section shows
        val i = vm.currentIndex.value
        tapExactly(activity, "下一首")
        assertEquals((i + 1) % 3, vm.currentIndex.value)
        tapExactly(activity, "上一首")
        tapExactly(activity, "上一首")
        assertEquals((i + 2) % 3, vm.currentIndex.value)
        // The repeat button cycles sequential, random, repeat one; the mode is saved.
        tapExactly(activity, "顺序播放")
        Host.settle(100)
        tapExactly(activity, "随机播放")
        Host.settle(100)
        assertEquals(2, runBlocking { Host.app.dataStore.data.first()[PreferenceRepository.playModeKey] })
        val j = vm.currentIndex.value
        tapExactly(activity, "下一首")
        assertEquals(j, vm.currentIndex.value)
    }
}
