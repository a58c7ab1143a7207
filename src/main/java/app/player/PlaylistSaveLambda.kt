/*
 * Writes a list of integers to the DataStore through SaveEqBandsLambda, using the context of the
 * view model's repository. caseIndex and the continuation argument are accepted but do not change
 * what is written.
 */
package app.player

import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.SaveEqBandsLambda
import kotlinx.coroutines.CoroutineScope
import com.dralarel.audio.data.model.SongFile

class PlaylistSaveLambda(private val caseIndex: Int, private val viewModel: PlayerViewModel, private val items: List<Int>) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerViewModel, items: List<Int>, continuation: Any?, caseIndex: Int) : this(caseIndex, viewModel, items)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        DataStoreProvider.dataStore(viewModel.repository.context).edit { SaveEqBandsLambda(items).invoke(it) }
    }
}
