package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.dialogs.UpdateDialog
import app.library.UpdateScreenLambda
import app.player.PlayerViewModel
import app.ui.membership.AgreementSheetState
import app.ui.membership.PlayerActionLambda
import app.ui.membership.PlayerEventLambda

/** The update prompt while an update is pending (the version check at start or from the menu). */
@Composable
fun UpdateHost(vm: PlayerViewModel) {
    val url by vm.pendingUpdate.collectAsState()
    val version by vm.pendingVersionFlow.collectAsState()
    val pending = version
    if (url != null && pending != null) UpdateDialog(vm, LocalContext.current, pending, currentComposer, 0)
}

/**
 * The user agreement while it is asked (agreementAskedFlow, a version not yet accepted) or opened
 * (agreementOpenFlow): accepting keeps its version (PlayerEventLambda 1), rejecting closes it.
 */
@Composable
fun AgreementHost(vm: PlayerViewModel) {
    val asked by vm.agreementAsked.collectAsState()
    val opened by vm.agreementOpen.collectAsState()
    val agreement = vm.agreement
    if ((asked == null && !opened) || agreement == null) return
    val state = AgreementSheetState { version -> PlayerEventLambda(vm, 1)(version) }
    val close = { vm.agreementOpenFlow.value = false; vm.agreementAskedFlow.value = null }
    UpdateScreenLambda(agreement, state, close, 6)(currentComposer, 0)
}

/** The release notes: the card of each release not seen yet; its button shows the next one. */
@Composable
fun ReleaseNotes(vm: PlayerViewModel) {
    val releases by vm.newReleasesFlow.collectAsState()
    val index by vm.releaseIndexFlow.collectAsState()
    val confirmed by vm.confirmedFlow.collectAsState()
    val release = releases.getOrNull(index) ?: return
    // The card's button is PlayerActionLambda's confirm (a code past 28).
    LaunchedEffect(confirmed) {
        if (confirmed) {
            vm.confirmedFlow.value = false
            vm.releaseSeen()
        }
    }
    Dialog(onDismissRequest = { vm.releaseSeen() }) { ReleaseItem(release, index, releases.size, PlayerActionLambda(vm, 29)) }
}
