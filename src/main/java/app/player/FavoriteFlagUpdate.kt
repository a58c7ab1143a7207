/*
 * Suspend block that saves the fav flag to the repository context's DataStore by handing it to
 * SaveEqEnabledLambda inside one edit transaction.
 */
package app.player

import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.SaveEqEnabledLambda
import kotlinx.coroutines.CoroutineScope

class FavoriteFlagUpdate(private val viewModel: PlayerViewModel, private val fav: Boolean) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is thrown away, so only viewModel and fav are kept.
     */
    constructor(viewModel: PlayerViewModel, fav: Boolean, continuation: Any?) : this(viewModel, fav)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        DataStoreProvider.dataStore(viewModel.repository.context).edit(SaveEqEnabledLambda(fav, null))
    }
}
