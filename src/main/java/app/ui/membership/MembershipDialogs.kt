package app.ui.membership

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.player.PlayerViewModel
import app.ui.state.ReadOnlyState

/**
 * The membership panel (privileges and the customer-service QR card), shown while membershipPanelVisibleFlow is
 * set: the menu's "会员中心" and the profile's upgrade banner set it, the panel's close button clears it.
 */
@Composable
fun MembershipPanelDialog(vm: PlayerViewModel) {
    val visible by vm.membershipPanelVisibleFlow.collectAsState()
    if (!visible) return
    val user = vm.userInfo.collectAsState()
    val colors = MaterialTheme.colorScheme
    Dialog(onDismissRequest = PlayerActionLambda(vm, 16), properties = DialogProperties(usePlatformDefaultWidth = false)) {
        MembershipPanelLambda(colors, packed(0xFFD97706), packed(0xFFF59E0B), packed(0xFFFBBF24), ReadOnlyState(user), vm)(currentComposer, 0)
    }
}

/** The donate dialog, shown while donateDialogVisibleFlow is set (the menu's item 8); "下次再说" clears it. */
@Composable
fun DonateDialog(vm: PlayerViewModel) {
    val visible by vm.donateDialogVisibleFlow.collectAsState()
    if (!visible) return
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = PlayerActionLambda(vm, 2),
        confirmButton = { DialogActionLambda(vm, colors, 0)(currentComposer, 0) },
        icon = DonateContent(1, colors),
        title = CoffeeTip(colors.primary),
        text = DonateContent(0, colors),
    )
}

/** An ARGB colour as the packed value the lowered code takes. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()
