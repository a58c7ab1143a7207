package ui

// Compose ui's Alignment and Modifier under the invented names ComposeLambda uses.

/** Alignment */
typealias BoxAlignment = androidx.compose.ui.Alignment

/** Alignment.Horizontal */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

/** Alignment.Vertical */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

/** Modifier's companion */
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.align(size, space, layoutDirection) with the sizes and the result as packed Longs */
fun androidx.compose.ui.Alignment.align(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long =
    align(
        androidx.compose.ui.unit.IntSize(androidx.compose.ui.util.unpackInt1(size), androidx.compose.ui.util.unpackInt2(size)),
        androidx.compose.ui.unit.IntSize(androidx.compose.ui.util.unpackInt1(space), androidx.compose.ui.util.unpackInt2(space)),
        layoutDirection,
    ).let { unit.packedValue(it) }
