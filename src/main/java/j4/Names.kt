@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j4

import androidx.compose.ui.unit.createConstraints

/** createConstraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
object w {
    fun x(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        createConstraints(minWidth, maxWidth, minHeight, maxHeight).value
}
