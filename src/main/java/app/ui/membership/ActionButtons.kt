/*
 * Renders one of eleven text entries chosen by variant, pairing an AppStrings label with a field
 * of the d0_2 palette. invoke first checks the changed bits and may end early through
 * composer.Q(). Otherwise a when on variant picks the label, the palette field and the extra
 * arguments. Variants 2–4 go through UiHelpers.colorLabel and all the others through m3_2.b. The
 * receiver argument is never read.
 */
package app.ui.membership

import app.ui.compose.UiHelpers
import app.ui.compose2.d0_2
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import app.strings.AppStrings
import n0.p_2
import n0.D
import n0.Q
import n0.k
import l0.a
import l0.f
import l0.n
import l0.o
import l0.q
import l0.w
import f1.c
import app.ui.compose.colorLabel

/**
 * strings, palette and variant are fixed at construction, so a given instance renders the same
 * entry on every invocation.
 */
class ActionButtons(
    val strings: AppStrings,
    val palette: d0_2,
    val variant: Int,
) : Function3<Any?, p_2, Int, Unit> {
    override fun invoke(receiver: Any?, composer: p_2, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0x51) == 16 && composer.D()) {
            // Example: changed 0x10 masks to 16 and skips when D() is true, while changed 0x11
            // masks to 0x11 and falls through to rendering.
            composer.Q()
            return
        }
        when (variant) {
            0 -> {
                // Casts composer.k(o3_2.a) to n3_2, so any other type stored there throws
                // ClassCastException. Variants 0 and 1 use its o field, and variants 8–10 use its
                // n field.
                m3_2.b(
                    strings.secondItemLabel, null, palette.q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).o, composer, 0, 0, 65530
                )
            }

            1 -> {
                // This call runs before the text call, so the result of c_2.g with 8f comes first
                // in this group.
                y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(z0.i_2.c, 8f))
                // This passes f1.s_2.c(0.45f, palette.q) where variant 0 passes palette.q
                // directly.
                m3_2.b(
                    strings.footnote, null, f1.s_2.c(0.45f, palette.q), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).o, composer, 0, 0, 65530
                )
            }

            2 -> {
                // Variants 2, 3 and 4 differ only in the label and the palette field: a, f and w.
                UiHelpers.colorLabel(strings.firstItemLabel, palette.a, composer, 0)
            }

            3 -> {
                UiHelpers.colorLabel(strings.secondItemLabel, palette.f, composer, 0)
            }

            4 -> {
                UiHelpers.colorLabel(strings.thirdItemLabel, palette.w, composer, 0)
            }

            5 -> {
                // These arguments match the else branch, so any variant outside 0–10 renders
                // exactly like 5.
                m3_2.b(
                    strings.actionLabel, null, palette.n, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066
                )
            }

            6 -> {
                // This is the only variant with a non-null second argument, built by a_2.k with 0f
                // and 4f. It passes g2.k.n, where variant 7 passes g2.k.o.
                m3_2.b(
                    strings.emphasizedButtonText,
                    androidx.compose.foundation.layout.a_2.k(z0.i_2.c, 0f, 4f, 1),
                    palette.n, 0L, g2.k.n, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 196656, 0, 131032
                )
            }

            7 -> {
                m3_2.b(
                    strings.textButtonLabel, null, palette.a, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 196608, 0, 131034
                )
            }

            8 -> {
                m3_2.b(
                    strings.outlinedButtonLabel, null, palette.a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).n, composer, 0, 0, 65530
                )
            }

            9 -> {
                m3_2.b(
                    strings.filledButtonLabel, null, palette.n, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).n, composer, 0, 0, 65530
                )
            }

            10 -> {
                m3_2.b(
                    strings.secondaryTextButtonLabel, null, palette.a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(o3_2.a) as n3_2).n, composer, 0, 0, 65530
                )
            }

            else -> {
                m3_2.b(
                    strings.actionLabel, null, palette.n, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131066
                )
            }
        }
    }
}
