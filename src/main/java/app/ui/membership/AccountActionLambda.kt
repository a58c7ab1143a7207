/*
 * Packages one PlayerViewModel action as a no-argument callback: invoking it sets a visibility
 * flow, selects a tab, launches a ViewModelTask, logs out or opens favorites, and most cases then
 * close the dialog.
 */
package app.ui.membership

import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import app.task.ViewModelTask
import kotlinx.coroutines.launch

/**
 * index picks the action, and any value outside 0 to 13 falls through to openFavorites. Cases 3, 12
 * and 13 leave the dialog open.
 */
public class AccountActionLambda(public val target: PlayerViewModel, public val index: Int) : () -> kotlin.Unit {
  public override fun invoke() {
    when (index) {
      0 -> { target.membershipPanelVisibleFlow.value = true; target.hideDialog() }
      1 -> { target.selectTab("login"); target.hideDialog() }
      2 -> { target.selectTab("reg"); target.hideDialog() }
      // Task code 8 runs in viewModelScope, so it is cancelled when the view model is cleared.
      3 -> target.viewModelScope.launch(block = ViewModelTask(target, null, 8))
      4 -> { target.accountDialogVisibleFlow.value = true; target.hideDialog() }
      5 -> { target.downloadsDialogVisibleFlow.value = true; target.hideDialog() }
      6 -> { target.settingsVisibleFlow.value = true; target.hideDialog() }
      7 -> { target.feedbackDialogVisibleFlow.value = true; target.errorMessageFlow.value = null; target.hideDialog() }
      8 -> { target.donateDialogVisibleFlow.value = true; target.hideDialog() }
      // Here the dialog is hidden straight after the launch, without waiting for task code 20.
      9 -> { target.viewModelScope.launch(block = ViewModelTask(target, null, 20)); target.hideDialog() }
      10 -> { target.logout(); target.hideDialog() }
      // Calls dismissPrompt, not hideDialog, after clearing agreementAskedFlow.
      11 -> { target.agreementOpenFlow.value = true; target.agreementAskedFlow.value = null; target.dismissPrompt() }
      12 -> target.pendingUpdateFlow.value = null
      13 -> target.dialogVisibleFlow.value = true
      else -> target.openFavorites()
    }
  }
}
