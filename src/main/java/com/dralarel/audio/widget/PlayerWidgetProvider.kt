package com.dralarel.audio.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.player.PlayerViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.UiHelpers
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The home-screen widget: shows the playing song, its state and spectrum; its buttons control playback. */
class PlayerWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        manager.updateAppWidget(ids, UiHelpers.buildWidgetViews(context, songName, playing, bars))
    }

    override fun onReceive(context: Context, intent: Intent) {
        val player = player?.get()
        when (intent.action) {
            ACTION_PLAY -> player?.togglePlayPause()
            ACTION_NEXT -> player?.playNext()
            ACTION_PREV -> player?.playPrevious()
            else -> super.onReceive(context, intent)
        }
    }

    companion object {
        const val ACTION_PLAY = "com.example.audio.WIDGET_PLAY"
        const val ACTION_NEXT = "com.example.audio.WIDGET_NEXT"
        const val ACTION_PREV = "com.example.audio.WIDGET_PREV"

        /** The view model whose player the buttons control. */
        @Volatile
        var player: WeakReference<PlayerViewModel>? = null

        /** Lets the widget's buttons control [viewModel]'s player and shows its song, state and spectrum as they change. */
        fun attach(viewModel: PlayerViewModel) {
            player = WeakReference(viewModel)
            val context = viewModel.getApplication<Application>()
            viewModel.viewModelScope.launch {
                combine(viewModel.currentSong, viewModel.playingStarted, viewModel.spectrum) { song, playing, spectrum ->
                    update(context, song?.name ?: "", playing, spectrum)
                }.collect {}
            }
        }

        private var songName = ""
        private var playing = false
        private var bars = IntArray(16)

        /** Shows [song], its state and the spectrum (16 bars, 0..100) on every widget of the app. */
        fun update(context: Context, song: String, isPlaying: Boolean, spectrum: FloatArray) {
            songName = song
            playing = isPlaying
            bars = IntArray(16) { i ->
                val chunk = spectrum.size / 16
                if (chunk == 0) 0 else ((i * chunk until (i + 1) * chunk).maxOf { spectrum[it] } * 100).toInt()
            }
            // No manager where the device has no home-screen widgets.
            val manager = AppWidgetManager.getInstance(context) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, PlayerWidgetProvider::class.java))
            if (ids.isNotEmpty()) manager.updateAppWidget(ids, UiHelpers.buildWidgetViews(context, songName, playing, bars))
        }
    }
}
