@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package ui

import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel
import app.ui.membership.AuthFormContent
import app.ui.membership.SubmitLambda

// App classes under the names MembershipContentLambda gives them.

/** The (view model, code) action; 14 and 15 close the feedback sheet. */
typealias ViewModelAction = app.ui.membership.PlayerActionLambda

/** Button labels from the strings (5 the done button, 6 the submit button). */
typealias ButtonLabelContent = app.ui.membership.ActionButtons

/** Field placeholders from the strings (1 the message, 2 the contact). */
typealias FieldPlaceholderContent = app.ui.membership.ToolbarContent

/** The feedback form's submit: SubmitLambda kind 0 on the message, contact and category states. */
@Suppress("UNCHECKED_CAST")
fun SubmitFeedbackAction(
    viewModel: PlayerViewModel, message: MutableState<*>, contact: MutableState<*>, category: MutableState<*>, kind: Int,
) = SubmitLambda(
    viewModel, message as MutableState<String>, contact as MutableState<String>, category as MutableState<String>, kind,
)

/** The sign-in form's field labels. */
object LoginFieldLabels {
    val accountLabel: Any get() = v0.composable(AuthFormContent.labelContent1)

    val emailLabel: Any get() = v0.composable(AuthFormContent.labelContent2)

    val passwordLabel: Any get() = v0.composable(AuthFormContent.labelContent3)

    val confirmPasswordLabel: Any get() = v0.composable(AuthFormContent.labelContent4)
}

// Compose ui's Alignment and Modifier under the invented names ComposeLambda uses.

/** Alignment */
typealias BoxAlignment = androidx.compose.ui.Alignment

/** Alignment.Horizontal */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

/** Alignment.Vertical */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/** Modifier's companion */
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.align(size, space, layoutDirection) with the sizes and the result as packed Longs */
fun androidx.compose.ui.Alignment.align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long =
    align(
        androidx.compose.ui.unit.IntSize(androidx.compose.ui.util.unpackInt1(size), androidx.compose.ui.util.unpackInt2(size)),
        androidx.compose.ui.unit.IntSize(androidx.compose.ui.util.unpackInt1(space), androidx.compose.ui.util.unpackInt2(space)),
        layoutDirection,
    ).packedValue

typealias Modifier = androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** The feedback sheet's close icon: DonateContentLambda's content of [kind] (5, the 18 dp close icon). */
fun ThemedIconContent(kind: Int, theme: androidx.compose.material3.ColorScheme) = app.ui.membership.DonateContent(kind, theme)
