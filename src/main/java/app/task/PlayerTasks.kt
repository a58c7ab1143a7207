package app.task

import app.player.PlayerViewModel
import com.dralarel.audio.data.model.SongFile

/**
 * The view model's startup task [kind] as the player calls it: 14, the "__favorites__" folder,
 * loads the user's favourites and shows them as the current list.
 */
suspend fun appStartupTask(viewModel: PlayerViewModel, kind: Int) {
    val files = viewModel.repository.loadFavorites(viewModel.serverSettings.value)
    viewModel.favorites.value = files
    viewModel.originalQueue.value = files
    viewModel.currentQueue.value = files
}

/** Plays [song] again, its media item rebuilt with a fresh stream URL (the retry after a player error). */
class PlaySongTask(private val viewModel: PlayerViewModel, private val song: SongFile) {
    operator fun invoke() = app.activity.StartupCoroutine(0, viewModel, song)()
}
