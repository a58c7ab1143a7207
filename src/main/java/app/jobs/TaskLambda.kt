package app.jobs

import app.player.PlayerLoadLambda
import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

/** Kind 13: lists [folder]'s songs from the server into the queue (the continuation slot is unused). */
class TaskLambda(
    private val viewModel: PlayerViewModel,
    private val folder: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerLoadLambda(1, viewModel, folder).invoke()
    }
}
