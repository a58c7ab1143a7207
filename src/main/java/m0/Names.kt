/*
 * Turns ten FilterChipTokens color entries into ints. Each int is one more than the ordinal of the
 * ColorSchemeKeyTokens entry the token holds, and all ten are computed once, when object h first
 * initializes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.FilterChipTokens

object h {
    /**
     * Adding one makes the results start at 1: the enum's first constant gives 1, never 0, and
     * reordering the enum changes every value.
     */
    private fun unboxed(token: ColorSchemeKeyTokens) = token.ordinal + 1

    @JvmField val o = unboxed(FilterChipTokens.UnselectedLabelTextColor)
    @JvmField val q = unboxed(FilterChipTokens.UnselectedLeadingIconColor)
    @JvmField val u = unboxed(FilterChipTokens.UnselectedTrailingIconColor)
    @JvmField val p = unboxed(FilterChipTokens.DisabledLeadingIconColor)
    @JvmField val s = unboxed(FilterChipTokens.DisabledTrailingIconColor)
    @JvmField val k = unboxed(FilterChipTokens.FlatSelectedContainerColor)
    @JvmField val i = unboxed(FilterChipTokens.FlatDisabledSelectedContainerColor)
    @JvmField val n = unboxed(FilterChipTokens.SelectedLabelTextColor)
    @JvmField val r = unboxed(FilterChipTokens.SelectedLeadingIconColor)
    @JvmField val t = unboxed(FilterChipTokens.SelectedTrailingIconColor)
}
