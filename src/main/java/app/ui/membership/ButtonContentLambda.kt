/*
 * Draws the label for one button, chosen by index each time the composer invokes the lambda. Every
 * branch first runs the same test on changed and composer.D(). When that test passes, only
 * composer.Q() runs. Otherwise the branch emits either an icon, a spacer and a text through
 * m3_2.b, or the text alone. Text styles come from the composition local o3_2.a cast to n3_2, and
 * colors come from the l0.d0_2 passed in, so each label follows whatever palette the caller holds.
 */
package app.ui.membership

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import j1.*
import app.strings.LocalAppStrings
import kotlin.jvm.internal.Lambda
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import n0.D
import n0.Q
import n0.k
import l0.a
import l0.n
import l0.o
import l0.q
import f1.b
import f1.c
import i0.d
import j1.b
import j1.c
import j1.g
import j1.h
import j1.i
import j1.l
import j1.m
import j1.n
import j1.o
import j1.q
import j1.s

/**
 * Button label content chosen by index. The labels are fixed per index. Any index outside 0..6
 * falls to the last branch, which takes its text from LocalAppStrings.
 * DialogActionLambda passes 7 to reach that branch.
 */
class ButtonContentLambda(
    @JvmField val index: Int,
    @JvmField val colors: l0.d0_2,
) : Lambda<Unit>(3), Function3<y.u0_2, n0.p_2, Int, Unit> {
    /**
     * Exactly one when arm runs per call. scope is never read, so the label does not depend on the
     * surrounding container. Branches 1, 4 and 6 place an icon before the text, and the other
     * branches emit text alone.
     */
    override fun invoke(scope: y.u0_2, composer: n0.p_2, changed: Int) {
        // This base modifier is shared by every icon size and spacer below. Each branch passes it
        // with its own number to c_2.l for the icon or c_2.o for the spacer, for example 16f and
        // 6f in branch 1.
        val modifier = z0.i_2.c
        when (index) {
            0 -> {
                // Nothing changed and the composer can skip: leave the group as it is.
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The text "下次再说" uses colors.q passed through f1.s_2.c with 0.5f, so it is
                    // drawn differently from the plain colors.q of branch 2. Its style is the n
                    // entry of the n3_2 read from o3_2.a.
                    m3_2.b(
                        "下次再说", null, f1.s_2.c(0.5f, colors.q), 0L, null, 0L, null, 0L, 0, false,
                        0, 0, (composer.k(o3_2.a) as n3_2).n, composer, 6, 0, 65530,
                    )
                }
            }
            1 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The download icon gets a 16f modifier and 0L in the color slot. Branches 4
                    // and 6 pass a palette color there instead.
                    l0.q0_2.b(
                        Icons.Filled.Download, null, androidx.compose.foundation.layout.c_2.l(modifier, 16f), 0L,
                        composer, 432, 8,
                    )
                    y.t_2.c(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6f))
                    // The text uses colors.n and weight g2.k.o with no style object. Branches 3
                    // and 5 pass the same arguments, and only the string differs.
                    m3_2.b(
                        "开始下载", null, colors.n, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131034,
                    )
                }
            }
            2 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Plain colors.q text with no weight or style. DialogActionLambda reaches this
                    // branch from its own index 1.
                    m3_2.b(
                        "取消", null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131066,
                    )
                }
            }
            3 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same arguments as the texts of branches 1 and 5, with "去登录" as the string.
                    m3_2.b(
                        "去登录", null, colors.n, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131034,
                    )
                }
            }
            4 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The icon comes from i0.a_2.E() and is given colors.n, the same color as the
                    // text beside it.
                    l0.q0_2.b(
                        i0.a_2.E(), null, androidx.compose.foundation.layout.c_2.l(modifier, 16f), colors.n,
                        composer, 432, 0,
                    )
                    y.t_2.c(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    // Uses the n entry, as branch 0 does, passed together with weight g2.k.o.
                    val style = (composer.k(o3_2.a) as n3_2).n
                    m3_2.b(
                        "全部播放", null, colors.n, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0, style, composer,
                        196614, 0, 65498,
                    )
                }
            }
            5 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Same call shape as branches 1 and 3, with only the string changed.
                    m3_2.b(
                        "确认修改", null, colors.n, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131034,
                    )
                }
            }
            6 -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The "Filled.Refresh" icon is built once and cached.
                    var icon = i0.b_2.d
                    // Only a run that finds i0.b_2.d null builds the vector. Once the vector is
                    // stored, later runs skip all the path building.
                    if (icon == null) {
                        val builder = j1.d_2("Filled.Refresh")
                        val emptyPath = j1.b0_2.a
                        val fill = f1.n0_2(f1.s_2.b)
                        val path = j1.f_2(0)
                        path.o(17.65f, 6.35f)
                        path.h(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.i(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.q(3.57f, 8.0f, 7.99f, 8.0f)
                        path.i(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.l(-2.08f)
                        path.i(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.i(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.q(2.69f, -6.0f, 6.0f, -6.0f)
                        path.i(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.m(13.0f, 11.0f)
                        path.l(7.0f)
                        path.s(4.0f)
                        path.n(-2.35f, 2.35f)
                        path.g()
                        j1.d_2.a(builder, path.c, fill)
                        icon = builder.b()
                        i0.b_2.d = icon
                    }
                    // This icon is smaller than the others: 14f, against 16f in branches 1 and 4.
                    // Both the icon and the text use colors.a.
                    l0.q0_2.b(
                        icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 14f), colors.a,
                        composer, 432, 0,
                    )
                    y.t_2.c(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
                    // Takes the o entry of the typography, where branches 0 and 4 use the n entry.
                    val style = (composer.k(o3_2.a) as n3_2).o
                    m3_2.b(
                        "重试", null, colors.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0,
                        65530,
                    )
                }
            }
            else -> {
                if ((changed and 81) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The text is looked up through the composer each time this runs, so it
                    // follows the AppStrings current at that point in composition.
                    m3_2.b(
                        composer.k(LocalAppStrings).buttonText,
                        null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131066,
                    )
                }
            }
        }
    }
}
