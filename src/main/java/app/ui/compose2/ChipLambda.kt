/*
 * A two-argument function object that keeps ten chip settings from its constructor. When invoked
 * with a composer, it forwards them all to c0_2.a along with flags built from a constant.
 */
package app.ui.compose2

import androidx.compose.foundation.BorderStroke
import f1.l0_2
import kotlin.jvm.internal.Lambda
import app.ui.compose2.c0_2
import app.ui.compose2.s1_2
import app.ui.compose2.t1_2
import n0.p_2
import n0.v_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import z0.l_2

class ChipLambda(val selected: Boolean, val onClick: Function0<*>, val content: Function2<*, *, *>, val modifier: l_2, val enabled: Boolean, val shape: l0_2, val colors: s1_2, val elevation: t1_2, val border: BorderStroke, val interactionSource: MutableInteractionSource, changed: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // The flags come only from the constant run through v_2.I, so neither changed value
        // affects them.
        val flags = v_2.I(385)
        // Passes the stored fields in constructor order, from selected to interactionSource,
        // followed by the composer and flags.
        c0_2.a(selected, onClick, content, modifier, enabled, shape, colors, elevation, border, interactionSource, composer, flags)
    }
}
