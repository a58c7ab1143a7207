package com.dralarel.audio

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.SaveEqBandsLambda
import app.localmusic.SaveEqEnabledLambda
import app.localmusic.SaveLanguageLambda
import app.localmusic.StringPrefWriter
import app.player.PlayerLoadLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dralarel.audio.player.PlaybackService
import com.dralarel.audio.widget.PlayerWidgetProvider
import host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsWidgetTest {
    private fun openSettings(activity: Activity) {
        Host.tap(activity, "菜单")
        Host.tap(activity, "设置")
    }

    private fun lightStatusBars(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars

    /** Drags the [index]th slider on the screen to [value], as a user would. */
    private fun slide(activity: Activity, index: Int, value: Float) {
        val sliders = Host.semantics(activity).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        sliders[index].config[SemanticsActions.SetProgress].action!!.invoke(value)
        Host.settle()
    }

    @Test
    fun aThemeAndALanguageChosenSurviveARestart() {
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { StringPrefWriter("frost")(it); SaveLanguageLambda("zh")(it) } }
        val first = Host.launch()
        val activity = first.get()
        assertTrue(lightStatusBars(activity))
        openSettings(activity)
        Host.tap(activity, "夜")
        Host.tap(activity, "Hmoob")
        println("PROBE theme " + Host.screenText(activity))
        assertTrue(Host.screenText(activity).any { it.contains("Chaw teeb tsa") })
        assertFalse(lightStatusBars(activity))

        first.pause().stop().destroy()
        val again = Host.launch().get()
        Host.tap(again, "菜单")
        assertTrue("Kaw" in Host.screenText(again))
        assertFalse(lightStatusBars(again))
    }

    @Test
    fun anEqualizerBandLevelIsAppliedAndRestoredAfterARestart() {
        runBlocking { DataStoreProvider.dataStore(Host.app).edit { SaveEqEnabledLambda(false, null)(it); SaveEqBandsLambda(List(10) { 0 })(it) } }
        val first = Host.launch()
        val activity = first.get()
        println("PROBE session " + PlaybackService.currentAudioSessionId + " eq " + activity.viewModel.equalizer)
        openSettings(activity)
        Host.tap(activity, "均衡器")
        slide(activity, 0, 600f)
        val eq = activity.viewModel.equalizer!!
        assertTrue(eq.enabled)
        assertEquals(600, eq.getBandLevel(0).toInt())

        first.pause().stop().destroy()
        val vm = Host.launch().get().viewModel
        assertEquals(600, vm.bandLevels.value[0])
        assertTrue(vm.equalizer!!.enabled)
        assertEquals(600, vm.equalizer!!.getBandLevel(0).toInt())
    }

    @Test
    fun theWidgetShowsThePlayingSongAndItsPlayButtonTogglesPlayback() {
        val server = Host.startServer()
        try {
            val activity = Host.launch().get()
            val widgets = shadowOf(AppWidgetManager.getInstance(Host.app))
            val id = widgets.createWidget(PlayerWidgetProvider::class.java, R.layout.widget_player)
            // The server's songs, as the folder "all" lists them.
            activity.viewModel.viewModelScope.launch { PlayerLoadLambda(1, activity.viewModel, "")() }
            Host.settle()
            println("PROBE screen " + Host.screenText(activity))
            Host.tap(activity, "Song A")
            Host.settle(3000)
            val view = widgets.getViewFor(id)
            fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
            println("PROBE widget " + text(R.id.widget_song_name) + " / " + text(R.id.widget_status) + " playing " + activity.viewModel.mediaController?.isPlaying)
            assertEquals("Song A", text(R.id.widget_song_name))
            assertEquals("▶ 正在播放", text(R.id.widget_status))
            view.findViewById<View>(R.id.widget_btn_play)!!.performClick()
            Host.settle()
            println("PROBE widget after " + text(R.id.widget_status) + " playing " + activity.viewModel.mediaController?.isPlaying)
            assertEquals("⏸ 已暂停", text(R.id.widget_status))
        } finally {
            server.stop()
        }
    }
}
