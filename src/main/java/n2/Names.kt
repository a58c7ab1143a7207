package n2

import androidx.compose.ui.unit.Constraints

/** compose's layout Constraints. */
typealias PackedColor = Constraints

/** The constraints themselves, read where their packed value stood; the functions below unpack them. */
val Constraints.packed: Constraints get() = this

fun Constraints.Companion.first(c: Constraints): Int = c.maxWidth

fun Constraints.Companion.second(c: Constraints): Int = c.maxHeight

fun Constraints.Companion.hasFirst(c: Constraints): Boolean = c.hasBoundedWidth

fun Constraints.Companion.hasSecond(c: Constraints): Boolean = c.hasBoundedHeight
