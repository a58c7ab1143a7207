/*
 * Fills a lazy list with the current favourites. Each call reads the favourites State once, builds
 * one row renderer over that list, and emits one item per song.
 */
package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import app.player.PlayerViewModel
import app.ui.membership.SongRowContent
import com.dralarel.audio.data.model.SongFile

/** The favourites card's list: one SongRowContent row a song. [kind] is the merged class's index (3). */
class FavoriteSongItems(
    private val favorites: State<*>,
    private val colors: ColorScheme,
    private val viewModel: PlayerViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val songs = favorites.value as List<SongFile>
        val row = SongRowContent(songs, colors, viewModel, favorites as State<List<SongFile>>)
        // Items are found by position only, so index i renders songs[i] of this same list.
        scope.items(songs.size) { index -> row(this, index) }
    }
}
