@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i6

import androidx.compose.ui.unit.IntSize

object a_2 {
    /** IntSize(width, height), packed. */
    fun g(width: Int, height: Int): Long = IntSize(width, height).packedValue
}
