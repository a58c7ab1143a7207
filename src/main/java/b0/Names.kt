package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import n0.run

// The merged lambda classes of app.compose.lambdas under their obfuscated names.

/** MultiStepLambda (branch, captured, capturedExtra) */
typealias y_2 = app.compose.lambdas.MultiStepLambda

/** ComposeLambda (captured, caseIndex) */
typealias v0_2 = app.compose.lambdas.ComposeLambda

/**
 * FavoritesScreenLambda 1, the download manager sheet: the overlay dialog's content. The task list
 * comes as collectAsState's read-only State.
 */
fun a0_2(
    colors: l0.d0_2, strings: app.strings.AppStrings, tasks: androidx.compose.runtime.State<*>,
    viewModel: app.player.PlayerViewModel, kind: Int,
) = app.compose.lambdas.FavoritesScreenLambda(colors, strings, app.ui.state.ReadOnlyState(tasks), viewModel, kind)

/** FavoritesScreenLambda 2: a download task's row, the content of its EntryCard. */
fun a0_2(task: app.player.DownloadTask, colors: l0.d0_2, onCancel: () -> Unit, strings: app.strings.AppStrings) =
    app.compose.lambdas.FavoritesScreenLambda(task, colors, onCancel, strings)

/** EntryCard's restart lambda. */
fun t0_2(task: app.player.DownloadTask, colors: l0.d0_2, onClick: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> app.ui.compose.UiHelpers.EntryCard(task, colors, onClick, composer, n0.v_2.I(changed or 1)) }
