/*
 * Renders one of five Compose bodies from a single two-argument function object: a call to
 * a.a_2.componentContainer, a download manager sheet, a single download row, a favorites card, or
 * a call to i0.b_2.InputDialog. Each constructor fixes kind and fills the four untyped slots
 * captured, state, callback and arg, and invoke switches on kind and casts those slots back to the
 * types its branch expects, so a constructor and its branch must agree on slot order. invoke
 * receives a composer and a changed-flags number. The three layout branches may skip their body
 * depending on those flags and composer.D(); otherwise they build nested containers through one
 * repeated open-and-close sequence. Lists and the login string arrive as s2_2 holders whose value
 * is read during each invoke, and clicks are routed to PlayerViewModel through ViewModelAction and
 * ClearCompletedAction objects.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import app.localmusic.ComposableAction
import app.player.DownloadTask
import app.player.PlayerViewModel
import app.strings.AppStrings
import app.ui.compose.UiHelpers
import app.ui.content.SchemeButtonContent
import app.ui.content.SchemeIconContent
import app.ui.content.StringsIconContent
import app.ui.content.StringsTextContent
import app.ui.content.ViewModelAction
import app.ui.lists.DownloadListItems
import app.ui.shared.ClearCompletedAction
import app.ui.shared.TaskActionIconContent
import kotlin.jvm.internal.Lambda
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import app.ui.compose2.q1_2
import n0.c2_2
import n0.l1_2
import n0.D
import n0.L
import n0.O
import n0.P
import n0.Q
import n0.V
import n0.Y
import n0.f
import n0.h0
import n0.k
import n0.k0
import n0.m
import n0.n
import n0.r
import l0.a
import l0.f
import l0.g
import l0.h
import l0.j
import l0.k
import l0.l
import l0.n
import l0.o
import l0.p
import l0.q
import l0.r
import l0.w
import f1.b
import f1.c
import j1.b
import j1.c
import j1.g
import j1.h
import j1.i
import j1.l
import j1.m
import j1.n
import j1.o
import j1.p
import j1.q
import j1.t

/**
 * The unchecked casts are needed because every slot is stored as Any? and only recovered by kind
 * inside invoke; each constructor passes 2 to Lambda's constructor, matching the two parameters of
 * Function2.
 */
@Suppress("UNCHECKED_CAST")
class FavoritesScreenLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 calls the container, 1 draws the download sheet, 2 draws one
     * download row, 3 draws the favorites card, and any other value reaches the dialog branch.
     * Each constructor sets it once, and the constructor taking colors stores whatever value its
     * caller passes.
     */
    @JvmField
    val kind: Int

    /**
     * captured, state, callback and arg change meaning with kind. captured holds the dialog title,
     * the dismiss function for kind 0, colors for kinds 1 and 3, or the DownloadTask for kind 2.
     * arg holds the initial dialog text, the content function, the view model (kind 1), the
     * favorites holder (kind 3) or the strings (kind 2). Reordering any assignment means changing
     * the matching casts in invoke as well.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val arg: Any?

    constructor(title: String, onConfirm: Function1<*, *>, onDismiss: Function0<*>, initial: String, changed: Int) : super(2) {
        // Kind 4 falls through to the else branch of invoke, which passes title, onConfirm,
        // onDismiss and initial to i0.b_2.InputDialog in this same order. The changed argument is
        // not kept; invoke supplies n0.v_2.I(1) instead.
        kind = 4
        captured = title
        state = onConfirm
        callback = onDismiss
        arg = initial
    }

    constructor(onDismiss: Function0<*>, modifier: z0.l_2, action: ComposableAction, content: Function2<*, *, *>, changed: Int) : super(2) {
        // Kind 0 replays these four values to a.a_2.componentContainer in the same order, along
        // with the composer from invoke. As with the dialog constructor, changed is not kept and
        // n0.v_2.I(1) is passed in its place.
        kind = 0
        captured = onDismiss
        state = modifier
        callback = action
        arg = content
    }

    /**
     * The caller picks kind here, and it must be 1 or 3, the only branches that read captured as
     * l0.d0_2. What first and second mean depends on it: kind 1 expects AppStrings then
     * PlayerViewModel, while kind 3 expects PlayerViewModel then the favorites list state. Both
     * kinds read callback back as s2_2, so listState has to be an s2_2 as well, or the cast in
     * invoke throws.
     */
    constructor(colors: l0.d0_2, first: Any?, listState: z0_2, second: Any?, kind: Int) : super(2) {
        // The kind is stored exactly as given. A value outside 1 and 3 sends these slots into a
        // branch that casts them as other types. For example, with kind 2, captured (the colors)
        // is cast to DownloadTask, and with kind 0 it is cast to Function0; both throw
        // ClassCastException on the first invoke.
        this.kind = kind
        captured = colors
        state = first
        callback = listState
        arg = second
    }

    constructor(task: DownloadTask, colors: l0.d0_2, onCancel: Function0<*>, strings: AppStrings) : super(2) {
        // Kind 2 draws one row. task supplies the file name, progress, completion flag and error
        // text; colors supplies the tints; onCancel is the click action of the trailing icon
        // button; strings supplies the completed status text and the content of that button.
        kind = 2
        captured = task
        state = colors
        callback = onCancel
        arg = strings
    }

    // Favorites card: header, login / empty hints or the favorite song list.
    private fun favoritesContent(composerArg: Any?, changedArg: Any?): Any {
        // invoke hands both arguments here unchanged for kind 3, so composerArg must be an n0.p_2
        // and changedArg a Number, or the casts throw ClassCastException before anything is drawn.
        val composer = composerArg as n0.p_2
        val changed = (changedArg as Number).toInt()
        val colors = captured as l0.d0_2
        val zero: Int = 0
        // The mask 0xb keeps bits 0, 1 and 3 of changed. With changed = 2, the masked value is 2,
        // so when composer.D() also returns true, the whole card is skipped and composer.Q() is
        // called. With changed = 3, the masked value is 3, so the card is rebuilt regardless of
        // composer.D().
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val companion = z0.i_2.c
            // The card modifier applies c_2.e with 0.94f, then c_2.b with 0.88f, then passes the
            // result to m1.c_2.u with e0.f_2.a(24f). The download sheet in kind 1 builds the same
            // chain, but with 0.82f as the second fraction.
            val cardShape = m1.c_2.u(
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 0.94f), 0.88f),
                e0.f_2.a(24f)
            )
            val outlineColor = colors.r
            val textColor = colors.q
            // The card background is a0.l0_2.P over a two-entry list wrapping colors.p and
            // colors.n, applied on top of the shaped modifier. The sheet in kind 1 uses the same
            // two colors.
            val cardModifier = androidx.compose.foundation.a_2.a(
                cardShape,
                a0.l0_2.P(listOf(f1.s_2(colors.p), f1.s_2(colors.n)), 0.0f, 0.0f, 14),
                null,
                6
            )
            // Kind 3 reads state as the view model and both callback and arg as s2_2 holders. The
            // branch checks below cast callback's value to String and arg's value to List, so a
            // holder carrying any other type throws when the card is drawn.
            val viewModel = state as PlayerViewModel
            val loginState = callback as s2_2
            val favoritesState = arg as s2_2
            // From composer.V(733328855) to l0.b_2.x, the same steps repeat for each nested
            // container below: composer.V with a fixed constant, a layout value, composer.P saved
            // as a hash, composer.n(), r1.w0_2.h on the modifier, and composer.Y(). Then come
            // composer.m or composer.k0 (chosen by composer.O), the two n0.v_2.F setters and the
            // hash check.
            composer.V(733328855)
            val topStart = z0.a_2.a
            val rootPolicy = y.n_2.c(topStart, false, composer)
            composer.V(-1323940314)
            val rootHash = composer.P
            val rootLocals: l1_2 = composer.n()
            val constructor = t1.j_2.b
            val rootContent = r1.w0_2.h(cardModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setPolicy = t1.j_2.e
            n0.v_2.F(rootPolicy, setPolicy, composer)
            val setLocals = t1.j_2.d
            n0.v_2.F(rootLocals, setLocals, composer)
            val setHash = t1.j_2.f
            // setHash is applied through l0.b_2.s only when composer.O is true or composer.L()
            // returns something other than rootHash. For example, when composer.O is false and L()
            // returns the same hash, the call is skipped. Every container below repeats this test
            // with its own hash.
            if (composer.O || composer.L() != rootHash) {
                l0.b_2.s(rootHash, composer, rootHash, setHash)
            }
            // l0.b_2.x receives the content built by r1.w0_2.h and the constant 2058660585. The
            // count row and the sheet's header instead invoke their content directly and then pass
            // that same constant to composer.V.
            l0.b_2.x(composer, rootContent, composer, zero, 2058660585)
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            composer.V(-483455358)
            // The card's inner column uses y.i_2.c with z0.a_2.j and takes the FillElement from
            // c_2.c as its modifier. It holds the header, the separator and whichever body branch
            // is chosen below.
            val columnPolicy = y.v_2.a(y.i_2.c, z0.a_2.j, composer)
            composer.V(-1323940314)
            val columnHash = composer.P
            val columnLocals: l1_2 = composer.n()
            val columnContent = r1.w0_2.h(fillMax)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(columnPolicy, setPolicy, composer)
            n0.v_2.F(columnLocals, setLocals, composer)
            if (composer.O || composer.L() != columnHash) {
                l0.b_2.s(columnHash, composer, columnHash, setHash)
            }
            l0.b_2.x(composer, columnContent, composer, zero, 2058660585)
            val headerWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            // The header strip is painted with a0.l0_2.H over colors.a adjusted by 0.15f and
            // colors.f adjusted by 0.08f through f1.s_2.c. The sheet header in kind 1 repeats
            // exactly this background.
            val headerBackground = androidx.compose.foundation.a_2.a(
                headerWidth,
                a0.l0_2.H(listOf(f1.s_2(f1.s_2.c(0.15f, colors.a)), f1.s_2(f1.s_2.c(0.08f, colors.f)))),
                null,
                6
            )
            // These two values are reused beyond the header. The count row takes 16f with
            // rowSpacing 10f. The list button uses 20f for its e0.f_2.a corner value and
            // y.n0_2(16f, 6f, 16f, 6f) for its padding.
            val horizontalPadding = 20f
            val verticalPadding = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.j(headerBackground, horizontalPadding, verticalPadding)
            composer.V(733328855)
            val headerPolicy = y.n_2.c(topStart, false, composer)
            composer.V(-1323940314)
            val headerHash = composer.P
            val headerLocals: l1_2 = composer.n()
            val headerContent = r1.w0_2.h(headerModifier)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(headerPolicy, setPolicy, composer)
            n0.v_2.F(headerLocals, setLocals, composer)
            if (composer.O || composer.L() != headerHash) {
                l0.b_2.s(headerHash, composer, headerHash, setHash)
            }
            l0.b_2.x(composer, headerContent, composer, zero, 2058660585)
            val rowSpacing = 10f
            val centerVertically = z0.a_2.i
            // For the title row, the spacing, the constant 693286680 and the vertical alignment
            // all go through a single a0.a_2.w call. The count row further down instead passes
            // 693286680 to composer.V itself before calling y.t0_2.a.
            val titleRowPolicy = a0.a_2.w(rowSpacing, composer, 693286680, centerVertically, composer)
            composer.V(-1323940314)
            val titleRowHash = composer.P
            val titleRowLocals: l1_2 = composer.n()
            val titleRowContent = r1.w0_2.h(companion)
            composer.Y()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            n0.v_2.F(titleRowPolicy, setPolicy, composer)
            n0.v_2.F(titleRowLocals, setLocals, composer)
            if (composer.O || composer.L() != titleRowHash) {
                l0.b_2.s(titleRowHash, composer, titleRowHash, setHash)
            }
            l0.b_2.x(composer, titleRowContent, composer, zero, 2058660585)
            // The leading text is a fixed literal sized through i0.b_2.N(22). The login and
            // empty-list hints draw the same literal with i0.b_2.N(48).
            m3_2.b("\u2764\ufe0f", null, 0L, i0.b_2.N(22), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                131062)
            val typographyLocal: t2_2 = o3_2.a
            // The title style comes from composer.k(o3_2.a) cast to n3_2. Each text below reads a
            // different member of that same object, so the cast must hold for every style lookup
            // here.
            val titleStyle = (composer.k(typographyLocal) as n3_2).g
            m3_2.b("\u6211\u7684\u6536\u85cf", y.u0_2.a(), colors.o, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196614, 0, 65496)
            // The header button, the login button and the count-row button pass 10, 11 and 12
            // respectively to ViewModelAction with the same view model, so each click reaches the
            // view model through its own number.
            l0.h0_2.c(ViewModelAction(viewModel, 10), null, false, null, null,
                v0.r_2.b(composer, -1354592968, SchemeIconContent(4, colors)), composer, 196608, 30)
            // These two l0.b_2.y calls follow the title row and header box opened above, and the
            // pair at the end of the method follows the column and the root box. Adding or
            // removing a container in this layout needs a matching change to these calls.
            l0.b_2.y(composer, false, true, false, false)
            l0.b_2.y(composer, false, true, false, false)
            // l0.h0_2.b is called with outlineColor adjusted by 0.5f, between the header and the
            // body. The count branch repeats the call with 0.3f after its row.
            l0.h0_2.b(null, 0.0f, f1.s_2.c(0.5f, outlineColor), composer, 0, 3)
            // The body is chosen in order: a login value of length 0 wins, then an empty favorites
            // list, then the list itself. For example, a length-0 login with five favorites still
            // shows the login prompt, and the favorites holder is never cast in that case. A null
            // login value makes the String cast throw.
            val loginLength = (loginState.value as String).length
            val centerHorizontally = z0.a_2.k
            val center = z0.a_2.e
            if (loginLength == 0) {
                // Not logged in: prompt with a login button.
                composer.V(-695515983)
                val hintModifier = androidx.compose.foundation.layout.c_2.e(y.w.a(), 1.0f)
                composer.V(733328855)
                val hintPolicy = y.n_2.c(center, false, composer)
                composer.V(-1323940314)
                val hintHash = composer.P
                val hintLocals: l1_2 = composer.n()
                val hintContent = r1.w0_2.h(hintModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(hintPolicy, setPolicy, composer)
                n0.v_2.F(hintLocals, setLocals, composer)
                if (composer.O || composer.L() != hintHash) {
                    l0.b_2.s(hintHash, composer, hintHash, setHash)
                }
                l0.b_2.x(composer, hintContent, composer, zero, 2058660585)
                // hintSpacing (12f) serves both as the gap passed to y.i_2.g between the prompt's
                // lines and as the e0.f_2.a value of the login button's shape. The empty-list hint
                // below uses 8f for its gap.
                val hintSpacing = 12f
                val hintArrangement = y.i_2.g(hintSpacing)
                composer.V(-483455358)
                val hintColumnPolicy = y.v_2.a(hintArrangement, centerHorizontally, composer)
                composer.V(-1323940314)
                val hintColumnHash = composer.P
                val hintColumnLocals: l1_2 = composer.n()
                val hintColumnContent = r1.w0_2.h(companion)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(hintColumnPolicy, setPolicy, composer)
                n0.v_2.F(hintColumnLocals, setLocals, composer)
                if (composer.O || composer.L() != hintColumnHash) {
                    l0.b_2.s(hintColumnHash, composer, hintColumnHash, setHash)
                }
                l0.b_2.x(composer, hintColumnContent, composer, zero, 2058660585)
                m3_2.b("\u2764\ufe0f", null, 0L, i0.b_2.N(48), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                    131062)
                val promptStyle = (composer.k(typographyLocal) as n3_2).j
                // The prompt and the line under it are fixed literals. The second line takes
                // textColor through f1.s_2.c with 0.5f, while the prompt uses colors.o directly.
                m3_2.b("\u8bf7\u5148\u767b\u5f55", null, colors.o, 0L, g2.k.n, 0L, null, 0L, 0, false, 0, 0,
                    promptStyle, composer, 196614, 0, 65498)
                val bodyStyle = (composer.k(typographyLocal) as n3_2).l
                m3_2.b("\u767b\u5f55\u540e\u5373\u53ef\u67e5\u770b\u6536\u85cf\u7684\u6b4c\u66f2", null,
                    f1.s_2.c(0.5f, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530)
                // The login button sends ViewModelAction(viewModel, 11), takes l0.n_2.a colors
                // built from colors.a, and gets its label from SchemeButtonContent(3, colors).
                val loginAction = ViewModelAction(viewModel, 11)
                val buttonShape = e0.f_2.a(hintSpacing)
                l0.h0_2.a(loginAction, null, false, buttonShape, l0.n_2.a(colors.a, 0L, 0L, composer, 14), null, null,
                    null, null, v0.r_2.b(composer, 874616504, SchemeButtonContent(3, colors)), composer, 805306368, 486)
                // These two calls follow the hint column and hint box, and composer.r(false) then
                // pairs with composer.V(-695515983) at the start of this branch.
                l0.b_2.y(composer, false, true, false, false)
                l0.b_2.y(composer, false, true, false, false)
                composer.r(false)
            } else if ((favoritesState.value as List<*>).isEmpty()) {
                // Logged in but nothing saved yet.
                composer.V(-695514380)
                val hintModifier = androidx.compose.foundation.layout.c_2.e(y.w.a(), 1.0f)
                composer.V(733328855)
                val hintPolicy = y.n_2.c(center, false, composer)
                composer.V(-1323940314)
                val hintHash = composer.P
                val hintLocals: l1_2 = composer.n()
                val hintContent = r1.w0_2.h(hintModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(hintPolicy, setPolicy, composer)
                n0.v_2.F(hintLocals, setLocals, composer)
                if (composer.O || composer.L() != hintHash) {
                    l0.b_2.s(hintHash, composer, hintHash, setHash)
                }
                l0.b_2.x(composer, hintContent, composer, zero, 2058660585)
                val hintArrangement = y.i_2.g(8f)
                composer.V(-483455358)
                val hintColumnPolicy = y.v_2.a(hintArrangement, centerHorizontally, composer)
                composer.V(-1323940314)
                val hintColumnHash = composer.P
                val hintColumnLocals: l1_2 = composer.n()
                val hintColumnContent = r1.w0_2.h(companion)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(hintColumnPolicy, setPolicy, composer)
                n0.v_2.F(hintColumnLocals, setLocals, composer)
                if (composer.O || composer.L() != hintColumnHash) {
                    l0.b_2.s(hintColumnHash, composer, hintColumnHash, setHash)
                }
                l0.b_2.x(composer, hintColumnContent, composer, zero, 2058660585)
                m3_2.b("\u2764\ufe0f", null, 0L, i0.b_2.N(48), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                    131062)
                val emptyStyle = (composer.k(typographyLocal) as n3_2).k
                m3_2.b("\u6682\u65e0\u6536\u85cf", null, f1.s_2.c(0.5f, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    emptyStyle, composer, 6, 0, 65530)
                val captionStyle = (composer.k(typographyLocal) as n3_2).o
                m3_2.b("\u5728\u6b4c\u66f2\u5217\u8868\u70b9\u51fb \u2665 \u6536\u85cf\u559c\u6b22\u7684\u97f3\u4e50",
                    null, f1.s_2.c(0.4f, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0,
                    65530)
                l0.b_2.y(composer, false, true, false, false)
                l0.b_2.y(composer, false, true, false, false)
                composer.r(false)
            } else {
                // Song count row with an action button, then the list itself.
                composer.V(-695513313)
                val countRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(companion, 1.0f), verticalPadding, rowSpacing
                )
                val spaceBetween = y.i_2.f
                composer.V(693286680)
                val countRowPolicy = y.t0_2.a(spaceBetween, centerVertically, composer)
                composer.V(-1323940314)
                val countRowHash = composer.P
                val countRowLocals: l1_2 = composer.n()
                val countRowContent = r1.w0_2.h(countRowModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                n0.v_2.F(countRowPolicy, setPolicy, composer)
                n0.v_2.F(countRowLocals, setLocals, composer)
                if (composer.O || composer.L() != countRowHash) {
                    l0.b_2.s(countRowHash, composer, countRowHash, setHash)
                }
                // Unlike most containers here, this row invokes countRowContent directly with
                // c2_2(composer) and then calls composer.V(2058660585), the constant the other
                // containers hand to l0.b_2.x.
                countRowContent.invoke(c2_2(composer), composer, zero)
                composer.V(2058660585)
                // The count is the list size placed between two fixed literals, with a space on
                // each side of the number. With three favorites, the middle reads " 3 ". The list
                // is read again from the holder here, so it reflects the holder's value at this
                // moment.
                val countText = "\u5171 " + (favoritesState.value as List<*>).size + " \u9996"
                val countStyle = (composer.k(typographyLocal) as n3_2).n
                m3_2.b(countText, null, f1.s_2.c(0.5f, textColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                    composer, 0, 0, 65530)
                val buttonShape = e0.f_2.a(horizontalPadding)
                val buttonVerticalPadding = 6f
                val buttonPadding = y.n0_2(verticalPadding, buttonVerticalPadding, verticalPadding, buttonVerticalPadding)
                val buttonColors = l0.n_2.a(colors.a, 0L, 0L, composer, 14)
                // The count-row button sends ViewModelAction(viewModel, 12), drawn with
                // SchemeButtonContent(4, colors) and the padding built above.
                l0.h0_2.a(ViewModelAction(viewModel, 12), null, false, buttonShape, buttonColors, null, null, buttonPadding,
                    null, v0.r_2.b(composer, -1991570583, SchemeButtonContent(4, colors)), composer, 817889280, 358)
                // Only one l0.b_2.y call follows this row, because the separator and the item list
                // that come next sit directly in the card column.
                l0.b_2.y(composer, false, true, false, false)
                val dividerColor = f1.s_2.c(0.3f, outlineColor)
                l0.h0_2.b(null, 0.0f, dividerColor, composer, 0, 3)
                // FavoriteSongItems receives the holder itself rather than the list, together with
                // colors, the view model and the value 3. It is handed to x1.h.a with y.w.a() as
                // the modifier.
                x1.h.a(y.w.a(), null, null, null, null, null, false, FavoriteSongItems(favoritesState, colors, viewModel, 3),
                    composer, 0, 254)
                composer.r(false)
            }
            // These last two calls follow the card column and the root box opened at the top; they
            // run on every non-skipped path, whichever body branch was taken.
            l0.b_2.y(composer, false, true, false, false)
            l0.b_2.y(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * centerVertically, start and companion are read before the when so that kinds 1 and 2 can
     * share them. Kinds 0 and 3 and the dialog branch do not use these locals.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val centerVertically = z0.a_2.i
        val start = z0.a_2.j
        val companion = z0.i_2.c
        return when (kind) {
            0 -> {
                val composer = composerArg as n0.p_2
                (changedArg as Number).toInt()
                // changedArg is still cast to Number, so a non-number throws, but its value is not
                // passed on; the container always receives n0.v_2.I(1).
                a.a_2.componentContainer(
                    captured as Function0<Unit>,
                    state as z0.l_2,
                    callback as ComposableAction,
                    arg as Function2<Any?, Any?, Unit>,
                    composer,
                    n0.v_2.I(1)
                )
                Unit
            }
            1 -> {
                // Download manager sheet: header, counters and the task list.
                val composer = composerArg as n0.p_2
                // The same skip rule as the favorites card applies. With the masked flags equal to
                // 2 and composer.D() true, only composer.Q() runs and the sheet keeps whatever was
                // drawn before.
                val changed = (changedArg as Number).toInt()
                val colors = captured as l0.d0_2
                val zero: Int = 0
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val sheetShape = m1.c_2.u(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 0.94f), 0.82f),
                        e0.f_2.a(24f)
                    )
                    val sheetModifier = androidx.compose.foundation.a_2.a(
                        sheetShape,
                        a0.l0_2.P(listOf(f1.s_2(colors.p), f1.s_2(colors.n)), 0.0f, 0.0f, 14),
                        null,
                        6
                    )
                    // Kind 1 reads state as AppStrings, callback as the task-list holder and arg
                    // as the view model. The view model sits in arg here but in state for kind 3,
                    // which is why the shared constructor's first and second swap meaning.
                    val strings = state as AppStrings
                    val tasksState = callback as s2_2
                    val viewModel = arg as PlayerViewModel
                    composer.V(733328855)
                    val rootPolicy = y.n_2.c(z0.a_2.a, false, composer)
                    composer.V(-1323940314)
                    val rootHash = composer.P
                    val rootLocals: l1_2 = composer.n()
                    val constructor = t1.j_2.b
                    val rootContent = r1.w0_2.h(sheetModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = t1.j_2.e
                    n0.v_2.F(rootPolicy, setPolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(rootLocals, setLocals, composer)
                    val setHash = t1.j_2.f
                    if (composer.O || composer.L() != rootHash) {
                        l0.b_2.s(rootHash, composer, rootHash, setHash)
                    }
                    l0.b_2.x(composer, rootContent, composer, zero, 2058660585)
                    val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.V(-483455358)
                    val columnPolicy = y.v_2.a(y.i_2.c, start, composer)
                    composer.V(-1323940314)
                    val columnHash = composer.P
                    val columnLocals: l1_2 = composer.n()
                    val columnContent = r1.w0_2.h(fillMax)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(columnPolicy, setPolicy, composer)
                    n0.v_2.F(columnLocals, setLocals, composer)
                    if (composer.O || composer.L() != columnHash) {
                        l0.b_2.s(columnHash, composer, columnHash, setHash)
                    }
                    l0.b_2.x(composer, columnContent, composer, zero, 2058660585)
                    val headerWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val headerBackground = androidx.compose.foundation.a_2.a(
                        headerWidth,
                        a0.l0_2.H(listOf(f1.s_2(f1.s_2.c(0.15f, colors.a)), f1.s_2(f1.s_2.c(0.08f, colors.f)))),
                        null,
                        6
                    )
                    val horizontalPadding = 20f
                    val verticalPadding = 16f
                    val headerModifier = androidx.compose.foundation.layout.a_2.j(headerBackground, horizontalPadding, verticalPadding)
                    // The sheet header is a single row built with y.t0_2.a and y.i_2.a, rather
                    // than the box-plus-row pair the favorites header uses. Its content is
                    // therefore invoked directly below.
                    composer.V(693286680)
                    val headerPolicy = y.t0_2.a(y.i_2.a, centerVertically, composer)
                    composer.V(-1323940314)
                    val headerHash = composer.P
                    val headerLocals: l1_2 = composer.n()
                    val headerContent = r1.w0_2.h(headerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(headerPolicy, setPolicy, composer)
                    n0.v_2.F(headerLocals, setLocals, composer)
                    if (composer.O || composer.L() != headerHash) {
                        l0.b_2.s(headerHash, composer, headerHash, setHash)
                    }
                    headerContent.invoke(c2_2(composer), composer, zero)
                    composer.V(2058660585)
                    // The header shows Icons.Filled.Download at 22f tinted with colors.a. Then
                    // y.t_2.c with c_2.o(companion, 10f) sits between the icon and the
                    // strings.downloadsTitle text.
                    val headerIcon = Icons.Filled.Download
                    l0.q0_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.l(companion, 22f), colors.a, composer,
                        432, 0)
                    val smallSpacing = 10f
                    y.t_2.c(composer, androidx.compose.foundation.layout.c_2.o(companion, smallSpacing))
                    val titleStyle = (composer.k(o3_2.a) as n3_2).h
                    m3_2.b(strings.downloadsTitle, y.u0_2.a(), colors.o, 0L, g2.k.o, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196608, 0, 65496)
                    // composer.V(359111085) and the composer.r(false) after the if surround the
                    // optional clear button, and both run whether or not the button is drawn.
                    composer.V(359111085)
                    // Offer to clear finished downloads only when there are any.
                    if ((tasksState.value as List<DownloadTask>).any { it.completed }) {
                        // ClearCompletedAction gets the value 8, the task holder and the view
                        // model, and the button label comes from StringsTextContent(strings,
                        // colors, 0).
                        l0.h0_2.g(ClearCompletedAction(8, tasksState, viewModel), null, false, null, null, null, null,
                            v0.r_2.b(composer, -1028131731, StringsTextContent(strings, colors, 0)), composer, 805306368, 510)
                    }
                    composer.r(false)
                    // ViewModelAction(viewModel, 7) drives the header's icon button, whose content
                    // is StringsIconContent(strings, colors, 0).
                    l0.h0_2.c(ViewModelAction(viewModel, 7), null, false, null, null,
                        v0.r_2.b(composer, 1151554482, StringsIconContent(strings, colors, 0)), composer, 196608, 30)
                    l0.b_2.y(composer, false, true, false, false)
                    // Each task is tested independently by the three counts, so the counts need
                    // not add up to the list size. For example, with one unfinished task, one
                    // completed task and one with an error, the counts are 1, 1 and 1. A task that
                    // is completed and also has an error adds to both completed and failed.
                    val downloadingCount = (tasksState.value as List<DownloadTask>).count { !it.completed && it.error == null }
                    val completedCount = (tasksState.value as List<DownloadTask>).count { it.completed }
                    val failedCount = (tasksState.value as List<DownloadTask>).count { it.error != null }
                    val statsModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(companion, 1.0f), horizontalPadding, smallSpacing
                    )
                    val statsArrangement = y.i_2.g(12f)
                    composer.V(693286680)
                    val statsPolicy = y.t0_2.a(statsArrangement, z0.a_2.h, composer)
                    composer.V(-1323940314)
                    val statsHash = composer.P
                    val statsLocals: l1_2 = composer.n()
                    // The stats row re-reads t1.j_2.b, e, d and f into fresh locals, and the
                    // empty-state containers below use these copies rather than the ones from the
                    // top of the branch.
                    val statsConstructor = t1.j_2.b
                    val statsContent = r1.w0_2.h(statsModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(statsConstructor)
                    } else {
                        composer.k0()
                    }
                    val statsSetPolicy = t1.j_2.e
                    n0.v_2.F(statsPolicy, statsSetPolicy, composer)
                    val statsSetLocals = t1.j_2.d
                    n0.v_2.F(statsLocals, statsSetLocals, composer)
                    val statsSetHash = t1.j_2.f
                    if (composer.O || composer.L() != statsHash) {
                        l0.b_2.s(statsHash, composer, statsHash, statsSetHash)
                    }
                    l0.b_2.x(composer, statsContent, composer, zero, 2058660585)
                    // The downloading and completed badges are always drawn, even at zero. The
                    // failed badge is drawn only when failedCount is above zero, inside
                    // composer.V(-1866832125), which is paired with the composer.r(false) that
                    // follows the next l0.b_2.y call.
                    UiHelpers.CountBadge(strings.downloadingLabel, downloadingCount, colors.a, composer, 0)
                    UiHelpers.CountBadge(strings.completedLabel, completedCount, colors.f, composer, 0)
                    composer.V(-1866832125)
                    if (failedCount > 0) {
                        UiHelpers.CountBadge(strings.failedLabel, failedCount, colors.w, composer, 0)
                    }
                    // This l0.b_2.y call passes its flags as false, false, true, false, unlike the
                    // false, true, false, false used for most containers here; the download row
                    // ends the same way. Keep the exact flags when moving code between branches.
                    l0.b_2.y(composer, false, false, true, false)
                    composer.r(false)
                    l0.h0_2.b(null, 0.0f, f1.s_2.c(0.5f, colors.r), composer, 0, 3)
                    // An empty task list shows a centered Icons.Filled.Download at 52f, then
                    // strings.noDownloadsTitle and strings.completedHint. A single task of any
                    // state switches to the list instead.
                    if ((tasksState.value as List<*>).isEmpty()) {
                        composer.V(-1866831863)
                        val emptyFill: FillElement = androidx.compose.foundation.layout.c_2.c
                        composer.V(733328855)
                        val emptyPolicy = y.n_2.c(z0.a_2.e, false, composer)
                        composer.V(-1323940314)
                        val emptyHash = composer.P
                        val emptyLocals: l1_2 = composer.n()
                        val emptyContent = r1.w0_2.h(emptyFill)
                        composer.Y()
                        if (composer.O) {
                            composer.m(statsConstructor)
                        } else {
                            composer.k0()
                        }
                        n0.v_2.F(emptyPolicy, statsSetPolicy, composer)
                        n0.v_2.F(emptyLocals, statsSetLocals, composer)
                        if (composer.O || composer.L() != emptyHash) {
                            l0.b_2.s(emptyHash, composer, emptyHash, statsSetHash)
                        }
                        l0.b_2.x(composer, emptyContent, composer, zero, 2058660585)
                        val emptyArrangement = y.i_2.g(smallSpacing)
                        composer.V(-483455358)
                        val emptyColumnPolicy = y.v_2.a(emptyArrangement, z0.a_2.k, composer)
                        composer.V(-1323940314)
                        val emptyColumnHash = composer.P
                        val emptyColumnLocals: l1_2 = composer.n()
                        val emptyColumnContent = r1.w0_2.h(companion)
                        composer.Y()
                        if (composer.O) {
                            composer.m(statsConstructor)
                        } else {
                            composer.k0()
                        }
                        n0.v_2.F(emptyColumnPolicy, statsSetPolicy, composer)
                        n0.v_2.F(emptyColumnLocals, statsSetLocals, composer)
                        if (composer.O || composer.L() != emptyColumnHash) {
                            l0.b_2.s(emptyColumnHash, composer, emptyColumnHash, statsSetHash)
                        }
                        emptyColumnContent.invoke(c2_2(composer), composer, zero)
                        composer.V(2058660585)
                        val emptyIcon = Icons.Filled.Download
                        l0.q0_2.b(emptyIcon, null, androidx.compose.foundation.layout.c_2.l(companion, 52f), colors.r,
                            composer, 432, 0)
                        val typographyLocal: t2_2 = o3_2.a
                        val emptyTitleStyle = (composer.k(typographyLocal) as n3_2).k
                        m3_2.b(strings.noDownloadsTitle, null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            emptyTitleStyle, composer, 0, 0, 65530)
                        val emptyHintStyle = (composer.k(typographyLocal) as n3_2).o
                        m3_2.b(strings.completedHint, null, f1.s_2.c(0.5f, colors.q), 0L, null, 0L, null, 0L, 0, false, 0,
                            0, emptyHintStyle, composer, 0, 0, 65530)
                        l0.b_2.y(composer, false, true, false, false)
                        l0.b_2.y(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        composer.V(-1866830795)
                        val listFill: FillElement = androidx.compose.foundation.layout.c_2.c
                        val itemSpacing = 8f
                        // The task list gets y.n0_2(16f, 8f, 16f, 8f) and a y.i_2.g(8f)
                        // arrangement. DownloadListItems receives the holder rather than a list
                        // snapshot, along with strings, colors, the view model and the value 3.
                        x1.h.a(listFill, null, y.n0_2(verticalPadding, itemSpacing, verticalPadding, itemSpacing),
                            y.i_2.g(itemSpacing), null, null, false,
                            DownloadListItems(3, tasksState, strings, colors, viewModel), composer, 24966, 234)
                        composer.r(false)
                    }
                    l0.b_2.y(composer, false, true, false, false)
                    l0.b_2.y(composer, false, true, false, false)
                }
                Unit
            }
            2 -> {
                // A single download task: status icon, name, status line, cancel button and progress bar.
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                val zero: Int = 0
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The row's column uses c_2.e(companion, 1.0f) with 14f and 10f passed to
                    // a_2.j, and it spaces its children by 6f through y.i_2.g.
                    val itemModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 14f, 10f
                    )
                    val itemArrangement = y.i_2.g(6f)
                    // Kind 2 casts captured, state, callback and arg to the task, colors, a
                    // no-argument click function and strings. This is the order the fourth
                    // constructor stores them in, and a different order throws here.
                    val task = captured as DownloadTask
                    val colors = state as l0.d0_2
                    val onCancel = callback as Function0<Unit>
                    val strings = arg as AppStrings
                    composer.V(-483455358)
                    val itemPolicy = y.v_2.a(itemArrangement, start, composer)
                    composer.V(-1323940314)
                    val itemHash = composer.P
                    val itemLocals: l1_2 = composer.n()
                    val constructor = t1.j_2.b
                    val itemContent = r1.w0_2.h(itemModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = t1.j_2.e
                    n0.v_2.F(itemPolicy, setPolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(itemLocals, setLocals, composer)
                    val setHash = t1.j_2.f
                    if (composer.O || composer.L() != itemHash) {
                        l0.b_2.s(itemHash, composer, itemHash, setHash)
                    }
                    l0.b_2.x(composer, itemContent, composer, zero, 2058660585)
                    val rowPolicy = a0.a_2.w(8f, composer, 693286680, centerVertically, composer)
                    composer.V(-1323940314)
                    val rowHash = composer.P
                    val rowLocals: l1_2 = composer.n()
                    val rowContent = r1.w0_2.h(companion)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(rowPolicy, setPolicy, composer)
                    n0.v_2.F(rowLocals, setLocals, composer)
                    if (composer.O || composer.L() != rowHash) {
                        l0.b_2.s(rowHash, composer, rowHash, setHash)
                    }
                    l0.b_2.x(composer, rowContent, composer, zero, 2058660585)
                    // error and completed are read once and reused for the icon, the status line
                    // and the progress check, so all three follow the same precedence: error
                    // first, then completed, then in progress. A task that is completed but also
                    // has an error is drawn as failed and shows no progress bar.
                    val error = task.error
                    val completed = task.completed
                    if (error != null) {
                        composer.V(48620869)
                        // Lazily built and cached vector icon.
                        var errorIcon = i6.a_2.i
                        // The path steps run only while i6.a_2.i is null. The result of
                        // builder.b() is then stored there, so later rows and later renders draw
                        // the stored icon without rebuilding it.
                        if (errorIcon == null) {
                            val builder = j1.d_2("Filled.ErrorOutline")
                            val fill = f1.n0_2(f1.s_2.b)
                            val path = j1.f_2(0)
                            path.o(11.0f, 15.0f)
                            path.l(2.0f)
                            path.t(2.0f)
                            path.l(-2.0f)
                            path.g()
                            path.o(11.0f, 7.0f)
                            path.l(2.0f)
                            path.t(6.0f)
                            path.l(-2.0f)
                            path.g()
                            path.o(11.99f, 2.0f)
                            path.h(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.q(4.47f, 10.0f, 9.99f, 10.0f)
                            path.h(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                            path.p(17.52f, 2.0f, 11.99f, 2.0f)
                            path.g()
                            path.o(12.0f, 20.0f)
                            path.i(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.q(3.58f, -8.0f, 8.0f, -8.0f)
                            path.q(8.0f, 3.58f, 8.0f, 8.0f)
                            path.q(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.g()
                            j1.d_2.a(builder, path.c, fill)
                            errorIcon = builder.b()
                            i6.a_2.i = errorIcon
                        }
                        // The error icon is drawn at 18f tinted with colors.w, the same color used
                        // for the failed badge and the error text.
                        l0.q0_2.b(errorIcon, null, androidx.compose.foundation.layout.c_2.l(companion, 18f), colors.w,
                            composer, 432, 0)
                        composer.r(false)
                    } else if (completed) {
                        composer.V(48621134)
                        // Lazily built and cached vector icon.
                        var checkIcon = a.a_2.a
                        // This icon is cached in a.a_2.a, on the same type whose
                        // componentContainer kind 0 calls. It is built only while that field is
                        // null and is reused afterwards.
                        if (checkIcon == null) {
                            val builder = j1.d_2("Filled.CheckCircle")
                            val fill = f1.n0_2(f1.s_2.b)
                            val path = j1.f_2(0)
                            path.o(12.0f, 2.0f)
                            path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.q(4.48f, 10.0f, 10.0f, 10.0f)
                            path.q(10.0f, -4.48f, 10.0f, -10.0f)
                            path.p(17.52f, 2.0f, 12.0f, 2.0f)
                            path.g()
                            path.o(10.0f, 17.0f)
                            path.n(-5.0f, -5.0f)
                            path.n(1.41f, -1.41f)
                            path.m(10.0f, 14.17f)
                            path.n(7.59f, -7.59f)
                            path.m(19.0f, 8.0f)
                            path.n(-9.0f, 9.0f)
                            path.g()
                            j1.d_2.a(builder, path.c, fill)
                            checkIcon = builder.b()
                            a.a_2.a = checkIcon
                        }
                        l0.q0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.l(companion, 18f), colors.f,
                            composer, 432, 0)
                        composer.r(false)
                    } else {
                        composer.V(48621424)
                        // An unfinished task with no error shows q1_2.a at 18f in colors.a with
                        // 2f, rather than an icon.
                        q1_2.a(androidx.compose.foundation.layout.c_2.l(companion, 18f), colors.a, 2f, 0L, 0, composer, 390,
                            24)
                        composer.r(false)
                    }
                    val textColumnModifier = y.u0_2.a()
                    composer.V(-483455358)
                    val textColumnPolicy = y.v_2.a(y.i_2.c, start, composer)
                    composer.V(-1323940314)
                    val textColumnHash = composer.P
                    val textColumnLocals: l1_2 = composer.n()
                    val textColumnContent = r1.w0_2.h(textColumnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(textColumnPolicy, setPolicy, composer)
                    n0.v_2.F(textColumnLocals, setLocals, composer)
                    if (composer.O || composer.L() != textColumnHash) {
                        l0.b_2.s(textColumnHash, composer, textColumnHash, setHash)
                    }
                    l0.b_2.x(composer, textColumnContent, composer, zero, 2058660585)
                    // The file name and the error line pass 2 and 1 in the positions where the
                    // completed and percent texts pass 0 and 0, and each of these texts has its
                    // own trailing mask values.
                    val fileName = task.file.name
                    val typographyLocal: t2_2 = o3_2.a
                    val nameStyle = (composer.k(typographyLocal) as n3_2).l
                    m3_2.b(fileName, null, colors.o, 0L, g2.k.m, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 196608,
                        3120, 55258)
                    if (error != null) {
                        composer.V(425224522)
                        val errorText = error
                        val statusStyle = (composer.k(typographyLocal) as n3_2).o
                        m3_2.b(errorText, null, colors.w, 0L, null, 0L, null, 0L, 2, false, 1, 0, statusStyle, composer, 0,
                            3120, 55290)
                        composer.r(false)
                    } else if (completed) {
                        composer.V(425224856)
                        val statusText = strings.completedHint
                        val statusStyle = (composer.k(typographyLocal) as n3_2).o
                        m3_2.b(statusText, null, colors.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0,
                            0, 65530)
                        composer.r(false)
                    } else {
                        composer.V(425225085)
                        // Progress is multiplied by 100 and truncated by toInt. A progress of
                        // 0.427 gives 42, and 0.999 gives 99; only a progress of 1.0 or more
                        // yields 100.
                        val percentText = a0.a_2.q(StringBuilder(), (task.progress * 100).toInt(), '%')
                        val statusStyle = (composer.k(typographyLocal) as n3_2).o
                        m3_2.b(percentText, null, colors.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0,
                            0, 65530)
                        composer.r(false)
                    }
                    l0.b_2.y(composer, false, true, false, false)
                    // The 32f icon button calls onCancel for every task state, including completed
                    // and failed ones. Its content is TaskActionIconContent built from the task,
                    // strings, colors and 4.
                    l0.h0_2.c(onCancel, androidx.compose.foundation.layout.c_2.l(companion, 32f), false, null, null,
                        v0.r_2.b(composer, -1339418897, TaskActionIconContent(task, strings, colors, 4)), composer, 196656,
                        28)
                    l0.b_2.y(composer, false, true, false, false)
                    // composer.V(2058351818) is paired with the composer.r(false) after the final
                    // l0.b_2.y call, so it is balanced whether or not the progress bar is drawn.
                    composer.V(2058351818)
                    if (!completed && error == null) {
                        composer.V(-2063693989)
                        // Remember the progress provider per task.
                        val taskChanged = composer.f(task)
                        // The stored value from composer.L() is reused unless composer.f(task)
                        // returns true or the stored value is identical to n0.l_2.a. In either of
                        // those cases, a new provider is built and stored with composer.h0.
                        var progressProvider = composer.L()
                        if (taskChanged || progressProvider === n0.l_2.a) {
                            progressProvider = androidx.lifecycle.l0_2(task, 16)
                            composer.h0(progressProvider)
                        }
                        val progress = progressProvider as Function0<Float>
                        composer.r(false)
                        // The bar receives the provider function rather than a float, together
                        // with a 4f-high full-width modifier passed through m1.c_2.u with
                        // e0.f_2.a(2f), colors.a and colors.r.
                        q1_2.b(
                            progress,
                            m1.c_2.u(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 4f
                                ),
                                e0.f_2.a(2f)
                            ),
                            colors.a,
                            colors.r,
                            composer,
                            0
                        )
                    }
                    l0.b_2.y(composer, false, false, true, false)
                    composer.r(false)
                }
                Unit
            }
            // Kind 3 delegates to favoritesContent, which casts state, callback and arg in its own
            // order.
            3 -> favoritesContent(composerArg, changedArg)
            else -> {
                // Every kind not matched above lands here, including the 4 set by the dialog
                // constructor. The casts expect a String, a one-argument function, a zero-argument
                // function and a String, so a kind such as 5 passed to the colors constructor
                // throws at the first cast.
                val composer = composerArg as n0.p_2
                (changedArg as Number).toInt()
                i0.b_2.InputDialog(
                    captured as String,
                    state as Function1<String, Unit>,
                    callback as Function0<Unit>,
                    arg as String,
                    composer,
                    n0.v_2.I(1)
                )
                Unit
            }
        }
    }
}
