package com.dralarel.audio

import android.appwidget.AppWidgetManager
import android.media.audiofx.Visualizer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.player.PlayerLoadLambda
import app.player.SpectrumCaptureListener
import app.ui.membership.PlayerEventLambda
import com.dralarel.audio.player.PlaybackService
import com.dralarel.audio.widget.PlayerWidgetProvider
import host.Host
import host.RealTimeAudioTrack
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-screen widget (one JVM a class: a widget follows the one player of its process). Songs play
 * in time here (RealTimeAudioTrack), so one keeps playing while the widget's button acts on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTimeAudioTrack::class])
class WidgetTest {
    @Test
    fun theWidgetShowsThePlayingSongItsSpectrumAndItsButtonsAndTapAct() {
        Host.realTime = true
        Host.startServer()
        val widgets = shadowOf(AppWidgetManager.getInstance(Host.app))
        val id = widgets.createWidget(PlayerWidgetProvider::class.java, R.layout.widget_player)
        val activity = Host.launch().get()
        val vm = activity.viewModel
        vm.viewModelScope.launch { PlayerLoadLambda(1, vm, "")() }
        Host.settle()
        PlayerEventLambda(vm, 4)(0)
        repeat(60) { if (!vm.mediaController!!.isPlaying) { Thread.sleep(30); Host.settle(50) } }
        fun text(view: Int) = widgets.getViewFor(id).findViewById<TextView>(view)!!.text.toString()
        assertEquals(vm.currentSong.value!!.name, text(R.id.widget_song_name))
        assertEquals("▶ 正在播放", text(R.id.widget_status))

        // A capture of the player's session at half the full magnitude everywhere: real parts 64 of 128.
        // (Robolectric's Visualizer has no capture sizes, so its capture is handed to the listener here.)
        val fft = ByteArray(1024).also { for (i in it.indices step 2) it[i] = 64 }
        SpectrumCaptureListener(vm).onFftDataCapture(Visualizer(PlaybackService.currentAudioSessionId), fft, 44100000)
        Host.settle(100)
        assertEquals(0.5f, vm.spectrum.value[10], 0.001f)
        val bar = widgets.getViewFor(id).findViewById<View>(R.id.bar3)!!
        assertEquals((12 * Host.app.resources.displayMetrics.density).toInt(), bar.layoutParams.height)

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
    }
}
