package f0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import app.ui.membership.AppActionLambda
import kotlinx.coroutines.launch

/**
 * The sign-in form's password field, Done key (kind 2): in "login" mode it logs in with the account and
 * password, as the form's confirm button does (FormSubmitLambda kind 0). In "reg" mode the field shows Next.
 */
class p_2(
    private val kind: Int,
    private val viewModel: PlayerViewModel,
    private val mode: State<*>,
    private val account: State<*>,
    private val password: State<*>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (mode.value as String? == "login") {
            viewModel.viewModelScope.launch(
                block = AppActionLambda(viewModel, account.value as String, password.value as String, null, 2),
            )
        }
    }
}

/**
 * The registration form's confirm-password field, Done key (kind 1): registers when both passwords match,
 * as the form's confirm button does (FormSubmitLambda kind 0).
 */
class c1_2(
    private val viewModel: PlayerViewModel,
    private val password: State<*>,
    private val confirm: State<*>,
    private val account: State<*>,
    private val extra: State<*>,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (password.value == confirm.value) {
            viewModel.register(account.value as String, password.value as String, extra.value as String)
        }
    }
}
