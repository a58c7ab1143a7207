/*
 * A two-argument function object that, when invoked, calls a on its stored control with the
 * remaining fields and the composer.
 */
package app.ui.compose2

import kotlin.jvm.internal.Lambda
import app.ui.compose2.c2_2
import app.ui.compose2.x1_2
import n0.p_2
import n0.v_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import z0.l_2

class ToggleItemLambda(val control: c2_2, val interactionSource: MutableInteractionSource, val modifier: l_2, val style: x1_2, val enabled: Boolean, val color: Long, changed: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        val flags = v_2.I(196609)
        // The call targets the control instance held in this object, and fields follow constructor
        // order.
        control.a(interactionSource, modifier, style, enabled, color, composer, flags)
    }
}
