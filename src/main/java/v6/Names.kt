package v6

import coil3.size.Dimension
import coil3.size.Size

/** coil's Size, built from its two dimensions; [empty] is Size.ORIGINAL. */
fun ColorPair(first: Dimension, second: Dimension): Size = Size(first, second)

object ColorPair {
    val empty: Size get() = Size.ORIGINAL
}

/** A dimension in pixels. */
fun ColorValue(px: Int): Dimension = Dimension(px)

object ThemeDefaults {
    val undefined: Dimension get() = Dimension.Undefined
}
