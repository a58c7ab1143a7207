/*
 * Click handler that checks three text states and, if they pass, launches a request in the view
 * model's scope. Kind 0 sends feedback as trimmed content and contact plus the raw type; any other
 * kind treats the states as new password, confirmation and old password. The work runs in the
 * launched coroutine, so invoke returns before any request finishes.
 */
package app.ui.membership

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.player.ApiCallLambda
import app.player.PlayerViewModel
import kotlinx.coroutines.launch

class SubmitLambda(
    private val viewModel: PlayerViewModel,
    private val content: MutableState<String>,
    private val contact: MutableState<String>,
    private val type: MutableState<String>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            // Feedback: content is required, contact and type are sent along
            0 -> {
                // Blank content does nothing at all, not even a toast.
                if (!this.content.value.isBlank()) {
                    val trimmedContent = this.content.value.trim()
                    val trimmedContact = this.contact.value.trim()
                    val feedbackType = this.type.value
                    this.viewModel.viewModelScope.launch(block = AppActionLambda(this.viewModel, trimmedContent, trimmedContact, feedbackType))
                }
            }

            // Password change: content is the new password, contact its confirmation, type the old password
            else -> {
                // The new entries must match exactly and untrimmed, and neither may be empty;
                // entries of only spaces still pass.
                val valid =
                    this.content.value == this.contact.value && this.type.value.length > 0 && this.content.value.length > 0
                if (valid) {
                    val oldPassword = this.type.value
                    val newPassword = this.content.value
                    // The old password goes before the new one in the call's arguments.
                    this.viewModel.viewModelScope.launch(block = ApiCallLambda(this.viewModel, oldPassword, newPassword, 0))
                } else {
                    this.viewModel.showToast("请检查密码输入")
                }
            }
        }
    }
}
