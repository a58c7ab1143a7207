@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Rect

/** Size's width and height, read from its packed Long (width in the high 32 bits). */
object f_2 {
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    fun b(size: Long): Float = Float.fromBits(size.toInt())
}

/** Offset.Zero and Offset.Infinite */
object c_2 {
    val b: Offset = Offset.Zero

    val c: Offset = Offset.Infinite

    /** Offset.Unspecified, packed */
    @JvmField val d: Long = Offset.Unspecified.packedValue
}

/** compose's geometry Size. */
typealias CanvasSizes = Size

/** The size itself, read where its packed value stood; [width] and [height] unpack it. */
val Size.packed: Size get() = this

fun Size.Companion.width(size: Size): Float = size.width

fun Size.Companion.height(size: Size): Float = size.height

// Compose ui's geometry under its obfuscated names.

typealias d_2 = Rect
