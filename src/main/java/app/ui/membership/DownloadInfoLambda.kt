/*
 * Renders one of three pieces of membership UI, chosen when the object is built: a row with a
 * count and a label, a user badge, or a secondary hint carrying an UpgradeClickLambda. Each
 * constructor fixes mode and stores its mode-specific argument in value. invoke casts value back
 * to the type that mode expects, so mode and value agree only because each object comes from one
 * of the three constructors.
 */
package app.ui.membership

import app.ui.compose.UiHelpers
import com.dralarel.audio.data.model.UserInfo
import n0.D
import n0.Q
import n0.V
import n0.P
import n0.n
import n0.Y
import n0.O
import n0.m
import n0.k0
import n0.L
import n0.r
import n0.k
import l0.n
import l0.o
import l0.q
import app.ui.compose.SecondaryHint
import app.ui.compose.UserBadge

// mode: 0 count and label row, 1 user badge, 2 secondary hint
class DownloadInfoLambda : Function2<n0.p_2, Int, Unit> {
    /**
     * Set only by the constructors: 0 by the label one, 2 by the UpgradeClickLambda one and 1 by
     * the UserInfo one. invoke treats any value other than 0 and 1 as the hint.
     */
    private val mode: Int
    /**
     * Holds the number shown in mode 0, but the changed flags in modes 1 and 2. In those modes
     * invoke passes count or 1 through n0.v_2.I, so changed 4 becomes 5 and changed 5 stays 5.
     */
    private val count: Int
    private val color: Long
    private val colors: l0.d0_2
    private val value: Any

    constructor(count: Int, color: Long, colors: l0.d0_2, label: String) {
        this.mode = 0
        this.count = count
        this.color = color
        this.colors = colors
        this.value = label
    }

    constructor(color: Long, colors: l0.d0_2, onUpgrade: UpgradeClickLambda, changed: Int) {
        this.mode = 2
        this.color = color
        this.colors = colors
        this.value = onUpgrade
        this.count = changed
    }

    constructor(info: UserInfo, color: Long, colors: l0.d0_2, changed: Int) {
        this.mode = 1
        this.value = info
        this.color = color
        this.colors = colors
        this.count = changed
    }

    override operator fun invoke(p0: n0.p_2, p1: Int) {
        when (mode) {
            0 -> {
                val composer = p0
                // When p1 masked with 0xb equals 2 and composer.D() is true, only composer.Q()
                // runs and no row is emitted.
                if ((p1 and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val horizontal = 10f
                    val vertical = 4f
                    val modifier = androidx.compose.foundation.layout.a_2.j(z0.i_2.c, horizontal, vertical)
                    val spacing = y.i_2.g(vertical)
                    val label = value as String
                    composer.V(693286680)
                    val rowPolicy = y.t0_2.a(spacing, z0.a_2.i, composer)
                    composer.V(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val factory = t1.j_2.b
                    val rowContent = r1.w0_2.h(modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(rowPolicy, t1.j_2.e, composer)
                    n0.v_2.F(rowLocals, t1.j_2.d, composer)
                    val setHash = t1.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        l0.b_2.s(rowHash, composer, rowHash, setHash)
                    }
                    l0.b_2.t(0, rowContent, n0.c2_2(composer), composer, 2058660585)
                    // The count is shown through toString, so a negative count keeps its minus
                    // sign. The count uses color and weight g2.k.o, while the label below uses
                    // colors.q and no weight.
                    val text = count.toString()
                    val typography = l0.o3_2.a
                    val countStyle = (composer.k(typography) as l0.n3_2).n
                    val countWeight = g2.k.o
                    l0.m3_2.b(text, null, color, 0L, countWeight, 0L, null, 0L, 0, false, 0, 0, countStyle, composer,
                        196608, 0, 65498)
                    val labelStyle = (composer.k(typography) as l0.n3_2).o
                    l0.m3_2.b(label, null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 65530)
                    l0.b_2.y(composer, false, true, false, false)
                }
            }
            1 -> {
                val info = value as UserInfo
                UiHelpers.UserBadge(info, color, colors, p0, n0.v_2.I(count or 1))
            }
            else -> {
                val onUpgrade = value as UpgradeClickLambda
                UiHelpers.SecondaryHint(color, colors, onUpgrade, p0, n0.v_2.I(count or 1))
            }
        }
    }
}
