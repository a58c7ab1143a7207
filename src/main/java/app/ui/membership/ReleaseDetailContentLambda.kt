/*
 * Composes a box that layers a glow behind a rounded surface whose content is ReleaseCardLambda
 * with kind 2. The glow's colour list starts with f1.s_2.c applied to scrollState's current value
 * times 0.35 and colors.a, and ends with f1.s_2.f. Each pass that reads a new value therefore
 * redraws the glow.
 */
package app.ui.membership

import com.dralarel.audio.data.model.Release

import app.ui.content.ReleaseCardLambda
import f1.c
import f1.f
import l0.a
import l0.p
import n0.D
import n0.L
import n0.O
import n0.P
import n0.Q
import n0.V
import n0.Y
import n0.k0
import n0.m
import n0.n
import y.a

/** Release card with a glow behind it whose strength follows the animated value. */
class ReleaseDetailContentLambda(
    val colors: l0.d0_2,
    scrollState: t.f0_2<*, *>,
    val actions: PlayerActionLambda,
    val release: Release,
    val index: Int,
    val count: Int
) : (n0.p_2, Int) -> Unit {
    /**
     * Only value is read, in invoke, and it must be a Number. A value of 1.0 gives a factor of
     * 0.35, and 0.5 gives 0.175.
     */
    val scrollState: n0.s2_2<*> = scrollState

    override fun invoke(composer: n0.p_2, changed: Int) {
        if (changed and 0xb == 2 && composer.D()) {
            composer.Q()
        } else {
            val companion = z0.i_2.c
            val boxModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.e(companion, 0.92f))
            composer.V(733328855)
            val boxPolicy = y.n_2.c(z0.a_2.e, false, composer)
            composer.V(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val constructor = t1.j_2.b
            val boxContent = r1.w0_2.h(boxModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(boxPolicy, t1.j_2.e, composer)
            n0.v_2.F(boxLocals, t1.j_2.d, composer)
            val setHash = t1.j_2.f
            // The hash read before the node step is written again only when composer.O is set or
            // composer.L() returns a different value.
            if (composer.O || composer.L() != boxHash) {
                l0.b_2.s(boxHash, composer, boxHash, setHash)
            }
            l0.b_2.t(0, boxContent, n0.c2_2(composer), composer, 2058660585)
            val glowModifier = m1.c_2.u(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.e(companion,
                    1.0f)), e0.f_2.a(28f))
            val colors = this.colors
            val primary = colors.a
            val glowColor = f1.s_2.c((scrollState.value as Number).toFloat() * 0.35f, primary)
            val transparent = f1.s_2.f
            y.n_2.a(androidx.compose.foundation.a_2.a(glowModifier,
                    a0.l0_2.O(listOf(f1.s_2(glowColor), f1.s_2(transparent)), 600.0f, 10), null, 6), composer, 0)
            val fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            val corner = 24f
            // The 24f corner goes both to the surface shape and as a separate argument, while the
            // glow layer behind it uses 28f. Release, index, count and actions pass through
            // unchanged to ReleaseCardLambda.
            l0.s2_2.a(fullWidth, e0.f_2.a(corner), colors.p, 8f, corner,
                    v0.r_2.b(composer, 1029429809, ReleaseCardLambda(colors, actions, release, index, count, 2)), composer,
                    12804102, 72)
            l0.b_2.y(composer, false, true, false, false)
        }
    }
}
