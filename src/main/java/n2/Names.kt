@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n2

import androidx.compose.ui.unit.Constraints

/** Constraints; built from and read as its packed Long. */
typealias a_2 = Constraints

/** the packed value */
val Constraints.a: Long get() = value
