/*
 * A two-argument function object that takes a composer and change flags. It either skips its work
 * or passes its stored enabled state, interaction source, colors and shape to y0_2.a.a.
 */
package app.ui.compose2

import f1.l0_2
import kotlin.jvm.internal.Lambda
import app.ui.compose2.b3_2
import app.ui.compose2.y0_2
import n0.p_2
import n0.D
import n0.Q
import androidx.compose.foundation.interaction.MutableInteractionSource

class ButtonContentLambda(
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val colors: b3_2,
    val shape: l0_2,
) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.D()) {
            composer.Q()
        } else {
            // Both float arguments are passed as zero, and the two trailing integers are fixed
            // constants passed unchanged.
            y0_2.a.a(enabled, interactionSource, colors, shape, 0.0f, 0.0f, composer, 12582912, 96)
        }
    }
}
