@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.unit.sp

object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue
}
