package unit

import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

// Compose ui-unit's IntOffset, IntSize and LayoutDirection, built from and read as packed Longs.

typealias IntSize = androidx.compose.ui.unit.IntSize

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** IntOffset(packedValue) (that constructor is internal to ui-unit) */
fun IntOffset(packedValue: Long) = androidx.compose.ui.unit.IntOffset(unpackInt1(packedValue), unpackInt2(packedValue))

/** the packed value: width and height */
val androidx.compose.ui.unit.IntSize.packedValue: Long get() = packInts(width, height)

/** the packed value of an offset: x and y */
fun packedValue(offset: androidx.compose.ui.unit.IntOffset): Long = packInts(offset.x, offset.y)
