@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.membership.ChangePasswordContent
import app.ui.membership.ChangePasswordContentWrapper
import app.ui.membership.PlayerActionLambda
import com.dralarel.audio.data.model.UserInfo
import n0.run
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp

/** The profile header of UiHelpers under the name its restart lambda calls. */
object ProfileComposables {
    /** The profile header (UiHelpers.UserProfileHeader). */
    fun UserProfileCard(info: UserInfo, accent: Long, colors: ColorScheme, onClose: PlayerActionLambda, composer: Composer, changed: Int) =
        UiHelpers.UserProfileHeader(info, accent, colors, onClose, composer, changed)


    /** The upgrade-membership banner (UiHelpers.ActionCard). */
    fun MembershipPrompt(accent: Long, colors: ColorScheme, onUpgrade: PlayerActionLambda, composer: Composer, changed: Int) =
        UiHelpers.ActionCard(accent, colors, onUpgrade, composer, changed)


    /** The change-password section (ChangePasswordContentWrapper), called lowered. */
    fun ProfileEditForm(
        showForm: Boolean, onToggle: () -> Unit, firstFieldValue: String, firstFieldOnChange: (String) -> Unit,
        secondFieldValue: String, secondFieldOnChange: (String) -> Unit, thirdFieldValue: String,
        thirdFieldOnChange: (String) -> Unit, errorMessage: String?, colors: ColorScheme, onSubmit: () -> Unit,
        composer: Composer, changed: Int, changed1: Int,
    ) = run(composer) {
        ChangePasswordContentWrapper(
            showForm, onToggle, firstFieldValue, firstFieldOnChange, secondFieldValue, secondFieldOnChange,
            thirdFieldValue, thirdFieldOnChange, errorMessage, colors, onSubmit,
        )
    }


    /** Modifier.verticalScroll */
    fun scrollVertically(modifier: Modifier, state: ScrollState) = i0.a_2.T(modifier, state)


    /** rememberScrollState() */
    fun rememberScroll(composer: Composer) = i0.a_2.M(composer)

    /** The count badge (UiHelpers.CountBadge: label, count, colour), called by its restart lambda ContentLambda. */
    fun AlbumScreen(label: String, count: Int, color: Long, composer: Composer, changed: Int) =
        UiHelpers.CountBadge(label, count, color, composer, changed)
}

/** foundation's BorderModifierNodeElement(width, brush, shape), width in dp as a Float: Modifier.border. */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

/** The change-password section under the name the wrapper calls, in the wrapper's parameter order, forwarded by name. */
@Composable
fun SubmitButton(
    showForm: Boolean,
    onToggle: () -> Unit,
    firstFieldValue: String,
    firstFieldOnChange: (String) -> Unit,
    secondFieldValue: String,
    secondFieldOnChange: (String) -> Unit,
    thirdFieldValue: String,
    thirdFieldOnChange: (String) -> Unit,
    errorMessage: String?,
    colors: ColorScheme,
    onSubmit: () -> Unit,
) = ChangePasswordContent(
    showForm = showForm,
    colors = colors,
    firstFieldValue = firstFieldValue,
    firstFieldOnChange = firstFieldOnChange,
    secondFieldValue = secondFieldValue,
    secondFieldOnChange = secondFieldOnChange,
    thirdFieldValue = thirdFieldValue,
    thirdFieldOnChange = thirdFieldOnChange,
    errorMessage = errorMessage,
    onSubmit = onSubmit,
    onToggle = onToggle,
)

/** UiHelpers' user badge (the download-quota card), called by its restart lambda DownloadInfoLambda 1. */
fun UiHelpers.Companion.UserBadge(info: UserInfo, accent: Long, colors: ColorScheme, composer: Composer, changed: Int) =
    UserInfoCard(info, accent, colors, composer, changed)

/** UiHelpers' secondary hint (the upgrade banner), called by its restart lambda DownloadInfoLambda 2. */
fun UiHelpers.Companion.SecondaryHint(accent: Long, colors: ColorScheme, onUpgrade: PlayerActionLambda, composer: Composer, changed: Int) =
    ActionCard(accent, colors, onUpgrade, composer, changed)

/** A label in a colour: UiHelpers.SectionTitle. */
fun UiHelpers.Companion.colorLabel(label: String, color: Long, composer: Composer, changed: Int) =
    SectionTitle(label, color, composer, changed)


/** A download-list row (SongItemContent): UiHelpers.EntryCard, the task's row in its card. */
@Composable
fun SongItemRow(task: app.player.DownloadTask, colors: ColorScheme, onClick: () -> Unit) =
    UiHelpers.EntryCard(task, colors, onClick, androidx.compose.runtime.currentComposer, 0)

/** The release card, called lowered by its restart lambda ReleaseItemLambda. */
object ReleaseComposables {
    fun ReleaseItem(
        release: com.dralarel.audio.data.model.Release, index: Int, count: Int, actions: PlayerActionLambda,
        composer: Composer, changed: Int,
    ) = run(composer) { app.ui.compose.ReleaseItem(release, index, count, actions) }
}

/** A text shown as an icon (guess: an emoji glyph), called lowered by its restart lambda ContentLambda2 1. */
fun IconText(text: String, composer: Composer, changed: Int) =
    run(composer) { androidx.compose.material3.Text(text, fontSize = 20.sp) }
