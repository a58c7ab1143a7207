/*
 * Composes the account dialog body as three nested layouts: a box with a two-colour background, a
 * full-size column inside it, and a scrollable details column inside that. The column shows
 * UserProfileCard with close code 23. The details column then shows UserInfoCard, a membership
 * prompt for non-members, ProfileEditForm and a logout button using code 25. Edit values live in
 * the z0_2 states passed in; invoke reads them and hands remembered setters and a SubmitLambda to
 * the form, but never writes them itself.
 */
package app.ui.membership


import com.dralarel.audio.data.model.UserInfo

import app.player.PlayerViewModel
import app.ui.compose.ProfileComposables
import app.ui.compose.UiHelpers
import app.ui.state.StateSetterLambda
import app.ui.toggles.ViewModelStateLambda
import n0.D
import n0.Q
import n0.V
import n0.P
import n0.n
import n0.Y
import n0.O
import n0.m
import n0.k0
import n0.L
import n0.r
import n0.k
import n0.h0
import l0.a
import l0.n
import l0.p
import l0.r
import l0.w
import f1.c
import f1.g

/** Profile dialog content: header, scrollable details, edit form and save button. */
class UserProfileContentLambda(
    val colors: l0.d0_2,
    val userInfo: UserInfo,
    val accent: Long,
    val viewModel: PlayerViewModel,
    val checkedState: n0.z0_2<Boolean>,
    val firstTextState: n0.z0_2<String>,
    val secondTextState: n0.z0_2<String>,
    val thirdTextState: n0.z0_2<String>,
    messageState: n0.z0_2<String>
) : (n0.p_2, Int) -> Unit {
    /**
     * The primary constructor stores its z0_2 argument here as the read-only s2_2 type. Invoke
     * only reads messageState.value, to pass the form its message.
     */
    val messageState: n0.s2_2<String> = messageState

    /** The form UiHelpers.AccountDialog builds: the notice is the view model's, collectAsState's read-only State. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        colors: l0.d0_2, userInfo: UserInfo, accent: Long, viewModel: PlayerViewModel, checkedState: n0.z0_2<Boolean>,
        firstTextState: n0.z0_2<String>, secondTextState: n0.z0_2<String>, thirdTextState: n0.z0_2<String>,
        messageState: n0.s2_2<String?>,
    ) : this(
        colors, userInfo, accent, viewModel, checkedState, firstTextState, secondTextState, thirdTextState,
        app.ui.state.ReadOnlyState(messageState) as n0.z0_2<String>,
    )

    override fun invoke(composer: n0.p_2, changed: Int) {
        // When the flag test matches and composer.D() is true, only composer.Q() runs and none of
        // the tree below is emitted.
        if (changed and 0xb == 2 && composer.D()) {
            composer.Q()
        } else {
            val companion = z0.i_2.c
            // The card is sized by the fractions 0.94 and 0.88 and shaped by e0.f_2.a(24f). Its
            // background is built from colors.p and colors.n.
            val cardModifier = m1.c_2.u(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(companion,
                    0.94f), 0.88f), e0.f_2.a(24f))
            val colors = this.colors
            val backgroundModifier = androidx.compose.foundation.a_2.a(cardModifier,
                    a0.l0_2.P(listOf(f1.s_2(colors.p), f1.s_2(colors.n)), 0.0f, 0.0f, 14), null, 6)

            // Outer box
            composer.V(733328855)
            val boxPolicy = y.n_2.c(z0.a_2.a, false, composer)
            composer.V(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val constructor = t1.j_2.b
            val boxContent = r1.w0_2.h(backgroundModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            // setMeasurePolicy, setLocals, setHash and constructor are read once and shared by the
            // box, the column and the details column. Each of these repeats the same node step and
            // hash check.
            val setMeasurePolicy = t1.j_2.e
            n0.v_2.F(boxPolicy, setMeasurePolicy, composer)
            val setLocals = t1.j_2.d
            n0.v_2.F(boxLocals, setLocals, composer)
            val setHash = t1.j_2.f
            if (composer.O || composer.L() != boxHash) {
                l0.b_2.s(boxHash, composer, boxHash, setHash)
            }
            l0.b_2.x(composer, boxContent, composer, 0, 2058660585)

            // Full-size column
            val fillMaxSize: z0.l_2 = androidx.compose.foundation.layout.c_2.c
            composer.V(-483455358)
            val top = y.i_2.c
            val start = z0.a_2.j
            val columnPolicy = y.v_2.a(top, start, composer)
            composer.V(-1323940314)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnContent = r1.w0_2.h(fillMaxSize)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(columnPolicy, setMeasurePolicy, composer)
            n0.v_2.F(columnLocals, setLocals, composer)
            if (composer.O || composer.L() != columnHash) {
                l0.b_2.s(columnHash, composer, columnHash, setHash)
            }
            columnContent.invoke(n0.c2_2(composer), composer, 0)
            composer.V(2058660585)
            val viewModel = this.viewModel
            // The profile card gets code 23, whose body only calls disableCancelable.
            val closeAction = PlayerActionLambda(viewModel, 23)
            val userInfo = this.userInfo
            ProfileComposables.UserProfileCard(userInfo, accent, colors, closeAction, composer, 48)
            l0.h0_2.b(null, 0.0f, f1.s_2.c(0.5f, colors.r), composer, 0, 3)

            // Scrollable details column
            val scrollModifier = androidx.compose.foundation.layout.a_2.i(
                    ProfileComposables.scrollVertically(y.w.a(), ProfileComposables.rememberScroll(composer)), 20f)
            val spacing = y.i_2.g(16f)
            composer.V(-483455358)
            val detailsPolicy = y.v_2.a(spacing, start, composer)
            composer.V(-1323940314)
            val detailsHash = composer.P
            val detailsLocals = composer.n()
            val detailsContent = r1.w0_2.h(scrollModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(detailsPolicy, setMeasurePolicy, composer)
            n0.v_2.F(detailsLocals, setLocals, composer)
            if (composer.O || composer.L() != detailsHash) {
                l0.b_2.s(detailsHash, composer, detailsHash, setHash)
            }
            l0.b_2.x(composer, detailsContent, composer, 0, 2058660585)
            UiHelpers.UserInfoCard(userInfo, accent, colors, composer, 48)

            // composer.V(-30306991) and composer.r(false) run whether or not the prompt is shown.
            // Any conditional content added here must stay between them.
            composer.V(-30306991)
            // The prompt appears only for non-members. Its code 24 also sets membershipPanelVisibleFlow to true.
            if (!userInfo.is_member) {
                ProfileComposables.MembershipPrompt(accent, colors, PlayerActionLambda(viewModel, 24), composer, 6)
            }
            composer.r(false)

            l0.h0_2.b(null, 0.0f, f1.s_2.c(0.5f, colors.r), composer, 0, 3)

            val checked = checkedState
            val isChecked = checked.value
            // A new ViewModelStateLambda with code 9 is built on every pass, unlike the text
            // setters below.
            val toggleAction = ViewModelStateLambda(9, viewModel, checked)

            // Text change callbacks are remembered in the composition
            val firstText = firstTextState
            val firstValue = firstText.value
            composer.V(-30306491)
            // A StateSetterLambda is created only when composer.L() returns the object in
            // n0.l_2.a; it is then passed to composer.h0, and later passes use whatever L()
            // returns. Codes 7, 8 and 9 go with the first, second and third text state.
            var firstSetter: Any? = composer.L()
            val empty = n0.l_2.a
            if (firstSetter === empty) {
                firstSetter = StateSetterLambda(firstText, 7)
                composer.h0(firstSetter)
            }
            // The stored value is cast without a check, so whatever was passed to h0 in this slot
            // must be a (String) -> Unit.
            val onFirstChange = firstSetter as (String) -> Unit
            composer.r(false)

            val secondText = secondTextState
            val secondValue = secondText.value
            composer.V(-30306425)
            var secondSetter: Any? = composer.L()
            if (secondSetter === empty) {
                secondSetter = StateSetterLambda(secondText, 8)
                composer.h0(secondSetter)
            }
            val onSecondChange = secondSetter as (String) -> Unit
            composer.r(false)

            val thirdText = thirdTextState
            val thirdValue = thirdText.value
            composer.V(-30306356)
            var thirdSetter: Any? = composer.L()
            if (thirdSetter === empty) {
                thirdSetter = StateSetterLambda(thirdText, 9)
                composer.h0(thirdSetter)
            }
            val onThirdChange = thirdSetter as (String) -> Unit
            composer.r(false)

            // The form gets each text value with its setter, the current message, and a
            // SubmitLambda. SubmitLambda receives the text states in the order second, third,
            // first, unlike the form's first, second, third order.
            ProfileComposables.ProfileEditForm(isChecked, toggleAction, firstValue, onFirstChange, secondValue, onSecondChange,
                    thirdValue, onThirdChange, messageState.value, colors,
                    SubmitLambda(viewModel, secondText, thirdText, firstText, 1), composer, 12782592, 0)

            // Code 25 logs out before disabling cancel.
            val logoutAction = PlayerActionLambda(viewModel, 25)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            val buttonShape = e0.f_2.a(12f)
            // Only the second colour slot is set, to colors.w, and the other three get f1.s_2.g.
            // The base comes from l0.n_2.b applied to the l0.d0_2 read with composer.k(l0.f0_2.a).
            val contentPadding = l0.n_2.a
            val buttonColor = colors.w
            composer.V(-1778526249)
            val unspecified = f1.s_2.g
            val buttonColors = l0.n_2.b(composer.k(l0.f0_2.a) as l0.d0_2).a(unspecified, buttonColor, unspecified, unspecified)
            composer.r(false)
            // The button takes logoutAction first, then fullWidth, the 12f shape and the colours
            // above. Its label comes from ProfileComposableSingletons.buttonContent.
            l0.h0_2.e(logoutAction, fullWidth, false, buttonShape, buttonColors, null, null, null,
                    ProfileComposableSingletons.buttonContent, composer, 805306416, 484)
            // y.t_2.c with c_2.g(companion, 4f) is the last call before the closing sequence. The
            // r and l0.b_2.y calls after it run unconditionally.
            y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(companion, 4f))
            composer.r(false)
            composer.r(true)
            l0.b_2.y(composer, false, false, false, true)
            l0.b_2.y(composer, false, false, false, true)
            composer.r(false)
            composer.r(false)
        }
    }
}
