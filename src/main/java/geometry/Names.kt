package geometry


/** Offset */
typealias Offset = androidx.compose.ui.geometry.Offset

/** the packed value: x and y packed as floats */
val androidx.compose.ui.geometry.Offset.packedValue: Long get() = androidx.compose.ui.util.packFloats(x, y)
