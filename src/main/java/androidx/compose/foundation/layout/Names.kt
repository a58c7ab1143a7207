@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation.layout's padding, size and Box scope under their obfuscated names; dp values as Float.

object a_2 {
    fun h(modifier: Modifier, values: PaddingValues) = modifier.padding(values)

    fun i(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the `$default` mask: bit 0 horizontal, bit 1 vertical. */
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}

object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

fun BoxScope.a(modifier: Modifier, alignment: Alignment) = with(this) { modifier.align(alignment) }

object c_2 {
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float) = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    fun b(modifier: Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)

    @JvmField val c: Modifier = Modifier.fillMaxSize()
    fun e(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    fun g(modifier: Modifier, height: Float) = modifier.height(height.dp)

    fun l(modifier: Modifier, size: Float) = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Float) = modifier.width(width.dp)

    fun q(modifier: Modifier) = modifier.wrapContentHeight()
}

/** padding(horizontal, vertical) with whole dp given as Int */
fun a_2.j(modifier: Modifier, horizontal: Int, vertical: Int) = j(modifier, horizontal.toFloat(), vertical.toFloat())

/** FillElement (private to foundation): the fill modifiers are held as the Modifier they are */
typealias FillElement = Modifier

/** rememberBoxMeasurePolicy and columnMeasurePolicy, called with the lowered code's composer */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer) =
    n0.run(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer) =
    n0.run(composer) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
