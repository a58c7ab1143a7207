package app.ui.membership

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import l0.color

/** Color.White, read as a Color (f1's `c` is the packed Long) where the files of this package don't import f1.c. */
val Color.Companion.c: Color get() = White

// App classes of this package under the other names their callers use.

/** The (view model, code) action; the upgrade banner gets code 24. */
typealias UpgradeClickLambda = PlayerActionLambda

/** The (view model, code) action; the membership panel closes with code 17. */
typealias DialogActionLambdaContent = PlayerActionLambda

/** `{ progress }` for the quota bar. */
typealias ProgressLambda = FloatProvider

/** The membership panel's and quota card's slot contents. */
object MembershipSingletons {
    /** The close icon of the panel's header (white). */
    val iconButtonContent: Any get() = v0.composable(AuthFormContent.labelContent5)

    /** The "无限制" badge of a member's quota card. */
    val memberBadge: AuthFormContent get() = AuthFormContent.labelContent7

    /** The upgrade banner's button label "立即升级". */
    val upgradeButtonLabel: @Composable y.u0_2.() -> Unit = { UpgradeButtonContent() }
}

/** The profile dialog's slot contents. */
object ProfileComposableSingletons {
    /** The logout button's label (icon and "退出登录"). */
    val buttonContent: @Composable y.u0_2.() -> Unit = { SettingsActionLambda() }
}

/** The membership panel's customer-service card: ImageStateLambda on the panel's accent colour. */
fun MembershipPanelLambda1(colors: ColorScheme, accent: Long): @Composable () -> Unit = { ImageStateLambda(colors, accent.color) }

/** MutableStateFlow.value = value (StateFlowImpl's setter, v7's f). */
fun <T> MutableStateFlow<T>.f(value: T) {
    this.value = value
}

/** StateFlowImpl.updateState(expectedState, newState): a null expected state always sets it. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    @Suppress("UNCHECKED_CAST")
    return compareAndSet(expected as T, value)
}

/** The agreement dialog's state: what accepting does with the agreement's version (PlayerEventLambda 1 keeps it). */
class AgreementSheetState(val onAccept: (String) -> Unit)
