/*
 * Picks one of three buttons by index and calls l0.h0_2.g for it. Each call gets an action object
 * built from goal plus a fixed number, and a label produced by v0.r_2.b around a
 * ButtonContentLambda. Index 0 maps to label 0, index 1 maps to label 2, and any other index maps
 * to label 7, which reaches the LocalAppStrings text.
 */
package app.ui.membership

import kotlin.jvm.internal.Lambda
import app.player.PlayerViewModel
import n0.D
import n0.Q

class DialogActionLambda(
    @JvmField val goal: PlayerViewModel,
    @JvmField val colors: l0.d0_2,
    @JvmField val index: Int,
) : Lambda<Unit>(2), Function2<n0.p_2, Int, Unit> {
    override operator fun invoke(composer: n0.p_2, changed: Int) {
        when (index) {
            0 -> {
                if ((changed and 11) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // This is the only button given a modifier, c_2.e with 1f. The other two
                    // buttons pass null.
                    l0.h0_2.g(
                        DialogActionLambdaContent(goal, 3),
                        androidx.compose.foundation.layout.c_2.e(z0.i_2.c, 1f),
                        false, null, null, null, null,
                        v0.r_2.b(composer, -1384648479, ButtonContentLambda(0, colors)),
                        composer, 805306416, 508,
                    )
                }
            }
            1 -> {
                if ((changed and 11) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    l0.h0_2.g(
                        DialogActionLambdaContent(goal, 5), null, false, null, null, null, null,
                        v0.r_2.b(composer, -1831565097, ButtonContentLambda(2, colors)),
                        composer, 805306368, 510,
                    )
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Only this branch builds an AccountActionLambda rather than a
                    // DialogActionLambdaContent, passing goal with 12.
                    l0.h0_2.g(
                        AccountActionLambda(goal, 12), null, false, null, null, null, null,
                        v0.r_2.b(composer, 1599610401, ButtonContentLambda(7, colors)),
                        composer, 805306368, 510,
                    )
                }
            }
        }
    }
}
