/*
 * Draws three screens from one callable: kind 0 lays out a feedback form that switches to a
 * success pane once a submission has a result, kind 1 puts a fresh kind-0 instance inside
 * l0.s2_2.a, and kind 2 lays out an account and password form with optional registration fields
 * and an error line. The constructors fix kind and store their arguments in shared slots, so each
 * state field means something different per kind; for example, submittedOrAccount holds a Boolean
 * flag for kind 0 but the account text for kind 2. invoke casts composerArg to n0.p_2 and
 * changedArg to Number for every kind, and it reads the states' current values on each call. Field
 * and chip callbacks come from composer.L() and are rebuilt only when it returns the n0.l_2.a
 * marker, or, for chips, when composer.f(key) returns true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.ui.state.StateSetterLambda
import app.ui.compose2.b3_2
import app.ui.compose2.m3_2
import app.ui.compose2.n3_2
import app.ui.compose2.o3_2
import app.ui.compose2.s1_2
import app.strings.AppStrings
import n0.c2_2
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
import n0.h0
import n0.k
import n0.f
import l0.a
import l0.b
import l0.c
import l0.d
import l0.e
import l0.f
import l0.g
import l0.h
import l0.i
import l0.j
import l0.k
import l0.l
import l0.m
import l0.N
import l0.o
import l0.p
import l0.q
import l0.r
import l0.w
import f1.c
import f1.f
import f1.g

/**
 * Composable bodies for the feedback form, the sheet that hosts it and the sign-in form.
 * One class serves all three bodies, selected by [kind].
 */
class MembershipContentLambda private constructor(
    val kind: Int,
    val theme: l0.d0_2,
    val submittedOrAccount: n0.z0_2<*>,
    val resultOrMode: n0.z0_2<*>,
    val categoryOrExtra: n0.z0_2<*>,
    val messageOrPassword: n0.z0_2<*>,
    val viewModel: PlayerViewModel,
    val contactOrConfirm: n0.z0_2<*>,
    val payload: Any,
) : (Any?, Any?) -> Unit {

    /**
     * Builds the sign-in form (kind 2). account, mode, extra, password and confirm fill the five
     * state slots in that order, and error becomes the payload, which invoke casts to s2_2 and
     * reads as a nullable String.
     */
    constructor(
        theme: l0.d0_2,
        account: n0.z0_2<*>,
        mode: n0.z0_2<*>,
        extra: n0.z0_2<*>,
        password: n0.z0_2<*>,
        viewModel: PlayerViewModel,
        confirm: n0.z0_2<*>,
        error: n0.z0_2<*>,
    ) : this(2, theme, account, mode, extra, password, viewModel, confirm, error)

    /**
     * Builds the sheet (kind 1). Its parameter list puts theme before strings, the reverse of the
     * kind-0 constructor below, and that order alone decides which overload is called and so which
     * kind is built.
     */
    constructor(
        theme: l0.d0_2,
        strings: AppStrings,
        viewModel: PlayerViewModel,
        submitted: n0.z0_2<*>,
        result: n0.z0_2<*>,
        category: n0.z0_2<*>,
        message: n0.z0_2<*>,
        contact: n0.z0_2<*>,
    ) : this(1, theme, submitted, result, category, message, viewModel, contact, strings)

    /**
     * Builds the feedback form body (kind 0) with strings first. Kind 1 calls this overload from
     * inside its sheet and passes on the same theme, view model and five states it holds.
     */
    constructor(
        strings: AppStrings,
        theme: l0.d0_2,
        viewModel: PlayerViewModel,
        submitted: n0.z0_2<*>,
        result: n0.z0_2<*>,
        category: n0.z0_2<*>,
        message: n0.z0_2<*>,
        contact: n0.z0_2<*>,
    ) : this(0, theme, submitted, result, category, message, viewModel, contact, strings)

    /**
     * The public constructors pair each kind with its payload type: AppStrings for kinds 0 and
     * 1, s2_2 for kind 2. The casts in each branch depend on that pairing.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // These locals are read once per call. emptySlot is the marker compared with composer.L()
        // when deciding whether to build a new callback, alignStart and base feed several layouts,
        // and captured is the payload, whose type depends on kind.
        val currentKind = kind
        val emptySlot = n0.l_2.a
        val alignStart = z0.a_2.j
        val scheme = theme
        val base = z0.i_2.c
        val captured = this.payload
        when (currentKind) {
            0 -> {
                // Because of the casts further down, kind 0 needs submittedOrAccount to hold a
                // Boolean, resultOrMode and categoryOrExtra to hold nullable Strings, and
                // messageOrPassword to hold a non-null String. A value of another type makes the
                // cast fail at the point where it is read.
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 2 and composer.D() returns true, composer.Q() is the
                // only call, and no layout below runs on this pass.
                if ((changed and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The outer column uses base with 20f as its modifier and 14f as its spacing.
                    // Neither value is reused by the nested blocks.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(base, 20f)
                    val columnSpacing = y.i_2.g(14f)
                    val strings = captured as AppStrings
                    // Every layout block from here on repeats one sequence: V calls with fixed
                    // keys, P read as the block key and n() as the locals, then Y(). Next comes
                    // m(nodeFactory) when O is true, or k0() otherwise, followed by two n0.v_2.F
                    // calls with the policy and the locals. l0.b_2.s runs only when O is true or
                    // L() differs from the key, and the block's content goes last.
                    composer.V(-483455358)
                    val columnPolicy = y.v_2.a(columnSpacing, alignStart, composer)
                    composer.V(-1323940314)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val nodeFactory = t1.j_2.b
                    val columnContent = r1.w0_2.h(columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = t1.j_2.e
                    n0.v_2.F(columnPolicy, setPolicy, composer)
                    val setLocals = t1.j_2.d
                    n0.v_2.F(columnLocals, setLocals, composer)
                    val setKeyHash = t1.j_2.f
                    if (composer.O || composer.L() != columnKey) {
                        l0.b_2.s(columnKey, composer, columnKey, setKeyHash)
                    }
                    l0.b_2.x(composer, columnContent, composer, 0, 2058660585)
                    // The header row is built on base with 1.0f and arranged by y.i_2.f.
                    // centerVertically is kept for the title row nested inside it.
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val headerArrangement = y.i_2.f
                    composer.V(693286680)
                    val centerVertically = z0.a_2.i
                    val headerPolicy = y.t0_2.a(headerArrangement, centerVertically, composer)
                    composer.V(-1323940314)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerContent = r1.w0_2.h(headerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(headerPolicy, setPolicy, composer)
                    n0.v_2.F(headerLocals, setLocals, composer)
                    if (composer.O || composer.L() != headerKey) {
                        l0.b_2.s(headerKey, composer, headerKey, setKeyHash)
                    }
                    l0.b_2.x(composer, headerContent, composer, 0, 2058660585)
                    // a0.a_2.w takes the 8f spacing, the same V key used for the header and
                    // centerVertically, and returns the title row's policy in one call instead of
                    // the separate V and y.t0_2.a calls made for the header.
                    val titleRowPolicy = a0.a_2.w(8f, composer, 693286680, centerVertically, composer)
                    composer.V(-1323940314)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.n()
                    val titleRowContent = r1.w0_2.h(base)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(titleRowPolicy, setPolicy, composer)
                    n0.v_2.F(titleRowLocals, setLocals, composer)
                    if (composer.O || composer.L() != titleRowKey) {
                        l0.b_2.s(titleRowKey, composer, titleRowKey, setKeyHash)
                    }
                    // The title row's content is invoked directly through a c2_2 wrapper, and then
                    // V is called with 2058660585, the same number the other blocks pass to
                    // l0.b_2.x.
                    titleRowContent.invoke(c2_2(composer), composer, 0)
                    composer.V(2058660585)
                    // The leading button runs ViewModelAction(viewModel, 14), is sized from base
                    // with 32f, and draws ThemedIconContent(5, scheme) as its content.
                    l0.h0_2.c(
                        ViewModelAction(viewModel, 14), androidx.compose.foundation.layout.c_2.l(base, 32f), false, null,
                        null, v0.r_2.b(composer, -2137839727, ThemedIconContent(5, scheme)), composer, 196656, 28,
                    )
                    // The title is a glyph prefix followed by strings.email. It is drawn in
                    // scheme.o with weight g2.k.o and with the h field of the n3_2 value read
                    // through o3_2.a.
                    val title = "\ud83d\udce9 " + strings.email
                    val typographyLocal = o3_2.a
                    val titleStyle = (composer.k(typographyLocal) as n3_2).h
                    val titleWeight = g2.k.o
                    val titleColor = scheme.o
                    // accent (scheme.a) is not used by the title. The chips read it later: they
                    // blend it with 0.2f for the selected container and use it as the selected
                    // label color.
                    val accent = scheme.a
                    m3_2.b(
                        title, null, titleColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65498,
                    )
                    // The header and the title row each started a layout block above, and this
                    // pair of b_2.y calls comes before the next block begins.
                    l0.b_2.y(composer, false, true, false, false)
                    l0.b_2.y(composer, false, true, false, false)
                    val result: s2_2<*> = resultOrMode
                    // The success pane shows only when submittedOrAccount holds true and the
                    // result text is non-null. If submitted is true but the result is null, or if
                    // submitted is false, the form below is drawn instead. Each branch calls V
                    // with its own key first and ends with r(false).
                    if (submittedOrAccount.value as Boolean && result.value as String? != null) {
                        composer.V(-250768623)
                        // The success column is built on base with 1.0f and then passed through
                        // a_2.k with 0.0f and 24f. Its children are spaced mediumSize (12f) apart
                        // and aligned by z0.a_2.k, and the same 12f also shapes the done button.
                        val successModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 24f, 1,
                        )
                        val mediumSize = 12f
                        val successSpacing = y.i_2.g(mediumSize)
                        composer.V(-483455358)
                        val successPolicy = y.v_2.a(successSpacing, z0.a_2.k, composer)
                        composer.V(-1323940314)
                        val successKey = composer.P
                        val successLocals = composer.n()
                        val successContent = r1.w0_2.h(successModifier)
                        composer.Y()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        n0.v_2.F(successPolicy, setPolicy, composer)
                        n0.v_2.F(successLocals, setLocals, composer)
                        if (composer.O || composer.L() != successKey) {
                            l0.b_2.s(successKey, composer, successKey, setKeyHash)
                        }
                        l0.b_2.x(composer, successContent, composer, 0, 2058660585)
                        // A fixed glyph drawn with i0.b_2.N(40) comes first, then the result text
                        // in scheme.o using the k field of the same n3_2 value.
                        m3_2.b(
                            "\u2705", null, 0L, i0.b_2.N(40), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
                            0, 131062,
                        )
                        // The non-null check in the branch condition guards this !!, since both
                        // reads take result.value during the same pass.
                        val resultText = (result.value as String?)!!
                        val bodyStyle = (composer.k(typographyLocal) as n3_2).k
                        m3_2.b(
                            resultText, null, scheme.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                            0, 65530,
                        )
                        // The done button fires ViewModelAction(viewModel, 15), takes its shape
                        // from 12f and its colors from scheme.a, and is labelled by
                        // ButtonLabelContent(strings, scheme, 5).
                        val doneAction = ViewModelAction(viewModel, 15)
                        val doneShape = e0.f_2.a(mediumSize)
                        l0.h0_2.a(
                            doneAction, null, false, doneShape, l0.n_2.a(scheme.a, 0L, 0L, composer, 14), null, null,
                            null, null, v0.r_2.b(composer, -512122379, ButtonLabelContent(strings, scheme, 5)), composer,
                            805306368, 486,
                        )
                        l0.b_2.y(composer, false, true, false, false)
                        composer.r(false)
                    } else {
                        composer.V(-250767655)
                        // Each pair holds a stored key and its display label. The category state
                        // is compared with the key, so a value of "bug" selects only the second
                        // chip, while null or any other value selects none.
                        val categories = listOf(
                            "general" to "\ud83d\udcac " + strings.generalLabel,
                            "bug" to "\ud83d\udc1b " + strings.bugLabel,
                            "feature" to "\u2728 " + strings.featureLabel,
                        )
                        // The chips sit in a row 6f apart, aligned by z0.a_2.h. This row is built
                        // on base itself, without the 1.0f modifier the header row used.
                        val chipSpacing = y.i_2.g(6f)
                        composer.V(693286680)
                        val chipRowPolicy = y.t0_2.a(chipSpacing, z0.a_2.h, composer)
                        composer.V(-1323940314)
                        val chipRowKey = composer.P
                        val chipRowLocals = composer.n()
                        val chipRowContent = r1.w0_2.h(base)
                        composer.Y()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        n0.v_2.F(chipRowPolicy, setPolicy, composer)
                        n0.v_2.F(chipRowLocals, setLocals, composer)
                        if (composer.O || composer.L() != chipRowKey) {
                            l0.b_2.s(chipRowKey, composer, chipRowKey, setKeyHash)
                        }
                        l0.b_2.x(composer, chipRowContent, composer, 0, 2058660585)
                        // The V call before the loop pairs with the r(false) that follows the chip
                        // row's b_2.y. Inside the loop, each chip's V(1363223697) and
                        // V(-1831479801) each pair with their own r(false).
                        composer.V(-250767317)
                        val category = categoryOrExtra
                        for ((key, label) in categories) {
                            val selected = (category.value as String?) == key
                            composer.V(1363223697)
                            // The click callback comes from L() and is rebuilt only when f(key)
                            // returns true or L() gives the emptySlot marker. The new
                            // CategorySelectAction carries this chip's key and the shared category
                            // state, and it is handed to h0.
                            val keyChanged = composer.f(key)
                            var onSelect = composer.L()
                            if (keyChanged || onSelect === emptySlot) {
                                onSelect = CategorySelectAction(key, category, 1)
                                composer.h0(onSelect)
                            }
                            val onClick = onSelect as Function0<*>
                            composer.r(false)
                            // Each label is wrapped by v0.r_2.b with a fixed key around a
                            // ChipLabelContent that holds only the label text.
                            val chipLabel = v0.r_2.b(composer, 483706760, ChipLabelContent(label))
                            val selectedContainer = f1.s_2.c(0.2f, accent)
                            composer.V(-1831479801)
                            var unspecified = f1.s_2.g
                            // The chip defaults are looked up on the l0.d0_2 read through
                            // composer.k(l0.f0_2.a), not on the theme field used for the rest of
                            // this form.
                            val chipScheme = composer.k(l0.f0_2.a) as l0.d0_2
                            // Chip defaults are built once per color scheme and cached on it.
                            var defaults = chipScheme.N
                            if (defaults == null) {
                                val transparent = f1.s_2.f
                                // Thirteen colors fill the defaults in s1_2's argument order.
                                // Three are scheme colors combined with 0.38f through f1.s_2.c,
                                // one is combined with 0.12f, and two are transparent.
                                defaults = s1_2(
                                    transparent, l0.f0_2.c(m0.h.o, chipScheme), l0.f0_2.c(m0.h.q, chipScheme),
                                    l0.f0_2.c(m0.h.u, chipScheme), transparent,
                                    f1.s_2.c(0.38f, l0.f0_2.c(18, chipScheme)),
                                    f1.s_2.c(0.38f, l0.f0_2.c(m0.h.p, chipScheme)),
                                    f1.s_2.c(0.38f, l0.f0_2.c(m0.h.s, chipScheme)), l0.f0_2.c(m0.h.k, chipScheme),
                                    f1.s_2.c(0.12f, l0.f0_2.c(m0.h.i, chipScheme)), l0.f0_2.c(m0.h.n, chipScheme),
                                    l0.f0_2.c(m0.h.r, chipScheme), l0.f0_2.c(m0.h.t, chipScheme),
                                )
                                chipScheme.N = defaults
                            }
                            // Only the selected container and label colors override the defaults.
                            val cmp = if (unspecified < unspecified) -1 else if (unspecified == unspecified) 0 else 1
                            // cmp compares unspecified with itself, so it is 0, and each test for
                            // cmp != 0 takes the default slot. For example, containerColor becomes
                            // defaults.a and labelColor becomes defaults.b.
                            val containerColor = if (cmp != 0) unspecified else defaults.a
                            val labelColor = if (cmp != 0) unspecified else defaults.b
                            val leadingIconColor = if (cmp != 0) unspecified else defaults.c
                            val trailingIconColor = if (cmp != 0) unspecified else defaults.d
                            val disabledContainerColor = if (cmp != 0) unspecified else defaults.e
                            val disabledLabelColor = if (cmp != 0) unspecified else defaults.f
                            val disabledLeadingIconColor = if (cmp != 0) unspecified else defaults.g
                            val disabledTrailingIconColor = if (cmp != 0) unspecified else defaults.h
                            // selectedContainerColor keeps the 0.2f accent blend unless that
                            // equals f1.s_2.g, in which case defaults.i is used.
                            // selectedLabelColor below does the same with accent and defaults.k.
                            val selectedContainerColor =
                                if (selectedContainer != unspecified) selectedContainer else defaults.i
                            val disabledSelectedContainerColor = if (cmp != 0) unspecified else defaults.j
                            val selectedLabelColor = if (accent != unspecified) accent else defaults.k
                            val selectedLeadingIconColor = if (cmp != 0) unspecified else defaults.l
                            // unspecified is reassigned to defaults.m, so the last argument of
                            // chipColors receives that slot rather than f1.s_2.g.
                            if (cmp == 0) {
                                unspecified = defaults.m
                            }
                            val chipColors = s1_2(
                                containerColor, labelColor, leadingIconColor, trailingIconColor,
                                disabledContainerColor, disabledLabelColor, disabledLeadingIconColor,
                                disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor,
                                selectedLabelColor, selectedLeadingIconColor, unspecified,
                            )
                            composer.r(false)
                            // Each chip gets its selected flag, the callback from L(), its label
                            // and chipColors, while the other slots are left null or false.
                            l0.c0_2.a(
                                selected, onClick, chipLabel, null, false, null, chipColors, null, null, null, composer,
                                384,
                            )
                        }
                        l0.b_2.y(composer, false, false, true, false)
                        composer.r(false)
                        val message = messageOrPassword
                        // messageText reads the state as a nullable String here. The counter and
                        // canSubmit below cast the same value to a non-null String.
                        val messageText = message.value as String?
                        val messageModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 140f,
                        )
                        // mediumSize is declared again with the same 12f and is used for the
                        // shapes of both text fields and the submit button.
                        val mediumSize = 12f
                        val messageShape = e0.f_2.a(mediumSize)
                        // Both text fields take their colors from scheme.a and scheme.r through
                        // l0.y0_2.c.
                        val messageColors: b3_2 = l0.y0_2.c(scheme.a, scheme.r, 0L, composer, 2147477503)
                        composer.V(-250766530)
                        // The message setter is built only when L() returns emptySlot, as
                        // StateSetterLambda(message, 5). Unlike the chip callbacks, it has no key
                        // check.
                        var onMessageChange = composer.L()
                        if (onMessageChange === emptySlot) {
                            onMessageChange = StateSetterLambda(message, 5)
                            composer.h0(onMessageChange)
                        }
                        val onMessage = onMessageChange as Function1<*, *>
                        composer.r(false)
                        // The message field is built on base with 1.0f and then c_2.g with 140f,
                        // and FieldPlaceholderContent(strings, scheme, 1) is its placeholder
                        // content.
                        l0.f1_2.a(
                            messageText, onMessage, messageModifier, false, null, null,
                            v0.r_2.b(composer, 75200089, FieldPlaceholderContent(strings, scheme, 1)), null, null, null,
                            false, 8, 0, null, messageShape, messageColors, composer, 12583344, 100663296, 1834872,
                        )
                        // The counter is the message length over a fixed 2000, so a 37-character
                        // message shows "37/2000". The cast to String needs the message state to
                        // be non-null.
                        val counter = (message.value as String).length.toString() + "/2000"
                        val captionStyle = (composer.k(o3_2.a) as n3_2).o
                        val counterColor = f1.s_2.c(0.4f, scheme.q)
                        // The counter uses the o field of the n3_2 value, is colored scheme.q
                        // blended with 0.4f, and is placed by HorizontalAlignElement(z0.a_2.l).
                        m3_2.b(
                            counter, HorizontalAlignElement(z0.a_2.l), counterColor, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, captionStyle, composer, 0, 0, 65528,
                        )
                        val contact = contactOrConfirm
                        val contactText = contact.value as String?
                        val contactModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val contactShape = e0.f_2.a(mediumSize)
                        val contactColors: b3_2 = l0.y0_2.c(scheme.a, scheme.r, 0L, composer, 2147477503)
                        composer.V(-250765389)
                        // The contact setter follows the same pattern as the message setter but
                        // uses StateSetterLambda(contact, 6), and it is built only when L()
                        // returns emptySlot.
                        var onContactChange = composer.L()
                        if (onContactChange === emptySlot) {
                            onContactChange = StateSetterLambda(contact, 6)
                            composer.h0(onContactChange)
                        }
                        val onContact = onContactChange as Function1<*, *>
                        composer.r(false)
                        // The contact field is built on base with 1.0f, and
                        // FieldPlaceholderContent(strings, scheme, 2) is its placeholder content.
                        l0.f1_2.a(
                            contactText, onContact, contactModifier, false, null, null,
                            v0.r_2.b(composer, 1573781570, FieldPlaceholderContent(strings, scheme, 2)), null, null,
                            null, true, 0, 0, null, contactShape, contactColors, composer, 12583344, 12582912, 1965944,
                        )
                        // SubmitFeedbackAction is handed the view model and the message, contact
                        // and category state objects themselves, not the values read during this
                        // pass.
                        val submit = SubmitFeedbackAction(viewModel, message, contact, category, 0)
                        val submitModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        // canSubmit is false for an empty or whitespace-only message. For example,
                        // "   " disables the button, while " a " enables it.
                        val canSubmit = !(message.value as String).isBlank()
                        val submitShape = e0.f_2.a(mediumSize)
                        // The submit button spans base with 1.0f, is enabled by canSubmit, and is
                        // labelled by ButtonLabelContent(strings, scheme, 6).
                        l0.h0_2.a(
                            submit, submitModifier, canSubmit, submitShape, l0.n_2.a(scheme.a, 0L, 0L, composer, 14),
                            null, null, null, null,
                            v0.r_2.b(composer, -1098739966, ButtonLabelContent(strings, scheme, 6)), composer,
                            805306416, 480,
                        )
                        composer.r(false)
                    }
                    // This b_2.y runs after either branch, once the outer column's content has
                    // been emitted.
                    l0.b_2.y(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = composerArg as n0.p_2
                // The same masked-flag and D() test as kind 0 decides whether only Q() runs.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The sheet modifier applies c_2.q to base with 0.95f. The shape comes from
                    // 24f, the color is theme.p, and 8f and 0.0f are passed after them.
                    val sheetModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.e(base, 0.95f),
                    )
                    val sheetShape = e0.f_2.a(24f)
                    val sheetScheme = theme
                    val sheetColor = sheetScheme.p
                    // The sheet's content is a new kind-0 instance built on every call from this
                    // instance's states, with strings passed first so that the kind-0 overload is
                    // chosen. As a result, the sheet and the form share one set of state objects.
                    val strings = captured as AppStrings
                    l0.s2_2.a(
                        sheetModifier, sheetShape, sheetColor, 8f, 0.0f,
                        v0.r_2.b(
                            composer, -1944120884,
                            MembershipContentLambda(
                                strings, sheetScheme, viewModel, submittedOrAccount, resultOrMode, categoryOrExtra,
                                messageOrPassword, contactOrConfirm,
                            ),
                        ),
                        composer, 12607494, 104,
                    )
                }
            }
            else -> {
                // Kind 2 needs the five state slots to hold nullable Strings and the payload to be
                // an s2_2 whose value is a nullable String.
                val composer = composerArg as n0.p_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The form is a single column with 10f spacing, aligned by alignStart and
                    // built on base itself. Unlike kind 0, it finishes its block setup with
                    // l0.b_2.t instead of l0.b_2.x.
                    val formSpacing = y.i_2.g(10f)
                    val error = captured as s2_2<*>
                    composer.V(-483455358)
                    val formPolicy = y.v_2.a(formSpacing, alignStart, composer)
                    composer.V(-1323940314)
                    val formKey = composer.P
                    val formLocals = composer.n()
                    val nodeFactory = t1.j_2.b
                    val formContent = r1.w0_2.h(base)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(formPolicy, t1.j_2.e, composer)
                    n0.v_2.F(formLocals, t1.j_2.d, composer)
                    val setKeyHash = t1.j_2.f
                    if (composer.O || composer.L() != formKey) {
                        l0.b_2.s(formKey, composer, formKey, setKeyHash)
                    }
                    l0.b_2.t(0, formContent, c2_2(composer), composer, 2058660585)
                    // The account field is always shown. It uses f0.u0_2(6, 23) as its keyboard
                    // argument and LoginFieldLabels.accountLabel as its label.
                    val account = submittedOrAccount
                    val accountText = account.value as String?
                    val accountModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val accountKeyboard = f0.u0_2(6, 23)
                    val accountFieldColor = scheme.a
                    // Every field in this form builds its colors the same way: scheme.a is passed
                    // twice to l0.y0_2.c with 0L between them.
                    val accountColors: b3_2 = l0.y0_2.c(accountFieldColor, 0L, accountFieldColor, composer, 2139092991)
                    composer.V(1576002229)
                    // The account setter is StateSetterLambda(account, 1), built only when L()
                    // returns the emptySlot marker.
                    var onAccountChange = composer.L()
                    if (onAccountChange === emptySlot) {
                        onAccountChange = StateSetterLambda(account, 1)
                        composer.h0(onAccountChange)
                    }
                    val onAccount = onAccountChange as Function1<*, *>
                    composer.r(false)
                    l0.f1_2.a(
                        accountText, onAccount, accountModifier, false, null, LoginFieldLabels.accountLabel, null, null,
                        accountKeyboard, null, true, 0, 0, null, null, accountColors, composer, 1573296, 12779520,
                        4030392,
                    )
                    // This V call and the r(false) after the if statement bracket the optional
                    // field, and both run whether or not the field is drawn.
                    composer.V(1576002710)
                    val mode: s2_2<*> = resultOrMode
                    // "reg" mode adds the registration-only fields.
                    val registering = (mode.value as String?) == "reg"
                    // extra is bound outside the if statement because the confirm field's action
                    // also needs the extra state.
                    val extra = categoryOrExtra
                    if (registering) {
                        val extraText = extra.value as String?
                        val extraModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val extraKeyboard = f0.u0_2(6, 23)
                        val extraFieldColor = scheme.a
                        // The registration field reuses the account field's color recipe and
                        // keyboard arguments, and its label is LoginFieldLabels.emailLabel.
                        val extraColors: b3_2 = l0.y0_2.c(extraFieldColor, 0L, extraFieldColor, composer, 2139092991)
                        composer.V(1576002824)
                        var onExtraChange = composer.L()
                        // The extra setter is StateSetterLambda(extra, 2), built only when L()
                        // returns emptySlot.
                        if (onExtraChange === emptySlot) {
                            onExtraChange = StateSetterLambda(extra, 2)
                            composer.h0(onExtraChange)
                        }
                        val onExtra = onExtraChange as Function1<*, *>
                        composer.r(false)
                        l0.f1_2.a(
                            extraText, onExtra, extraModifier, false, null, LoginFieldLabels.emailLabel, null,
                            null, extraKeyboard, null, true, 0, 0, null, null, extraColors, composer, 1573296, 12779520,
                            4030392,
                        )
                    }
                    composer.r(false)
                    val password = messageOrPassword
                    val passwordText = password.value as String?
                    val passwordMask = PasswordVisualTransformation()
                    val passwordModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    // mode is read again here: the first keyboard argument is 6 in "reg" mode and
                    // 7 in any other mode, including null.
                    val passwordKeyboard = f0.u0_2(if ((mode.value as String?) == "reg") 6 else 7, 23)
                    // The password field's actions are f0.t0_2 with 62 and an f0.p_2 that holds
                    // the view model and the mode, account and password states.
                    val passwordActions = f0.t0_2(62, f0.p_2(2, viewModel, mode, account, password))
                    val passwordFieldColor = scheme.a
                    val passwordColors: b3_2 =
                        l0.y0_2.c(passwordFieldColor, 0L, passwordFieldColor, composer, 2139092991)
                    composer.V(1576003432)
                    var onPasswordChange = composer.L()
                    if (onPasswordChange === emptySlot) {
                        // The password setter is StateSetterLambda(password, 3). The field masks
                        // its text with PasswordVisualTransformation and uses
                        // LoginFieldLabels.passwordLabel as its label.
                        onPasswordChange = StateSetterLambda(password, 3)
                        composer.h0(onPasswordChange)
                    }
                    val onPassword = onPasswordChange as Function1<*, *>
                    composer.r(false)
                    l0.f1_2.a(
                        passwordText, onPassword, passwordModifier, false, null, LoginFieldLabels.passwordLabel, null,
                        passwordMask, passwordKeyboard, passwordActions, true, 0, 0, null, null, passwordColors,
                        composer, 1573296, 12582912, 3948472,
                    )
                    composer.V(1576004187)
                    // Like the registration field, the confirm field appears only when mode is
                    // exactly "reg". A null or any other mode hides both fields.
                    if ((mode.value as String?) == "reg") {
                        val confirm = contactOrConfirm
                        val confirmText = confirm.value as String?
                        val confirmMask = PasswordVisualTransformation()
                        val confirmModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                        val confirmKeyboard = f0.u0_2(7, 23)
                        // The confirm field's actions hold the view model and the password,
                        // confirm, account and extra states, and its keyboard argument is fixed at
                        // 7.
                        val confirmActions = f0.t0_2(62, f0.c1_2(viewModel, password, confirm, account, extra, 1))
                        val confirmFieldColor = scheme.a
                        val confirmColors: b3_2 =
                            l0.y0_2.c(confirmFieldColor, 0L, confirmFieldColor, composer, 2139092991)
                        composer.V(1576004305)
                        var onConfirmChange = composer.L()
                        if (onConfirmChange === emptySlot) {
                            // The confirm setter is StateSetterLambda(confirm, 4). The field is
                            // masked like the password field and labelled
                            // LoginFieldLabels.confirmPasswordLabel.
                            onConfirmChange = StateSetterLambda(confirm, 4)
                            composer.h0(onConfirmChange)
                        }
                        val onConfirm = onConfirmChange as Function1<*, *>
                        composer.r(false)
                        l0.f1_2.a(
                            confirmText, onConfirm, confirmModifier, false, null, LoginFieldLabels.confirmPasswordLabel,
                            null, confirmMask, confirmKeyboard, confirmActions, true, 0, 0, null, null, confirmColors,
                            composer, 1573296, 12779520, 3948472,
                        )
                    }
                    composer.r(false)
                    composer.V(1796961239)
                    // The error line is drawn only when the payload holds a non-empty String. Null
                    // or "" draws nothing, while any value of one or more characters is shown in
                    // scheme.w using the l field of the n3_2 value.
                    val current = error.value as String?
                    if (current != null && current.length != 0) {
                        // The length check just above guards this !!, because both reads take
                        // error.value during the same pass.
                        val shownError = (error.value as String?)!!
                        m3_2.b(
                            shownError, null, scheme.w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(o3_2.a) as n3_2).l, composer, 0, 0, 65530,
                        )
                    }
                    // This b_2.y and the r(false) after it run whether or not the error line was
                    // drawn, so the call sequence after V(1796961239) is the same on both paths.
                    l0.b_2.y(composer, false, false, true, false)
                    composer.r(false)
                }
            }
        }
    }
}
