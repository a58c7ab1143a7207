package com.dralarel.audio

import android.Manifest
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.player.PlayerLoadLambda
import app.ui.membership.PlayerEventLambda
import com.dralarel.audio.widget.PlayerWidgetProvider
import host.Host
import host.HostVisualizer
import host.RealTimeAudioTrack
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-screen widget (one JVM a class: a widget follows the one player of its process). Songs play
 * in time here (RealTimeAudioTrack), so one keeps playing while the widget's button acts on it; the
 * visualizer captures what it plays (HostVisualizer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class, HostVisualizer::class])
class WidgetTest {
    @Test
    fun theWidgetShowsThePlayingSongItsSpectrumAndItsButtonsAndTapAct() {
        Host.realTime = true
        Host.allowed += Manifest.permission.RECORD_AUDIO
        Host.startServer()
        val widgets = shadowOf(AppWidgetManager.getInstance(Host.app))
        val id = widgets.createWidget(PlayerWidgetProvider::class.java, R.layout.widget_player)
        val app = Host.launch()
        val activity = app.get()
        val vm = activity.viewModel
        vm.viewModelScope.launch { PlayerLoadLambda(1, vm, "")() }
        Host.settle()
        PlayerEventLambda(vm, 4)(0)
        repeat(60) { if (!vm.mediaController!!.isPlaying) { Thread.sleep(30); Host.settle(50) } }
        fun text(view: Int) = widgets.getViewFor(id).findViewById<TextView>(view)!!.text.toString()
        assertEquals(vm.currentSong.value!!.name, text(R.id.widget_song_name))
        assertEquals("▶ 正在播放", text(R.id.widget_status))

        // The visualizer, allowed to record, captures the song being heard: the first demo song's 440 Hz tone
        // peaks at bin 56 of 512 (8000 Hz), which the widget's second bar shows risen above its 4 dp at rest.
        // A capture takes the last 1024 frames (128 ms): from the first on, 200 ms more fill one with the song.
        repeat(40) { if (vm.spectrum.value.all { it == 0f }) Host.settle(50) }
        Host.settle(200)
        val spectrum = vm.spectrum.value
        assertEquals(56, spectrum.indices.maxBy { spectrum[it] })
        val bar = widgets.getViewFor(id).findViewById<View>(R.id.bar1)!!
        assertTrue(bar.layoutParams.height > (4 * Host.app.resources.displayMetrics.density).toInt())

        widgets.getViewFor(id).findViewById<View>(R.id.widget_btn_play)!!.performClick()
        Host.settle(200)
        assertEquals(false, vm.mediaController!!.isPlaying)
        assertEquals("⏸ 已暂停", text(R.id.widget_status))
        widgets.getViewFor(id).findViewById<View>(R.id.widget_btn_play)!!.performClick()
        Host.settle(200)
        assertEquals(true, vm.mediaController!!.isPlaying)

        // Next plays the following song; a tap on the widget opens the app.
        val index = vm.currentIndex.value
        widgets.getViewFor(id).findViewById<View>(R.id.widget_btn_next)!!.performClick()
        Host.settle(50)
        assertEquals((index + 1) % 3, vm.currentIndex.value)
        widgets.getViewFor(id).findViewById<View>(R.id.widget_root)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)

        // Closing the app's screen releases its connection to the playback service and its visualizer.
        app.pause().stop().destroy()
        Host.settle(200)
        assertFalse(vm.mediaController!!.isConnected)
        assertTrue(vm.spectrum.value.all { it == 0f })
    }
}
