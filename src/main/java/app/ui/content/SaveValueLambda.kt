/*
 * Suspend block that stores one Int preference in the app's DataStore.
 */
package app.ui.content

import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.IntPrefWriter
import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** Kind 1: saves the repeat mode [value] (the continuation slot is unused). */
class SaveValueLambda(
    private val viewModel: PlayerViewModel,
    private val value: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit runs IntPrefWriter inside one atomic transaction and suspends until the new
        // preferences are written; the scope argument is not used.
        DataStoreProvider.dataStore(viewModel.repository.context).edit { IntPrefWriter(value)(it) }
    }
}
