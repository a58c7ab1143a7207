package app.ui.widgets

import androidx.compose.runtime.Composer
import app.ui.compose.UiHelpers

/** The download manager's counter chips: UiHelpers.CountBadge(label, count, colour). */
object StatChips {
    fun StatChip(label: String, count: Int, color: Long, composer: Composer, changed: Int) =
        UiHelpers.CountBadge(label, count, color, composer, changed)
}
