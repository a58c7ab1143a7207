package app.ui.compose

import n0.p_2
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** UiHelpers' dialogs under the names their restart lambdas call them by. */
fun UiHelpers.Companion.LoginForm(vm: viewmodel.MainViewModel, composer: p_2, changed: Int) = AuthDialog(vm, composer, changed)

fun UiHelpers.Companion.PlayerSection(vm: viewmodel.MainViewModel, composer: p_2, changed: Int) = OverlayDialog(vm, composer, changed)

fun UiHelpers.Companion.ProgressSection(vm: viewmodel.MainViewModel, composer: p_2, changed: Int) = FeedbackDialog(vm, composer, changed)

fun UiHelpers.Companion.PlayerScreen(vm: viewmodel.MainViewModel, composer: p_2, changed: Int) = AccountDialog(vm, composer, changed)

/** The profile header of UiHelpers under the name its restart lambda calls. */
object ProfileComposables {
    fun UserProfileCard(
        info: com.dralarel.audio.data.model.UserInfo, accent: Long, colors: l0.d0_2, onClick: app.ui.membership.PlayerActionLambda,
        composer: p_2, changed: Int,
    ) = UiHelpers.UserProfileHeader(info, accent, colors, onClick, composer, changed)
}

/** foundation's BorderModifierNodeElement(width, brush, shape), width in dp as a Float: Modifier.border. */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
