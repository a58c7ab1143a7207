package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.lambdas.FavoritesScreenLambda
import app.player.PlayerViewModel
import app.ui.membership.ButtonContentLambda
import app.ui.membership.DonateContent
import app.ui.membership.SongInfoContent
import app.ui.state.ReadOnlyState

/** The favourites card (FavoritesScreenLambda 3), shown while openFavorites' flag is set; the list is reloaded when it opens. */
@Composable
fun FavoritesCard(viewModel: PlayerViewModel) {
    val open by viewModel.favoritesOpen.collectAsState()
    if (!open) return
    val token = viewModel.serverSettings.token.collectAsState()
    val favorites = viewModel.favorites.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadUserData() }
    Dialog(onDismissRequest = { viewModel.clearPending() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            FavoritesScreenLambda(MaterialTheme.colorScheme, viewModel, ReadOnlyState(token), favorites, 3).invoke(currentComposer, 0)
        }
    }
}

/** The download's confirm dialog: the song card and where it is saved; confirming starts the download (SuspendTask 4). */
@Composable
fun DownloadConfirmDialog(viewModel: PlayerViewModel) {
    val song by viewModel.downloadConfirmFlow.collectAsState()
    val pending = song ?: return
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = { viewModel.downloadConfirmFlow.value = null },
        title = DonateContent(2, colors),
        text = { SongInfoContent(2, colors, pending) },
        confirmButton = {
            Button(onClick = { viewModel.downloadConfirmFlow.value = null; viewModel.startDownload(pending) }) {
                ButtonContentLambda(1, colors).invoke(y.u0_2, currentComposer, 0)
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.downloadConfirmFlow.value = null }) {
                ButtonContentLambda(2, colors).invoke(y.u0_2, currentComposer, 0)
            }
        },
    )
}
