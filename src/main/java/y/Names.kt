/*
 * Wraps foundation.layout's measure policies, arrangements, Spacer, Box, weights and padding for
 * callers that pass dp values as Float and hand in a Composer. The policy getters and the
 * composables run inside n0's run with that composer, while the arrangements and the padding are
 * plain values. u_2 builds a BoxWithConstraintsScope from a density and packed Constraints. It
 * turns pixel bounds into dp and uses Dp.Infinity for unbounded sides.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import n0.run

// Compose foundation.layout under its obfuscated names; dp values come as Float.

/** rowMeasurePolicy */
object t0_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        run(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** columnMeasurePolicy */
object v_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        run(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** rememberBoxMeasurePolicy */
object n_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        run(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

/** Arrangement */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * space is in dp: g(8f) gives spacedBy(8.dp), the same gap between each pair of neighbouring
     * children.
     */
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Spacer */
object t_2 {
    fun c(composer: Composer, modifier: Modifier) = run(composer) { Spacer(modifier) }
}

/** RowScopeInstance, and RowScope's weight(1f) on Modifier */
object u0_2 {
    @JvmField val a: RowScope = RowScopeInstance
    /**
     * weight(1f) keeps fill at true, so siblings with equal weight share the row's leftover width
     * equally.
     */
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }
}

/** ColumnScope's weight(1f) on Modifier */
object w {
    /**
     * The column counterpart of u0_2.a: equal weights share the leftover height.
     */
    fun a(): Modifier = with(ColumnScopeInstance as ColumnScope) { Modifier.weight(1f) }
}

/** PaddingValues(start, top, end, bottom) */
fun n0_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The alias has the same name as the function above: n0_2 called with four Floats builds padding,
 * while n0_2 used as a type means PaddingValues.
 */
typealias n0_2 = PaddingValues

/** Box(modifier) without content */
fun n_2.a(modifier: Modifier, composer: Composer, changed: Int) = run(composer) { androidx.compose.foundation.layout.Box(modifier) }

/** BoxWithConstraintsScope (its implementation is private to foundation) */
typealias u_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * constraints is Constraints' packed Long value, unpacked on the next line.
 */
fun u_2(density: androidx.compose.ui.unit.Density, constraints: Long): androidx.compose.foundation.layout.BoxWithConstraintsScope {
    val c = androidx.compose.ui.unit.Constraints(constraints)
    val infinity = androidx.compose.ui.unit.Dp.Infinity
    // BoxScope members such as align come from BoxScopeInstance by delegation; only the size
    // members are computed here, once, when the scope is built.
    return object : androidx.compose.foundation.layout.BoxWithConstraintsScope,
        androidx.compose.foundation.layout.BoxScope by androidx.compose.foundation.layout.BoxScopeInstance {
        override val constraints = c
        /**
         * Pixels become dp through the given density: at density 2, a minWidth of 100 px gives
         * 50.dp.
         */
        override val minWidth = with(density) { c.minWidth.toDp() }
        /**
         * An unbounded maximum becomes Dp.Infinity instead of converting the very large pixel
         * count.
         */
        override val maxWidth = if (c.hasBoundedWidth) with(density) { c.maxWidth.toDp() } else infinity
        override val minHeight = with(density) { c.minHeight.toDp() }
        override val maxHeight = if (c.hasBoundedHeight) with(density) { c.maxHeight.toDp() } else infinity
    }
}
