/*
 * Runs one view-model operation for each integer code fixed at construction. Most codes clear a
 * dialog or panel flow, and some call playback or session methods. Codes 0, 8 and 18 also launch a
 * coroutine on the scope from androidx.lifecycle.k0_2.i(viewModel) to finish the work. Several
 * codes share identical bodies, and any unlisted code, negatives included, sets confirmedFlow and
 * hides the dialog.
 */
package app.ui.membership

import app.player.PlayerViewModel
import app.jobs.TaskLambda
import app.player.PlaylistSaveLambda
import app.ui.content.SaveValueLambda
import kotlinx.coroutines.launch

/** Player and dialog actions, picked by [action] and run against the view model. */
class PlayerActionLambda(
    val viewModel: PlayerViewModel,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Steps sortModeFlow through the indices of folderListFlow, then wraps to -1 and
                // launches TaskLambda for the first folder. With three folders, 1 becomes 2 and 2
                // becomes -1. With an empty list the value stays -1 and nothing is launched.
                val next = viewModel.sortModeFlow.value + 1
                if (next < viewModel.folderListFlow.value.size) {
                    viewModel.sortModeFlow.value = next
                } else {
                    viewModel.sortModeFlow.value = -1
                    viewModel.folderListFlow.value.firstOrNull()?.let {
                        androidx.lifecycle.k0_2.i(viewModel).launch(block = TaskLambda(viewModel, it, null, 13))
                    }
                }
            }
            1 -> viewModel.authDialogModeFlow.value = null
            2 -> viewModel.donateDialogVisibleFlow.value = false
            3 -> viewModel.donateDialogVisibleFlow.value = false
            4 -> viewModel.lyricsFlow.value = null
            5 -> viewModel.lyricsFlow.value = null
            6 -> viewModel.downloadsDialogVisibleFlow.value = false
            7 -> viewModel.downloadsDialogVisibleFlow.value = false
            8 -> {
                // The flow is set to zeros before the equalizer is touched, and the save coroutine
                // is launched afterwards in every case. So the shown and saved levels are zero
                // even when equalizer is null or a band throws.
                val count = viewModel.bandLevelsFlow.value.size
                val zeros = List(count) { 0 }
                viewModel.bandLevelsFlow.value = zeros
                var index = 0
                // The first failing band stops resetting the remaining ones
                try {
                    while (index < count) {
                        viewModel.equalizer?.setBandLevel(index.toShort(), 0.toShort())
                        index++
                    }
                } catch (_: Exception) {}
                androidx.lifecycle.k0_2.i(viewModel).launch(block = PlaylistSaveLambda(viewModel, zeros, null, 1))
            }
            9 -> { viewModel.clearPending() }
            10 -> { viewModel.clearPending() }
            11 -> {
                viewModel.clearPending()
                viewModel.selectTab("login")
            }
            12 -> {
                // The queue is replaced by the current favorites list before playAt(0), so
                // playback starts at the first favorite; pending state is cleared last.
                viewModel.currentQueue.value = viewModel.favorites.value
                viewModel.playAt(0)
                viewModel.clearPending()
            }
            13 -> viewModel.feedbackDialogVisibleFlow.value = false
            14 -> viewModel.feedbackDialogVisibleFlow.value = false
            15 -> viewModel.feedbackDialogVisibleFlow.value = false
            16 -> viewModel.membershipPanelVisibleFlow.value = false
            17 -> viewModel.membershipPanelVisibleFlow.value = false
            18 -> {
                // Cycles through the three repeat modes
                val next = (viewModel.repeatModeFlow.value + 1) % 3
                viewModel.repeatModeFlow.value = next
                androidx.lifecycle.k0_2.i(viewModel).launch(block = SaveValueLambda(viewModel, next, null, 1))
            }
            19 -> { viewModel.playPrevious() }
            20 -> {
                viewModel.togglePlayPause()
            }
            21 -> { viewModel.playNext() }
            // In this package, code 23 closes the profile card, code 24 comes from the membership
            // prompt, and code 25 comes from the logout button.
            22 -> { viewModel.disableCancelable() }
            23 -> { viewModel.disableCancelable() }
            24 -> {
                viewModel.disableCancelable()
                viewModel.membershipPanelVisibleFlow.value = true
            }
            25 -> {
                viewModel.logout()
                viewModel.disableCancelable()
            }
            26 -> viewModel.settingsVisibleFlow.value = false
            27 -> viewModel.settingsVisibleFlow.value = false
            28 -> { viewModel.hideDialog() }
            else -> {
                viewModel.confirmedFlow.value = true
                viewModel.hideDialog()
            }
        }
    }
}
