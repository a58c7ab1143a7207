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
