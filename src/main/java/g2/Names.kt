package g2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight */
object k {
    @JvmField val l = FontWeight.Normal
    @JvmField val m = FontWeight.Medium
    @JvmField val n = FontWeight.SemiBold
    @JvmField val o = FontWeight.Bold
    @JvmField val p = FontWeight.ExtraBold
}

/** FontFamily.Resolver */
typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver

/** Stand-in for a typeface-factory interface of a merged library class, with no members left (PlatformTypefaces, guess). */
interface n_2
