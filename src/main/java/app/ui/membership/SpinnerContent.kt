/*
 * Forwards fractions, animated, color and modifier with the composer to PlayerUi.visualizer,
 * passing n0.v_2.I(393) as the last argument on each invocation.
 */
package app.ui.membership

import app.ui.compose.PlayerUi
import n0.p_2

class SpinnerContent(
    val fractions: FloatArray,
    val animated: Boolean,
    val color: Long,
    val modifier: z0.l_2,
    changed: Int,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, flags: Int) {
        PlayerUi.visualizer(
            fractions,
            animated,
            color,
            modifier,
            composer,
            n0.v_2.I(393),
        )
    }
}
