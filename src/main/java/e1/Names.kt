package e1

import androidx.compose.ui.geometry.Size

/** compose's geometry Size. */
typealias CanvasSizes = Size

/** The size itself, read where its packed value stood; [width] and [height] unpack it. */
val Size.packed: Size get() = this

fun Size.Companion.width(size: Size): Float = size.width

fun Size.Companion.height(size: Size): Float = size.height
