/*
 * A two-argument function object that holds switch settings and sizes. When invoked with a
 * composer, it forwards them to a3_2.b along with flags derived from the stored changed value.
 */
package app.ui.compose2

import f1.l0_2
import kotlin.jvm.internal.Lambda
import app.ui.compose2.a3_2
import app.ui.compose2.t2_2
import n0.p_2
import n0.s2_2
import n0.v_2
import androidx.compose.foundation.interaction.MutableInteractionSource

class SwitchLambda(
    val checked: Boolean,
    val enabled: Boolean,
    val colors: t2_2,
    val thumbState: s2_2<*>,
    val interactionSource: MutableInteractionSource,
    val shape: l0_2,
    val width: Float,
    val height: Float,
    val padding: Float,
    val changed: Int,
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // this.changed reads the constructor value, not the invoke parameter it shadows; or 1 sets
        // its lowest bit (6 becomes 7) before v_2.I transforms it.
        val flags = v_2.I(this.changed or 1)
        // Passes every stored field except changed, in constructor order, followed by the
        // composer.
        a3_2.b(checked, enabled, colors, thumbState, interactionSource, shape, width, height, padding, composer, flags)
    }
}
