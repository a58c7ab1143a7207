/*
 * Emits one text label through m3_2.b for a composable slot that takes a y.u0_2 scope. Kind 0
 * draws a fixed string whose colour depends on a Boolean state. Any other kind picks activeLabel
 * or idleLabel from LocalAppStrings, depending on whether a Float state is null.
 */
package app.ui.membership

import app.strings.LocalAppStrings

import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import f1.c
import l0.a
import l0.n
import l0.q
import n0.D
import n0.Q
import n0.k

/** Button labels: kind 0 is the reset label, any other kind the active/idle label. */
class ButtonLabelLambda(
    val colors: l0.d0_2,
    val enabled: n0.s2_2<*>,
    val kind: Int
) : (y.u0_2, n0.p_2, Int) -> Unit {

    override fun invoke(scope: y.u0_2, composer: n0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                if (changed and 0x51 == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val style = (composer.k(o3_2.a) as n3_2).n
                    // Kind 0 needs a non-null Boolean in enabled, or the cast throws. When it is
                    // false, the colour switches from colors.a to f1.s_2.c(0.3f, colors.q).
                    val isEnabled = enabled.value as Boolean
                    m3_2.b("\u91cd\u7f6e", null, if (isEnabled) colors.a else f1.s_2.c(0.3f, colors.q), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, style, composer, 6, 0, 65530)
                }
            }
            else -> {
                if (changed and 0x51 == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val strings = composer.k(LocalAppStrings)
                    // Here enabled is cast to Float?, so any non-Float value throws. Null selects
                    // idleLabel, and any number, 0f included, selects activeLabel.
                    m3_2.b(if (enabled.value as Float? != null) strings.activeLabel else strings.idleLabel, null, colors.n, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                }
            }
        }
    }
}
