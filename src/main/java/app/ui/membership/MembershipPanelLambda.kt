/*
 * Composes the membership card: a gradient-backed box holding a scrolling column, which contains a
 * gradient header and a privileges section. Every container is written out as an opening sequence
 * on the composer, then its content, then closing calls. The run of l0.b_2.y and composer.r calls
 * at the end unwinds the nested containers, innermost first. goal reaches only action objects, and
 * userState is read once to decide whether a member badge is shown. colors, gradientStart,
 * accentColor and gradientEnd feed the backgrounds, the text and the nested surface content.
 */
package app.ui.membership

import app.compose.lambdas.ComposeLambda
import com.dralarel.audio.data.model.UserInfo
import kotlin.jvm.internal.Lambda
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import n0.s2_2
import app.player.PlayerViewModel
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
import l0.b
import l0.f
import l0.i
import l0.l
import l0.n
import l0.o
import l0.p
import f1.c
import androidx.compose.foundation.layout.a
import androidx.compose.ui.text.style.TextAlign

/**
 * gradientStart and gradientEnd are used only in the header gradient. accentColor also sets the
 * privileges surface color and is handed to MembershipPanelLambda1.
 */
class MembershipPanelLambda(
    @JvmField val colors: l0.d0_2,
    @JvmField val gradientStart: Long,
    @JvmField val accentColor: Long,
    @JvmField val gradientEnd: Long,
    userState: n0.z0_2<*>,
    @JvmField val goal: PlayerViewModel,
) : Lambda<Unit>(2), Function2<n0.p_2, Int, Unit> {
    /**
     * Held as s2_2 although the constructor takes n0.z0_2, which the assignment requires to be a
     * subtype. Only value is read here, and the same object is passed on to ComposeLambda for the
     * badge.
     */
    @JvmField
    val userState: s2_2<*> = userState

    override operator fun invoke(composer: n0.p_2, changed: Int) {
        // The whole card is either skipped here or emitted in full; there is no partial path.
        if ((changed and 11) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = z0.i_2.c
            // Width is 0.92f of the parent through c_2.e. Then c_2.q and m1.c_2.u with
            // e0.f_2.a(24f) are applied in that order, and the background below wraps the result.
            val cardModifier = m1.c_2.u(
                androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.e(modifier, 0.92f),
                ),
                e0.f_2.a(24f),
            )
            val colors = this.colors
            // This background goes from colors.p to colors.n through a0.l0_2.P. The header uses
            // a0.l0_2.J with four stops instead.
            val cardBackground = androidx.compose.foundation.a_2.a(
                cardModifier,
                a0.l0_2.P(listOf(f1.s_2(colors.p), f1.s_2(colors.n)), 0f, 0f, 14),
                null, 6,
            )

            // Outer box of the card.
            composer.V(733328855)
            val topStart = z0.a_2.a
            val boxPolicy = y.n_2.c(topStart, false, composer)
            composer.V(-1323940314)
            // Each container repeats the same sequence. It reads composer.P, composer.n() and
            // r1.w0_2.h of its modifier, then calls composer.Y(). Next it calls
            // composer.m(constructor) when composer.O is true, or composer.k0() otherwise. It then
            // applies the policy and locals with n0.v_2.F, and calls l0.b_2.s only when composer.O
            // is true or composer.L() differs from the key read at the start.
            val boxKey = composer.P
            val boxLocals = composer.n()
            // constructor and the setters read below are reused by every nested container except
            // the rows, which read the same t1.j_2 fields again themselves.
            val constructor = t1.j_2.b
            val boxContent = r1.w0_2.h(cardBackground)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = t1.j_2.e
            n0.v_2.F(boxPolicy, setMeasurePolicy, composer)
            val setLocals = t1.j_2.d
            n0.v_2.F(boxLocals, setLocals, composer)
            val setKeyHash = t1.j_2.f
            if (composer.O || composer.L() != boxKey) {
                l0.b_2.s(boxKey, composer, boxKey, setKeyHash)
            }
            l0.b_2.x(composer, boxContent, composer, 0, 2058660585)

            // Scrolling column.
            val scrollModifier = i0.a_2.T(
                androidx.compose.foundation.layout.c_2.e(modifier, 1f),
                i0.a_2.M(composer),
            )
            // This column fills the width through c_2.e with 1f, and its modifier adds i0.a_2.T
            // over i0.a_2.M(composer). As a result, the header and the section both live inside
            // this one scrolling column.
            composer.V(-483455358)
            val top = y.i_2.c
            val start = z0.a_2.j
            val columnPolicy = y.v_2.a(top, start, composer)
            composer.V(-1323940314)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnContent = r1.w0_2.h(scrollModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(columnPolicy, setMeasurePolicy, composer)
            n0.v_2.F(columnLocals, setLocals, composer)
            if (composer.O || composer.L() != columnKey) {
                l0.b_2.s(columnKey, composer, columnKey, setKeyHash)
            }
            l0.b_2.x(composer, columnContent, composer, 0, 2058660585)

            // Header box with the gradient.
            val headerWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            // A local copy of the field, read by the header gradient and by the privileges surface
            // below.
            val accentColor = this.accentColor
            val headerColors = listOf(
                f1.s_2(f1.g0_2.c(4286067983L)),
                f1.s_2(gradientStart),
                f1.s_2(accentColor),
                f1.s_2(gradientEnd),
            )
            // The gradient modifier is wrapped by a_2.i with 28f. The section uses the same call
            // with 20f.
            val headerModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.a(headerWidth, a0.l0_2.J(headerColors), null, 6),
                28f,
            )
            composer.V(733328855)
            val headerPolicy = y.n_2.c(topStart, false, composer)
            composer.V(-1323940314)
            val headerKey = composer.P
            val headerLocals = composer.n()
            val headerContent = r1.w0_2.h(headerModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(headerPolicy, setMeasurePolicy, composer)
            n0.v_2.F(headerLocals, setLocals, composer)
            if (composer.O || composer.L() != headerKey) {
                l0.b_2.s(headerKey, composer, headerKey, setKeyHash)
            }
            l0.b_2.x(composer, headerContent, composer, 0, 2058660585)

            // Column inside the header.
            val headerColumnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            composer.V(-483455358)
            // Passes z0.a_2.k where the scrolling column passes z0.a_2.j.
            val headerColumnPolicy = y.v_2.a(top, z0.a_2.k, composer)
            composer.V(-1323940314)
            val headerColumnKey = composer.P
            val headerColumnLocals = composer.n()
            val headerColumnContent = r1.w0_2.h(headerColumnModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(headerColumnPolicy, setMeasurePolicy, composer)
            n0.v_2.F(headerColumnLocals, setLocals, composer)
            if (composer.O || composer.L() != headerColumnKey) {
                l0.b_2.s(headerColumnKey, composer, headerColumnKey, setKeyHash)
            }
            l0.b_2.x(composer, headerColumnContent, composer, 0, 2058660585)
            // The leading glyph is sized through i0.b_2.N(44) rather than a typography style. The
            // privilege marks use N(14) the same way.
            m3_2.b(
                "\ud83d\udc51", null, 0L, i0.b_2.N(44), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                131062,
            )
            val spacing = 8f
            // spacing, which is 8f, separates the glyph from the title and the body text from the
            // badge, and it also spaces the privilege rows in the list column.
            y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            val localTypography = o3_2.a
            val headlineStyle = (composer.k(localTypography) as n3_2).f
            val headlineWeight = g2.k.p
            // textColor is the base for the title, for the body through 0.85f and for the badge
            // through 0.2f, so changing it changes all three.
            val textColor = f1.s_2.c
            m3_2.b(
                "NKAUJ \u4f1a\u5458", null, textColor, 0L, headlineWeight, 0L, null, 0L, 0, false, 0, 0,
                headlineStyle, composer, 196998, 0, 65498,
            )
            val bodyStyle = (composer.k(localTypography) as n3_2).l
            // The body is centred with TextAlign.Center and uses the l entry, the same style every
            // privilege row uses.
            m3_2.b(
                "\u626b\u7801\u6dfb\u52a0\u5ba2\u670d\u5fae\u4fe1\uff0c\u5f00\u901a\u4f1a\u5458", null,
                f1.s_2.c(0.85f, textColor), 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, bodyStyle, composer,
                390, 0, 65018,
            )
            composer.V(1376598261)
            val userState = this.userState
            // Null means there is no user info. The badge shows only for a non-null user whose
            // is_member is true. The badge content receives the state itself through
            // ComposeLambda(userState, 5), not this snapshot.
            val value = userState.value as UserInfo?
            // Members get an extra badge below the header text.
            if (value != null && value.is_member) {
                y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
                val badgeColor = f1.s_2.c(0.2f, textColor)
                l0.s2_2.a(
                    null, e0.f_2.a(20f), badgeColor, 0f, 0f,
                    v0.r_2.b(composer, -1239680715, ComposeLambda(userState, 5)), composer,
                    12583296, 121,
                )
            }
            // Closes the header column. The icon button that follows is placed in the header box,
            // aligned to topEnd through b_2.a.a.
            l0.b_2.y(composer, false, false, true, false)
            composer.r(false)
            // DialogActionLambdaContent with 17 is the action for the header icon button. The
            // button's content is the shared MembershipSingletons.iconButtonContent.
            val iconClick = DialogActionLambdaContent(goal, 17)
            val topEnd = z0.a_2.c
            l0.h0_2.c(
                iconClick, androidx.compose.foundation.layout.b_2.a.a(modifier, topEnd), false, null, null,
                MembershipSingletons.iconButtonContent, composer, 196608, 28,
            )
            // Closes the header box. What follows sits in the scrolling column, below the header.
            l0.b_2.y(composer, false, true, false, false)

            // Privileges section.
            val sectionPadding = 20f
            // sectionPadding, which is 20f, is also the e0.f_2.a argument of the privileges
            // surface. Changing the padding therefore changes that surface's shape argument too.
            val sectionModifier = androidx.compose.foundation.layout.a_2.i(modifier, sectionPadding)
            // Children of this column are spaced 16f apart. They are the privileges surface, the
            // title, the list column and the trailing 4f spacer.
            val sectionArrangement = y.i_2.g(16f)
            composer.V(-483455358)
            val sectionPolicy = y.v_2.a(sectionArrangement, start, composer)
            composer.V(-1323940314)
            val sectionKey = composer.P
            val sectionLocals = composer.n()
            val sectionContent = r1.w0_2.h(sectionModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(sectionPolicy, setMeasurePolicy, composer)
            n0.v_2.F(sectionLocals, setLocals, composer)
            if (composer.O || composer.L() != sectionKey) {
                l0.b_2.s(sectionKey, composer, sectionKey, setKeyHash)
            }
            l0.b_2.x(composer, sectionContent, composer, 0, 2058660585)
            // The surface color is accentColor passed through f1.s_2.c with 0.08f. Its content,
            // MembershipPanelLambda1, receives the same colors and accentColor.
            val privilegeColor = f1.s_2.c(0.08f, accentColor)
            l0.s2_2.a(
                null, e0.f_2.a(sectionPadding), privilegeColor, 0f, 0f,
                v0.r_2.b(composer, 979160404, MembershipPanelLambda1(colors, accentColor)), composer,
                12583296, 121,
            )
            val titleStyle = (composer.k(localTypography) as n3_2).i
            val titleWeight = g2.k.o
            m3_2.b(
                "\ud83c\udf1f \u4f1a\u5458\u7279\u6743", null, colors.o, 0L, titleWeight, 0L, null, 0L, 0, false,
                0, 0, titleStyle, composer, 196614, 0, 65498,
            )
            // Four fixed pairs of mark and text. Their order here is the order of the rows.
            val privileges = listOf(
                "\u2705" to "\u65e0\u9650\u4e0b\u8f7d  \u6bcf\u65e5\u4e0d\u9650\u6b21\u6570",
                "\u2705" to "\u9ad8\u54c1\u8d28\u97f3\u4e50  \u65e0\u635f\u7f29\u539f\u58f0",
                "\u2705" to "\u5168\u5e93\u8bbf\u95ee  \u6240\u6709\u5206\u7c7b\u4e0e\u4e13\u8f91",
                "\u2705" to "\u4f18\u5148\u5ba2\u670d  \u5c82\u5c5e\u5feb\u901f\u54cd\u5e94",
            )
            // Rows sit 8f apart through spacing, the same value as the header spacers.
            val listArrangement = y.i_2.g(spacing)
            composer.V(-483455358)
            val listPolicy = y.v_2.a(listArrangement, start, composer)
            composer.V(-1323940314)
            val listKey = composer.P
            val listLocals = composer.n()
            val listContent = r1.w0_2.h(modifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(listPolicy, setMeasurePolicy, composer)
            n0.v_2.F(listLocals, setLocals, composer)
            if (composer.O || composer.L() != listKey) {
                l0.b_2.s(listKey, composer, listKey, setKeyHash)
            }
            l0.b_2.x(composer, listContent, composer, 0, 2058660585)
            // This group encloses the loop. With four entries, the loop opens and closes four
            // rows, and each row is closed before the next one opens.
            composer.V(1376604967)
            // One row per privilege: mark and description.
            for ((mark, text) in privileges) {
                val rowArrangement = y.i_2.g(10f)
                composer.V(693286680)
                // The rows pass z0.a_2.i together with a 10f arrangement between the mark and the
                // text.
                val rowPolicy = y.t0_2.a(rowArrangement, z0.a_2.i, composer)
                composer.V(-1323940314)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowConstructor = t1.j_2.b
                val rowContent = r1.w0_2.h(modifier)
                composer.Y()
                if (composer.O) {
                    composer.m(rowConstructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(rowPolicy, t1.j_2.e, composer)
                n0.v_2.F(rowLocals, t1.j_2.d, composer)
                val rowSetKeyHash = t1.j_2.f
                if (composer.O || composer.L() != rowKey) {
                    l0.b_2.s(rowKey, composer, rowKey, rowSetKeyHash)
                }
                l0.b_2.x(composer, rowContent, composer, 0, 2058660585)
                m3_2.b(
                    mark, null, 0L, i0.b_2.N(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131062,
                )
                // The style is read from the composition local on every iteration, and every row
                // gets the same l entry.
                val rowStyle = (composer.k(o3_2.a) as n3_2).l
                m3_2.b(
                    text, null, colors.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, rowStyle, composer, 0, 0,
                    65530,
                )
                // Closes this row before the next iteration opens another.
                l0.b_2.y(composer, false, true, false, false)
            }
            // Closes the list column. The 4f spacer after it belongs to the section column.
            l0.b_2.y(composer, false, false, true, false)
            composer.r(false)
            y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4f))
            // The remaining calls close the section column, then the scrolling column, then the
            // outer box.
            composer.r(false)
            composer.r(true)
            l0.b_2.y(composer, false, false, false, true)
            l0.b_2.y(composer, false, false, false, true)
            composer.r(false)
            composer.r(false)
        }
    }
}
