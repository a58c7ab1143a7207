package app.player

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model's `serverSettings`: the server URL setting, a StateFlow of it as before, with the
 * saved login token beside it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ServerSettings(val baseUrl: StateFlow<String>, val token: StateFlow<String>) : StateFlow<String> by baseUrl
