/*
 * Renders one of four toolbar entries chosen by variant. Variant 0 calls l0.q0_2.b with
 * Icons.Filled.Close and strings.actionLabel. Variants 1 and 2 show a caption with f1.s_2.c(0.4f,
 * palette.q), and every other variant shows the settings title. invoke first checks the changed
 * bits and may end early through composer.Q().
 */
package app.ui.membership

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.ui.compose2.d0_2
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import app.strings.AppStrings
import n0.p_2
import f1.c
import l0.g
import l0.l
import l0.o
import l0.q
import n0.D
import n0.Q
import n0.k

class ToolbarContent(
    val strings: AppStrings,
    val palette: d0_2,
    val variant: Int,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0xb) == 2 && composer.D()) {
            // Example: changed 0x2 masks to 2 and skips when D() is true, while changed 0xa masks
            // to 0xa and renders.
            composer.Q()
            return
        }
        when (variant) {
            0 -> {
                l0.q0_2.b(Icons.Filled.Close, strings.actionLabel, null, palette.o, composer, 0, 4)
            }

            1 -> {
                m3_2.b(
                    strings.caption, null, f1.s_2.c(0.4f, palette.q), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).l, composer, 0, 0, 65530
                )
            }

            2 -> {
                // This is the same call as variant 1, but with strings.secondaryCaption.
                m3_2.b(
                    strings.secondaryCaption, null, f1.s_2.c(0.4f, palette.q), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).l, composer, 0, 0, 65530
                )
            }

            else -> {
                // Any variant other than 0, 1 or 2 lands here. It prepends the two escaped
                // characters and a space to strings.settingsTitle and uses the g field of the n3_2
                // value.
                m3_2.b(
                    "\u2699\ufe0f ${strings.settingsTitle}",
                    null, palette.o, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).g, composer, 196608, 0, 65498
                )
            }
        }
    }
}
