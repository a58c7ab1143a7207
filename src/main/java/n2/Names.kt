@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Compose's Constraints (a value class held as its packed Long) under its obfuscated name.

typealias a_2 = Constraints

fun Constraints.Companion.k(value: Long): Int = Constraints(value).minWidth

fun Constraints.Companion.i(value: Long): Int = Constraints(value).maxWidth

fun Constraints.Companion.j(value: Long): Int = Constraints(value).minHeight

fun Constraints.Companion.h(value: Long): Int = Constraints(value).maxHeight

/** compose's layout Constraints. */
typealias PackedColor = Constraints

/** The constraints themselves, read where their packed value stood; the functions below unpack them. */
val Constraints.packed: Constraints get() = this

fun Constraints.Companion.first(c: Constraints): Int = c.maxWidth

fun Constraints.Companion.second(c: Constraints): Int = c.maxHeight

fun Constraints.Companion.hasFirst(c: Constraints): Boolean = c.hasBoundedWidth

fun Constraints.Companion.hasSecond(c: Constraints): Boolean = c.hasBoundedHeight

/** the packed value */
val Constraints.a: Long get() = value

// Compose ui's unit classes under their obfuscated names.

typealias b_2 = Density

typealias l_2 = LayoutDirection
