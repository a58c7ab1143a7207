@file:Suppress("UNCHECKED_CAST")

package k7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import app.player.PlayerViewModel
import app.ui.compose.UiHelpers
import app.ui.membership.BlinkCoroutine
import app.ui.membership.ChangePasswordContent
import app.ui.membership.ClearFlagsLambda
import app.ui.membership.FavoriteButtonContent
import app.ui.toggles.ViewModelStateLambda
import com.dralarel.audio.data.model.SongFile
import kotlin.coroutines.Continuation

// The app's lambda classes that UiHelpers' lowered composables create, under their obfuscated names.

/** The account dialog's effect that clears its fields when it is shown again (continuation slot unused). */
fun b1_2(
    viewModel: PlayerViewModel, visible: State<Boolean>, editing: MutableState<Boolean>, first: MutableState<String>,
    second: MutableState<String>, third: MutableState<String>, completion: Continuation<*>?,
) = ClearFlagsLambda(viewModel, visible, editing, first, second, third)

/** The favourite pulse reset: clears the pressed flag after 200 ms (continuation slot unused). */
fun j1_2(state: MutableState<*>, completion: Continuation<*>?, kind: Int) = BlinkCoroutine(state, kind)

/** The favourite button's icon. */
fun i1_2(liked: Boolean, small: Boolean, tint: State<Color>): @Composable () -> Unit =
    { FavoriteButtonContent(liked, small, tint)() }

/** The change-password card's content. */
fun x0_2(
    showForm: Boolean, colors: l0.d0_2, first: String, onFirstChange: Function1<*, *>, second: String,
    onSecondChange: Function1<*, *>, third: String, onThirdChange: Function1<*, *>, message: String?,
    onSubmit: () -> Unit, onToggle: () -> Unit,
): @Composable () -> Unit = {
    ChangePasswordContent(
        showForm, colors, first, onFirstChange as (String) -> Unit, second, onSecondChange as (String) -> Unit,
        third, onThirdChange as (String) -> Unit, message, onSubmit, onToggle,
    )
}

/** TextFieldsCard's restart lambda. */
fun y0_2(
    isActive: Boolean, onAction: ViewModelStateLambda, primaryText: String, onPrimaryChange: Function1<*, *>, secondaryText: String,
    onSecondaryChange: Function1<*, *>, tertiaryText: String, onTertiaryChange: Function1<*, *>, hintText: String?,
    colors: l0.d0_2, onSubmit: app.ui.membership.SubmitLambda, changed: Int, changedExtra: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.TextFieldsCard(
        isActive, onAction, primaryText, onPrimaryChange, secondaryText, onSecondaryChange, tertiaryText,
        onTertiaryChange, hintText, colors, onSubmit, composer, n0.v_2.I(changed or 1),
        n0.v_2.I(changedExtra),
    )
}

/** SongItem's restart lambda. */
fun l1_2(
    song: SongFile, index: Int, isCurrent: Boolean, onClick: () -> Unit, onDownload: () -> Unit, isFavorite: Boolean,
    onFavorite: (() -> Unit)?, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.SongItem(
        song, index, isCurrent, onClick, onDownload, isFavorite, onFavorite, composer, n0.v_2.I(changed or 1),
    )
}

/** CountBadge's restart lambda. */
fun c0_2(count: Int, changed: Int, color: Long, label: String): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.CountBadge(label, count, color, composer, n0.v_2.I(changed or 1))
}

/** rememberSaveable's SideEffect: hands the holder the current saver, registry, key, value and inputs. */
fun e_2(
    holder: w0.a_2, saver: Saver<*, *>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<*>,
    kind: Int,
): () -> Unit = { holder.update(saver, registry, key, value, inputs) }

fun l0_2(
    colors: l0.d0_2, account: MutableState<*>, mode: MutableState<*>, extra: MutableState<*>, password: MutableState<*>,
    viewModel: PlayerViewModel, confirm: MutableState<*>, status: State<*>,
) = ui.MembershipContentLambda(colors, account, mode, extra, password, viewModel, confirm, app.ui.state.ReadOnlyState(status))

fun l0_2(
    colors: l0.d0_2, strings: app.strings.AppStrings, viewModel: PlayerViewModel, submitted: MutableState<*>,
    result: State<*>, category: MutableState<*>, message: MutableState<*>, contact: MutableState<*>,
) = ui.MembershipContentLambda(
    colors, strings, viewModel, submitted, app.ui.state.ReadOnlyState(result), category, message, contact,
)

/** A song row's format chip text: SongInfoContent of [mode] (4, the upper-case format). */
fun t_2(song: SongFile, colors: l0.d0_2, mode: Int): @Composable () -> Unit = { app.ui.membership.SongInfoContent(mode, colors, song) }

/** The profile header's close icon (white, on the header's gradient). */
object m_2 {
    val b: app.ui.membership.AuthFormContent get() = app.ui.membership.AuthFormContent.labelContent6
}
