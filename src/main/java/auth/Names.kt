package auth

import androidx.compose.runtime.MutableState
import app.ui.membership.StateSetterLambda

/** The auth dialog's tab setter: app.ui.membership.StateSetterLambda, which sets the state to the key. */
@Suppress("UNCHECKED_CAST")
fun SelectTabLambda(key: String, state: MutableState<*>, index: Int): () -> Unit =
    StateSetterLambda(key, state as MutableState<String>, index)
