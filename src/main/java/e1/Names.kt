@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e1

import androidx.compose.ui.geometry.Rect

// Compose ui's geometry under its obfuscated names.

typealias d_2 = Rect

/** Offset's constants, packed */
object c_2 {
    @JvmField val b: Long = androidx.compose.ui.geometry.Offset.Zero.packedValue
    @JvmField val c: Long = androidx.compose.ui.geometry.Offset.Infinite.packedValue
    @JvmField val d: Long = androidx.compose.ui.geometry.Offset.Unspecified.packedValue
}
