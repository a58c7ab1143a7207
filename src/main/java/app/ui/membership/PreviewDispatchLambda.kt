/*
 * Calls one composable from PlayerUi, UiHelpers or SectionUi with the stored view model, chosen by
 * kind. Kinds 0 to 19 come in pairs that reach the same function, 20 to 22 all reach
 * SettingsSection, and 23 and 24 reach ActionsSection. The changed value passed on is always
 * n0.v_2.I(9).
 */
package app.ui.membership

import app.player.PlayerViewModel
import app.ui.compose.PlayerUi
import app.ui.compose.SectionUi
import app.ui.compose.UiHelpers

// Re-invokes the composable selected by kind with the view model.
class PreviewDispatchLambda(
    private val state: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
) : Function2<n0.p_2, Int, Unit> {
    /**
     * p1 is not read, so every composable gets changed value 9 whatever the caller passes.
     */
    override operator fun invoke(p0: n0.p_2, p1: Int) {
        // Any kind outside 0 to 24, negatives included, falls through to SectionUi.MainSection.
        when (kind) {
            0 -> PlayerUi.ShowSelectedRelease(state, p0, n0.v_2.I(9))
            1 -> PlayerUi.ShowSelectedRelease(state, p0, n0.v_2.I(9))
            2 -> UiHelpers.AuthDialog(state, p0, n0.v_2.I(9))
            3 -> UiHelpers.AuthDialog(state, p0, n0.v_2.I(9))
            4 -> SectionUi.OverviewSection(state, p0, n0.v_2.I(9))
            5 -> SectionUi.OverviewSection(state, p0, n0.v_2.I(9))
            6 -> PlayerUi.SongSection(state, p0, n0.v_2.I(9))
            7 -> PlayerUi.SongSection(state, p0, n0.v_2.I(9))
            8 -> UiHelpers.OverlayDialog(state, p0, n0.v_2.I(9))
            9 -> UiHelpers.OverlayDialog(state, p0, n0.v_2.I(9))
            10 -> PlayerUi.ListSection(state, p0, n0.v_2.I(9))
            11 -> PlayerUi.ListSection(state, p0, n0.v_2.I(9))
            12 -> UiHelpers.FeedbackDialog(state, p0, n0.v_2.I(9))
            13 -> UiHelpers.FeedbackDialog(state, p0, n0.v_2.I(9))
            14 -> SectionUi.MenuDialog(state, p0, n0.v_2.I(9))
            15 -> SectionUi.MenuDialog(state, p0, n0.v_2.I(9))
            16 -> PlayerUi.PlayerSection(state, p0, n0.v_2.I(9))
            17 -> PlayerUi.PlayerSection(state, p0, n0.v_2.I(9))
            18 -> UiHelpers.AccountDialog(state, p0, n0.v_2.I(9))
            19 -> UiHelpers.AccountDialog(state, p0, n0.v_2.I(9))
            20 -> SectionUi.SettingsSection(state, p0, n0.v_2.I(9))
            21 -> SectionUi.SettingsSection(state, p0, n0.v_2.I(9))
            22 -> SectionUi.SettingsSection(state, p0, n0.v_2.I(9))
            23 -> PlayerUi.ActionsSection(state, p0, n0.v_2.I(9))
            24 -> PlayerUi.ActionsSection(state, p0, n0.v_2.I(9))
            else -> SectionUi.MainSection(state, p0, n0.v_2.I(9))
        }
    }
}
