/*
 * Implements one two-argument function object whose behavior is picked by branch, so one class
 * serves many call sites. Most branches treat p1 as the composer and p2 as a changed-flags number,
 * then emit UI built from captured and capturedExtra. Branch 0 and the else branch instead treat
 * p1 as a measure scope and p2 as a constraints holder, and they return the result of a measure
 * call. Branch 5 turns a drag offset into an update of a progress state. The else branch builds a
 * branch-17 instance around its own captured content, so those two branches must agree on their
 * argument types.
 */
package app.compose.lambdas

import android.view.View
import androidx.compose.runtime.MutableState
import app.activity.MainContentLambda
import app.ui.membership.StateSetterLambda
import app.compose.lambdas.b0_2
import app.compose.lambdas.t_2
import com.dralarel.audio.MainActivity
import com.dralarel.audio.data.model.VersionResponse
import i18n.ComposableAction
import i18n.LocalStringsKt
import i18n.StringSets
import kotlin.jvm.internal.Lambda
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import n0.c2_2
import n0.D
import n0.L
import n0.O
import n0.P
import n0.Q
import n0.V
import n0.Y
import n0.f
import n0.getValue
import n0.h0
import n0.k
import n0.k0
import n0.m
import n0.n
import n0.r
import n0.setValue
import l0.a
import l0.e
import l0.h
import l0.j
import l0.k
import l0.l
import l0.n
import l0.o
import l0.q
import l0.r
import n2.a
import o1.B
import r1.e
import r1.n
import r1.a1_2
import title.TitleContentKt
import app.ui.compose.UiHelpers
import app.ui.compose.PlayerContent
import app.ui.compose.PlayerActions
import app.player.PlayerViewModel

/**
 * Dispatches on branch. Values 0, 2 to 12, 16 and 17 each have a case, and every other value, negative ones
 * included, falls to the else case. captured and capturedExtra are cast only inside invoke, so a
 * mismatched pairing throws ClassCastException on the first call, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepLambda(
    @JvmField val branch: Int,
    @JvmField val captured: Any?,
    @JvmField val capturedExtra: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Secondary form that takes the branch last. unusedFlags is dropped and the rest is reordered
     * into the primary constructor, so MultiStepLambda(x, y, 0, 3) behaves like MultiStepLambda(3,
     * x, y).
     */
    constructor(captured: Any?, capturedExtra: Any?, unusedFlags: Int, branch: Int) : this(branch, captured, capturedExtra)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, even by branches that never use it. Only branches 3, 6 and 11 build
        // modifiers from it.
        val emptyModifier = z0.i_2.c
        return when (branch) {
            0 -> {
                val measureScope = p1 as a1_2
                // The constraints value is unwrapped here and then rewrapped in a fresh n2.a_2 for
                // the measure function below.
                val constraints = (p2 as n2.a_2).a
                // LazyLayout's content builds this case as MultiStepLambda(0, itemContentFactory,
                // measurePolicy), so captured must stay the t_2 and capturedExtra the measure
                // function.
                val scope = b0_2(captured as t_2, measureScope)
                (capturedExtra as Function2<Any?, Any?, Any?>).invoke(scope, n2.a_2(constraints)) as r1.j0
            }

            2 -> {
                val composer = p1 as n0.p_2
                // When the masked flags equal 2 and D() returns true, only Q() runs. For example,
                // changed 6 gives 6 and 0xb = 2, so that path is taken if D() agrees. Changed 4
                // gives 0, so the content is emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // 按语言提供对应的字符串资源
                    val localStrings = LocalStringsKt.LocalStrings
                    // The match is exact and case-sensitive. Only "hmn" selects hmongStrings, so
                    // "HMN" or "hmn-US" gets defaultStrings.
                    val lang = (captured as s2_2).getValue() as String
                    // capturedExtra must be the MainActivity. It is wrapped in a branch-0
                    // MainContentLambda, which is the content provided under the chosen string
                    // set.
                    n0.v_2.a(
                        localStrings.a(if (lang == "hmn") StringSets.hmongStrings else StringSets.defaultStrings),
                        v0.r_2.b(composer, 1000959323, MainContentLambda(capturedExtra as MainActivity, 0)),
                        composer,
                        48
                    )
                }
                // Every composer branch returns Unit. Only branch 0 and the else branch return a
                // measure result.
                Unit
            }

            3 -> {
                val composer = p1 as n0.p_2
                val changed = (p2 as Number).toInt()
                // Passed to every x call below in place of a changed value.
                val zero: Int = 0
                // Same bypass test as branch 2, with the 0xb mask.
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The column's modifier, built with fraction 1.0f.
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val colors = captured as l0.d0_2
                    val selectedTab = capturedExtra as z0_2
                    // The column, the tab row and each tab box all go through the same call order.
                    // The steps are: V with a key, read P and n(), build the content from the
                    // modifier, call Y, then m when O is true or k0 otherwise, two F calls, s only
                    // when O is true or L() differs from the saved key, and finally x.
                    composer.V(-483455358)
                    val columnPolicy = y.v_2.a(y.i_2.c, z0.a_2.k, composer)
                    composer.V(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val nodeFactory = t1.j_2.b
                    val columnContent = r1.w0_2.h(fillWidth)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = t1.j_2.e
                    n0.v_2.F(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(columnLocals, setLocals, composer)
                    val setKeyHash = t1.j_2.f
                    if (composer.O || composer.L() != columnKey) {
                        l0.b_2.s(columnKey, composer, columnKey, setKeyHash)
                    }
                    l0.b_2.x(composer, columnContent, composer, zero, 2058660585)
                    val typographyLocal = o3_2.a
                    // titleStyle is the e field of the object read through typographyLocal. The
                    // subtitle uses its l field and the tab labels use its k field.
                    val titleStyle = (composer.k(typographyLocal) as n3_2).e
                    val titleWeight = g2.k.p
                    val primary = colors.a
                    val surface = colors.r
                    // The title uses colors.a with weight g2.k.p. The subtitle below uses colors.q
                    // and passes no weight.
                    m3_2.b("NKAUJ", null, primary, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498)
                    val subtitleStyle = (composer.k(typographyLocal) as n3_2).l
                    m3_2.b("加入我们，享受无限音乐", null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                    // The same 12f is the spacer height under the subtitle and the corner argument
                    // of the tab row background.
                    val gap = 12f
                    y.t_2.c(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, gap))
                    // Background of the whole tab row, drawn in surface, which is colors.r.
                    val tabBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f),
                        surface,
                        e0.f_2.a(gap)
                    )
                    // 4f is used twice: as the padding around the tabs and as the spacing between
                    // them.
                    val innerPadding = 4f
                    val paddedTabs = androidx.compose.foundation.layout.a_2.i(tabBackground, innerPadding)
                    val spacing = y.i_2.g(innerPadding)
                    composer.V(693286680)
                    val rowPolicy = y.t0_2.a(spacing, z0.a_2.h, composer)
                    composer.V(-1323940314)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowContent = r1.w0_2.h(paddedTabs)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(rowPolicy, setMeasurePolicy, composer)
                    n0.v_2.F(rowLocals, setLocals, composer)
                    if (composer.O || composer.L() != rowKey) {
                        l0.b_2.s(rowKey, composer, rowKey, setKeyHash)
                    }
                    l0.b_2.x(composer, rowContent, composer, zero, 2058660585)
                    composer.V(1576000956)
                    // 登录/注册切换标签
                    for ((tabKey, tabLabel) in listOf("login" to "登录", "reg" to "注册")) {
                        // The key passed to StateSetterLambda is the same one compared here, so a
                        // tab is selected exactly when selectedTab holds its key. Any other value
                        // leaves both tabs unselected.
                        val isSelected = (selectedTab.getValue() as String) == tabKey
                        // The selected tab gets colors.a behind it and the other tab gets surface,
                        // each with corner argument 10f.
                        val tabModifier = androidx.compose.foundation.a_2.b(
                            y.u0_2.a(),
                            if (isSelected) colors.a else surface,
                            e0.f_2.a(10f)
                        )
                        composer.V(-1467902124)
                        // Both f() calls always run, because or on Boolean does not short-circuit.
                        // A new StateSetterLambda is built only when either call returns true or L()
                        // returned n0.l_2.a. Otherwise the stored instance is reused.
                        val tabChanged = composer.f(selectedTab) or composer.f(tabKey)
                        var onClick = composer.L()
                        if (tabChanged || onClick === n0.l_2.a) {
                            // selectedTab is read as z0_2 above but must also be a
                            // MutableState<String> here. Otherwise this cast fails on the first
                            // recomposition that builds a new setter.
                            onClick = StateSetterLambda(tabKey, selectedTab as MutableState<String>, 0)
                            composer.h0(onClick)
                        }
                        val selectTab = onClick as Function0<Unit>
                        composer.r(false)
                        val clickableTab = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(tabModifier, selectTab),
                            0.0f,
                            8f,
                            1
                        )
                        composer.V(733328855)
                        val boxPolicy = y.n_2.c(z0.a_2.e, false, composer)
                        composer.V(-1323940314)
                        val boxKey = composer.P
                        val boxLocals = composer.n()
                        val boxNodeFactory = t1.j_2.b
                        val boxContent = r1.w0_2.h(clickableTab)
                        composer.Y()
                        if (composer.O) {
                            composer.m(boxNodeFactory)
                        } else {
                            composer.k0()
                        }
                        n0.v_2.F(boxPolicy, t1.j_2.e, composer)
                        n0.v_2.F(boxLocals, t1.j_2.d, composer)
                        val boxSetKeyHash = t1.j_2.f
                        if (composer.O || composer.L() != boxKey) {
                            l0.b_2.s(boxKey, composer, boxKey, boxSetKeyHash)
                        }
                        l0.b_2.x(composer, boxContent, composer, zero, 2058660585)
                        // The selected label uses colors.n with weight g2.k.o. The unselected
                        // label uses colors.q, the same color as the subtitle, with weight g2.k.l.
                        m3_2.b(
                            tabLabel,
                            null,
                            if (isSelected) colors.n else colors.q,
                            0L,
                            if (isSelected) g2.k.o else g2.k.l,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            (composer.k(o3_2.a) as n3_2).k,
                            composer,
                            0,
                            0,
                            65498
                        )
                        // Runs once per tab, after that tab's label. The two y calls and the
                        // r(false) after the loop run only once, after both tabs.
                        l0.b_2.y(composer, false, true, false, false)
                    }
                    l0.b_2.y(composer, false, false, true, false)
                    l0.b_2.y(composer, false, false, true, false)
                    composer.r(false)
                }
                Unit
            }

            4 -> {
                val composer = p1 as n0.p_2
                (p2 as Number).toInt()
                // p2 is converted but then ignored, and no flag check runs first, unlike branches
                // 2 and 3. The call always passes n0.v_2.I(57). Branches 8, 10, 12 and 16 follow
                // the same pattern with their own fixed values.
                UiHelpers.PlayerContent(
                    captured as PlayerViewModel,
                    capturedExtra as Function0<Unit>,
                    composer,
                    n0.v_2.I(57)
                )
                Unit
            }

            5 -> {
                p1 as o1.v_2
                // p1 is only cast, which checks its type. Its value is not used.
                val offset = (p2 as Number).toFloat()
                val progress = capturedExtra as z0_2
                val current = (progress.getValue() as Number).toFloat()
                // 拖动偏移按宽度换算为进度，限定在 0..1
                val width = ((captured as o1.c0_2).B shr 32).toInt()
                progress.setValue((offset / width + current).coerceIn(0.0f, 1.0f))
                Unit
            }

            6 -> {
                val composer = p1 as n0.p_2
                // This branch and branch 7 mask with 3, not 0xb. Changed 6 gives 6 and 3 = 2,
                // which can take the Q() path. Changed 5 gives 1, so the content is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // captured must be a y.n0_2. It is applied through a_2.h after the c_2.a step,
                    // which takes l0.n_2.c and l0.n_2.d.
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.a(emptyModifier, l0.n_2.c, l0.n_2.d),
                        captured as y.n0_2
                    )
                    val arrangement = y.i_2.d
                    val content = capturedExtra as Function3<Any?, Any?, Any?, Any?>
                    composer.V(693286680)
                    val rowPolicy = y.t0_2.a(arrangement, z0.a_2.i, composer)
                    composer.V(-1323940314)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val nodeFactory = t1.j_2.b
                    val rowContent = r1.w0_2.h(rowModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(rowPolicy, t1.j_2.e, composer)
                    n0.v_2.F(rowLocals, t1.j_2.d, composer)
                    val setKeyHash = t1.j_2.f
                    if (composer.O || composer.L() != rowKey) {
                        l0.b_2.s(rowKey, composer, rowKey, setKeyHash)
                    }
                    // Unlike branch 3, the content step here uses t, with a leading 0 and the
                    // composer wrapped in c2_2.
                    l0.b_2.t(0, rowContent, c2_2(composer), composer, 2058660585)
                    // capturedExtra is the row's content. It is called with y.u0_2.a and a flags
                    // value of 6.
                    content.invoke(y.u0_2.a, composer, 6)
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
                Unit
            }

            7 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the j field of the captured n3_2 is used. It goes to m3_2.a together
                    // with the content lambda and flags 0.
                    m3_2.a((captured as n3_2).j, capturedExtra as Function2<Any?, Any?, Unit>, composer, 0)
                }
                Unit
            }

            8 -> {
                val composer = p1 as n0.p_2
                (p2 as Number).toInt()
                // Unlike branch 7, captured is the b2.z_2 itself and is passed straight through.
                // The flags come from n0.v_2.I(1) whatever p2 holds.
                m3_2.a(captured as b2.z_2, capturedExtra as Function2<Any?, Any?, Unit>, composer, n0.v_2.I(1))
                Unit
            }

            9 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // captured must be a VersionResponse. Its version_name is appended after the
                    // fixed prefix and a space.
                    val text = "升级提示 ${(captured as VersionResponse).version_name}"
                    val style = (composer.k(o3_2.a) as n3_2).h
                    val weight = g2.k.o
                    // Here the colors come from capturedExtra, which is the reverse of branch 11.
                    m3_2.b(
                        text,
                        null,
                        (capturedExtra as l0.d0_2).o,
                        0L,
                        weight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        196608,
                        0,
                        65498
                    )
                }
                Unit
            }

            10 -> {
                val composer = p1 as n0.p_2
                (p2 as Number).toInt()
                UiHelpers.PlayerActions(
                    captured as PlayerViewModel,
                    capturedExtra as ComposableAction,
                    composer,
                    n0.v_2.I(9)
                )
                Unit
            }

            11 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Padding arguments 20f and 10f applied around the text.
                    val padded = androidx.compose.foundation.layout.a_2.j(emptyModifier, 20f, 10f)
                    val style = (composer.k(o3_2.a) as n3_2).l
                    val color = (captured as l0.d0_2).o
                    // Here capturedExtra is the text and captured holds the colors, so a pairing
                    // built for branch 9 fails at these casts.
                    m3_2.b(
                        capturedExtra as String,
                        padded,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
                Unit
            }

            12 -> {
                val composer = p1 as n0.p_2
                (p2 as Number).toInt()
                // captured is the title string and capturedExtra is the content. The flags are
                // fixed at I(49).
                TitleContentKt.TitleContent(
                    captured as String,
                    capturedExtra as Function2<Any?, Any?, Unit>,
                    composer,
                    n0.v_2.I(49)
                )
                Unit
            }

            16 -> {
                val composer = p1 as n0.p_2
                (p2 as Number).toInt()
                // captured must be the View. The flags are fixed at I(9), the same value branch 10
                // uses.
                u1.r0_2.a(captured as View, capturedExtra as Function2<Any?, Any?, Unit>, composer, n0.v_2.I(9))
                Unit
            }

            17 -> {
                val composer = p1 as n0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(capturedExtra as y.u_2, composer, 0)
                }
                Unit
            }

            else -> {
                val measureScope = p1 as a1_2
                val constraints = (p2 as n2.a_2).a
                // The scope wraps the measure scope and the unwrapped constraints. It becomes
                // capturedExtra of the branch-17 instance built next.
                val scope = y.u_2(measureScope, constraints)
                val content = MultiStepLambda(17, capturedExtra as Function3<*, *, *, *>, scope)
                // The measurables returned by n are passed to e on captured, along with the same
                // measure scope and constraints. captured must be an r1.i0_2, and e's result is
                // what invoke returns.
                val measurables = measureScope.n(Unit, v0.m_2(-1945019079, content, true))
                (captured as r1.i0_2).e(measureScope, measurables, constraints)
            }
        }
    }
}
