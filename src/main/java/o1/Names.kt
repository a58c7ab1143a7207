@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o1

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// Compose ui's pointer input under its obfuscated names.

/** PointerInputChange */
typealias v_2 = PointerInputChange

/** SuspendingPointerInputModifierNodeImpl (internal), as the PointerInputScope it is */
typealias c0_2 = PointerInputScope

/** the bounds size, as IntSize's packed Long */
val PointerInputScope.B: Long get() = size.packedValue
