/*
 * Shows two alert dialogs, the update prompt and the user agreement, and wraps each in a function
 * that takes a Composer explicitly. The update prompt gets its buttons and body from merged lambda
 * classes chosen by kind number, which share the view model, the colour scheme and the collected
 * download progress. The agreement dialog is built inline.
 */
package app.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambdas.MultiStepLambda
import app.library.UpdateScreenLambda
import app.player.PlayerViewModel
import app.strings.LocalAppStrings
import app.ui.membership.AccountActionLambda
import app.ui.membership.AgreementSheetState
import app.ui.membership.DialogActionLambda
import app.ui.membership.RejectButtonContent
import androidx.compose.runtime.collectAsState
import com.dralarel.audio.data.model.UserAgreement
import com.dralarel.audio.data.model.VersionResponse
import n0.run

/**
 * The update prompt: the new version's name, its changelog with the download's progress
 * (UpdateScreenLambda 8), start the download (UpdateScreenLambda 3) or ignore it (DialogActionLambda 2).
 */
@Composable
fun UpdatePrompt(vm: PlayerViewModel, context: Context, version: VersionResponse) {
    // The colour scheme is read once here and handed to each lambda that styles its content.
    val colors = MaterialTheme.colorScheme
    // collectAsState subscribes while the prompt is composed, so the body lambda recomposes with
    // each new progress value.
    val progress = vm.downloadProgressFlow.collectAsState()
    // UpdateScreenLambda is built with two argument lists: kind 3 for the confirm button, kind 8
    // for the body.
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = AccountActionLambda(vm, 12),
        confirmButton = UpdateScreenLambda(colors, vm, context, 3) as @Composable () -> Unit,
        dismissButton = DialogActionLambda(vm, colors, 2) as @Composable () -> Unit,
        title = MultiStepLambda(9, version, colors) as @Composable () -> Unit,
        text = UpdateScreenLambda(version, colors, progress, 8) as @Composable () -> Unit,
    )
}

/** The user agreement: its text, accepted (its version kept) or rejected. */
@Composable
fun AgreementPrompt(agreement: UserAgreement, state: AgreementSheetState, onDismiss: () -> Unit) {
    // Accept passes the agreement's version to onAccept before calling onDismiss; reject and
    // outside dismissal only call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { state.onAccept(agreement.version); onDismiss() }) { Text("同意") } },
        dismissButton = { TextButton(onClick = onDismiss) { RejectButtonContent() } },
        title = { Text(agreement.title) },
        text = { Column(Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) { Text(agreement.content) } },
    )
}

/** UpdatePrompt under the name and shape the lowered code calls. */
fun UpdateDialog(vm: PlayerViewModel, context: Context, version: VersionResponse, composer: Composer, changed: Int) =
    run(composer) { UpdatePrompt(vm, context, version) }

/** AgreementPrompt under the name and shape the lowered code calls. */
fun UserAgreementDialog(agreement: UserAgreement, state: AgreementSheetState, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    run(composer) { AgreementPrompt(agreement, state, onDismiss) }
