/*
 * Draws UiHelpers.SectionTitle with label and color, passing flags or 1 through n0.v_2.I and
 * ignoring p1.
 */
package app.ui.membership

import app.ui.compose.UiHelpers

class StatusTextLambda(
    private val flags: Int,
    private val label: String,
    private val color: Long,
) : Function2<n0.p_2, Int, Unit> {
    override operator fun invoke(p0: n0.p_2, p1: Int) {
        val changed = n0.v_2.I(flags or 1)
        UiHelpers.SectionTitle(label, color, p0, changed)
    }
}
