/*
 * Builds a membership card in one of three layouts chosen by mode. Mode 0 is a download quota
 * column whose title row shows a member badge or a remaining/limit text, plus a progress bar and
 * hint for non-members. Mode 1 is an upgrade banner with a glyph, a title and subtitle column, and
 * a button given an UpgradeClickLambda. Any other mode hands accentColor and a typography style to
 * l0.h0_2.f around a MultiStepLambda. info and colors are typed Any and cast in invoke, so each
 * mode needs matching types: UserInfo and l0.d0_2 for 0, UpgradeClickLambda and l0.d0_2 for 1,
 * y.n0_2 and a Function3 otherwise.
 */
package app.ui.membership

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import app.compose.lambdas.MultiStepLambda
import app.ui.compose.SectionUi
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
import n0.h0
import n0.c
import l0.a
import l0.k
import l0.m
import l0.n
import l0.o
import l0.q
import l0.r
import l0.w
import f1.c

// mode: 0 download quota card, 1 upgrade banner, other values provide a text style around content
class MembershipCardLambda(
    private val accentColor: Long,
    private val info: Any,
    private val colors: Any,
    private val mode: Int,
) : Function2<n0.p_2, Int, Unit> {

    /**
     * Shortcut for mode 0 that moves accentColor to the front, as the primary constructor expects.
     * Other modes go through the primary constructor directly.
     */
    constructor(info: UserInfo, colors: l0.d0_2, accentColor: Long) : this(accentColor, info, colors, 0)

    override operator fun invoke(p0: n0.p_2, p1: Int) {
        when (mode) {
            0 -> {
                val composer = p0
                val zero: Int = 0
                // If p1 masked with 0xb equals 2 and composer.D() is true, the whole card is
                // skipped through composer.Q(). Mode 1 uses the same test.
                if ((p1 and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val padding = 16f
                    val base = z0.i_2.c
                    val modifier = androidx.compose.foundation.layout.a_2.i(base, padding)
                    val spacing = y.i_2.g(10f)
                    val user = info as UserInfo
                    val scheme = colors as l0.d0_2
                    // This column holds the title row and, for non-members, the progress bar and
                    // hint. Its children are 10f apart, inside 16f applied to base.
                    composer.V(-483455358)
                    val columnPolicy = y.v_2.a(spacing, z0.a_2.j, composer)
                    composer.V(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val factory = t1.j_2.b
                    val columnContent = r1.w0_2.h(modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = t1.j_2.e
                    n0.v_2.F(columnPolicy, setPolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(columnLocals, setLocals, composer)
                    val setHash = t1.j_2.f
                    if (composer.O || composer.L() != columnHash) {
                        l0.b_2.s(columnHash, composer, columnHash, setHash)
                    }
                    l0.b_2.x(composer, columnContent, composer, zero, 2058660585)
                    val rowGap = 8f
                    // The title row reuses factory, setPolicy, setLocals and setHash from the
                    // column and uses rowGap of 8f. rowGap also sizes the member badge shape
                    // further down.
                    val rowPolicy = a0.a_2.w(rowGap, composer, 693286680, z0.a_2.i, composer)
                    composer.V(-1323940314)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowContent = r1.w0_2.h(base)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(rowPolicy, setPolicy, composer)
                    n0.v_2.F(rowLocals, setLocals, composer)
                    if (composer.O || composer.L() != rowHash) {
                        l0.b_2.s(rowHash, composer, rowHash, setHash)
                    }
                    rowContent.invoke(n0.c2_2(composer), composer, zero)
                    composer.V(2058660585)
                    val icon = Icons.Filled.Download
                    val iconTint = scheme.a
                    l0.q0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(base, 18f), iconTint, composer, 432, 0)
                    val typography = l0.o3_2.a
                    val titleStyle = (composer.k(typography) as l0.n3_2).m
                    val titleWeight = g2.k.n
                    val titleColor = scheme.o
                    l0.m3_2.b("今日下载配额", y.u0_2.a(), titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 196614, 0, 65496)
                    // Members get a badge whose color is accentColor passed through f1.s_2.c with
                    // 0.15f, holding MembershipSingletons.memberBadge. Everyone else sees
                    // remaining and limit as text, for example 3 / 10. Each branch calls
                    // composer.V with its own key and ends with composer.r(false).
                    if (user.is_member) {
                        composer.V(307710461)
                        val badgeColor = f1.s_2.c(0.15f, accentColor)
                        l0.s2_2.a(null, e0.f_2.a(rowGap), badgeColor, 0.0f, 0.0f, MembershipSingletons.memberBadge,
                            composer, 12582912, 121)
                        composer.r(false)
                    } else {
                        composer.V(307710829)
                        val quota = "${user.download_remaining} / ${user.download_limit}"
                        val quotaStyle = (composer.k(typography) as l0.n3_2).n
                        val quotaWeight = g2.k.o
                        l0.m3_2.b(quota, null, scheme.a, 0L, quotaWeight, 0L, null, 0L, 0, false, 0, 0, quotaStyle,
                            composer, 196608, 0, 65498)
                        composer.r(false)
                    }
                    l0.b_2.y(composer, false, true, false, false)
                    // Opened for every user, members included, for whom nothing is emitted inside
                    // it. The composer.r(false) after the column close pairs with it.
                    composer.V(-1510164599)
                    if (!user.is_member) {
                        // A limit of zero or less gives 0f instead of an infinite or NaN float
                        // quotient. Otherwise 3 remaining of 10 gives 0.3. The result is not
                        // clamped, so 12 remaining of 10 gives 1.2.
                        val progress = if (user.download_limit > 0) {
                            user.download_remaining.toFloat() / user.download_limit
                        } else 0f
                        composer.V(2092128121)
                        // A new ProgressLambda is built and passed to composer.h0 only when
                        // composer.c(progress) returns true or composer.L() returns n0.l_2.a.
                        // Otherwise the provider already returned by composer.L() is reused.
                        val progressChanged = composer.c(progress)
                        var remembered = composer.L()
                        if (progressChanged || remembered === n0.l_2.a) {
                            remembered = ProgressLambda(progress)
                            composer.h0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val progressProvider = remembered as Function0<Float>
                        composer.r(false)
                        // The bar color is scheme.a while progress is above 0.3, and scheme.w at
                        // 0.3 and below, so 3 of 10 already takes scheme.w. scheme.r follows it as
                        // the next argument.
                        l0.q1_2.b(
                            progressProvider,
                            m1.c_2.u(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 6f
                                ),
                                e0.f_2.a(3f)
                            ),
                            if (progress > 0.3f) scheme.a else scheme.w,
                            scheme.r,
                            composer,
                            0,
                        )
                        // The hint repeats download_remaining. Its color is scheme.q passed
                        // through f1.s_2.c with 0.6f, the same treatment the mode 1 subtitle gets.
                        val hint = "剩余 ${user.download_remaining} 次，升级会员享无限下载"
                        val hintStyle = (composer.k(typography) as l0.n3_2).o
                        l0.m3_2.b(hint, null, f1.s_2.c(0.6f, scheme.q), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 0, 65530)
                    }
                    // Closes the column with the pattern false, false, true, false, unlike the
                    // false, true, false, false used after each row.
                    l0.b_2.y(composer, false, false, true, false)
                    // Pairs with the composer.V(-1510164599) call made before the non-member
                    // block.
                    composer.r(false)
                }
            }
            1 -> {
                val composer = p0
                val zero: Int = 0
                if ((p1 and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The banner row applies 16f to base after c_2.e with 1.0f and spaces its
                    // three children 12f apart: the glyph text, the text column and the button.
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.c_2.e(z0.i_2.c, 1.0f), 16f
                    )
                    val spacing = y.i_2.g(12f)
                    val onUpgrade = info as UpgradeClickLambda
                    val scheme = colors as l0.d0_2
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
                    val setPolicy = t1.j_2.e
                    n0.v_2.F(rowPolicy, setPolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(rowLocals, setLocals, composer)
                    val setHash = t1.j_2.f
                    if (composer.O || composer.L() != rowHash) {
                        l0.b_2.s(rowHash, composer, rowHash, setHash)
                    }
                    l0.b_2.x(composer, rowContent, composer, zero, 2058660585)
                    // The glyph gets SectionUi.textSize(28) with color 0L and a null style, unlike
                    // the styled title and subtitle that follow.
                    l0.m3_2.b("\ud83d\udc51", null, 0L, SectionUi.textSize(28), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062)
                    val textColumnModifier = y.u0_2.a()
                    val textSpacing = y.i_2.g(2f)
                    composer.V(-483455358)
                    val columnPolicy = y.v_2.a(textSpacing, z0.a_2.j, composer)
                    composer.V(-1323940314)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnContent = r1.w0_2.h(textColumnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(columnPolicy, setPolicy, composer)
                    n0.v_2.F(columnLocals, setLocals, composer)
                    if (composer.O || composer.L() != columnHash) {
                        l0.b_2.s(columnHash, composer, columnHash, setHash)
                    }
                    l0.b_2.x(composer, columnContent, composer, zero, 2058660585)
                    val typography = l0.o3_2.a
                    val titleStyle = (composer.k(typography) as l0.n3_2).k
                    val titleWeight = g2.k.o
                    // The title color comes from the literal 4292441862L through f1.g0_2.c rather
                    // than from scheme, so it does not change with the l0.d0_2 passed in.
                    l0.m3_2.b("升级会员", null, f1.g0_2.c(4292441862L), 0L, titleWeight, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196998, 0, 65498)
                    val subtitleStyle = (composer.k(typography) as l0.n3_2).o
                    l0.m3_2.b("无限下载 · 高品质 · 全库访问", null, f1.s_2.c(0.6f, scheme.q), 0L, null, 0L, null,
                        0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                    l0.b_2.y(composer, false, true, false, false)
                    // The button gets colors from accentColor through l0.n_2.a, a 10f shape, and
                    // 14f and 6f values in y.n0_2. onUpgrade is its first argument and
                    // MembershipSingletons.upgradeButtonLabel its content.
                    val buttonColors = l0.n_2.a(accentColor, 0L, 0L, composer, 14)
                    val shape = e0.f_2.a(10f)
                    val horizontal = 14f
                    val vertical = 6f
                    l0.h0_2.a(onUpgrade, null, false, shape, buttonColors, null, null,
                        y.n0_2(horizontal, vertical, horizontal, vertical), null,
                        MembershipSingletons.upgradeButtonLabel, composer, 817889280, 358)
                    l0.b_2.y(composer, false, true, false, false)
                }
            }
            else -> {
                val composer = p0
                // This mode tests p1 against mask 3, not 0xb, before skipping through
                // composer.Q().
                if ((p1 and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val style = (composer.k(l0.o3_2.a) as l0.n3_2).m
                    // info and colors are cast here to y.n0_2 and Function3 and wrapped in
                    // MultiStepLambda with 6 under key 1327513942. l0.h0_2.f then receives
                    // accentColor, the typography's m style and that content.
                    val content = v0.r_2.b(composer, 1327513942,
                        MultiStepLambda(6, info as y.n0_2, colors as Function3<*, *, *, *>))
                    l0.h0_2.f(accentColor, style, content, composer, 384)
                }
            }
        }
    }
}
