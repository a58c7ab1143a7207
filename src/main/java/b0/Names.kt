@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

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
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

// The merged lambda classes of app.compose.lambdas under their obfuscated names.

/** MultiStepLambda (branch, captured, capturedExtra) */
typealias y_2 = app.compose.lambdas.MultiStepLambda

/** ComposeLambda (captured, caseIndex) */
typealias v0_2 = app.compose.lambdas.ComposeLambda

// foundation's lazy layout under its obfuscated names.

typealias v_2 = LazyLayoutItemProvider

/** LazyLayoutItemProvider.Item(index, key), called with the lowered code's composer */
fun LazyLayoutItemProvider.e(index: Int, key: Any?, composer: Composer, changed: Int) = run(composer) { Item(index, key!!) }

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
