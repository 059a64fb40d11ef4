/*
 * Holds one composable body, chosen by an integer variant, and draws it when g is called with a
 * receiver, a composer and a change mask. Four constructors fill the same six untyped slots, and g
 * casts each slot to the type its branch needs. Variant 0 hands a ListContent lambda and computed
 * padding to O3.V_2.f. Variant 1 draws a text field, a start effect and an action button. Variant
 * 2 draws an optional icon button and a picker, variant 3 a search field with results or an empty
 * message, and any other value a title, two amounts, a clickable link and a button. Branches 0, 1,
 * 3 and the default test the change mask before drawing, and values stored through composer.f0 are
 * reused whenever composer.I() hands them back.
 */
package funds

import actions.StateAction
import amounts.AmountTexts
import weight.Weights
import app.cashback.FieldContent
import buttons.ActionButtons
import currency.Amount
import designsystem.Buttons
import designsystem.TextSize
import designsystem.TextSpacing
import designsystem.TextWeight
import dimens.Spacing
import effects.Effects
import input.InputOptions
import overlay.OverlayAction
import overlay.OverlayComposables
import resources.ButtonStrings
import resources.TitleStrings
import search.SearchComposables
import textoptions.TextOptions
import texts.ClickableTexts
import textstyle.StyledTexts
import withdraw.StartEffect
import withdraw.WithdrawComposables

/**
 * Composable content shared by several funds screens; [variant] selects which content [g] renders.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda2 : pc.c_2<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction. The amounts constructor sets 4, the text-input one sets 1 and the
     * search one sets 3. The generic constructor takes the caller's value, so it is the only way
     * to reach branches 0 and 2. Any value other than 0 to 3 falls to the default branch.
     */
    private val variant: Int
    /**
     * subject, callback, data, extra, action and flag are shared slots whose meaning depends on
     * variant. A slot holding the wrong type for the chosen variant throws ClassCastException only
     * when g runs that branch, not at construction.
     */
    private val subject: Any?
    private val callback: Any?
    private val data: Any?
    private val extra: Any?
    private val action: Function<*>
    private val flag: Boolean

    /**
     * Amounts form for the default branch. amount and secondaryAmount become the two amount texts,
     * linkAmount becomes the clickable text, state becomes the input to StateAction, and onClick
     * and enabled drive the bottom button.
     */
    constructor(
        amount: Amount,
        secondaryAmount: Amount,
        linkAmount: Amount?,
        state: X.W_2<*>,
        onClick: Function0<*>,
        enabled: Boolean,
    ) {
        variant = 4
        subject = amount
        callback = secondaryAmount
        data = linkAmount
        extra = state
        action = onClick
        flag = enabled
    }

    /**
     * Generic form; its parameters arrive in a different order from the slots. For variant 0,
     * subject must be a ListState, data an Ac.b_2 and extra a pc.c_2. For variant 2, subject must
     * be an M9.g_2, and data and extra must be one-argument functions.
     */
    constructor(
        subject: Any?,
        callback: Function1<*, *>,
        data: Any?,
        extra: Function<*>,
        flag: Boolean,
        action: Function0<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.subject = subject
        this.callback = callback
        this.data = data
        this.extra = extra
        this.flag = flag
        this.action = action
    }

    /**
     * Text-input form for branch 1. The text, label, change callback and options go to
     * FieldContent, and onClick and enabled serve both the field and the action button.
     */
    constructor(
        onClick: Function0<*>,
        enabled: Boolean,
        text: String,
        onTextChange: Function1<*, *>,
        label: String,
        options: InputOptions,
    ) {
        variant = 1
        action = onClick
        flag = enabled
        subject = text
        callback = onTextChange
        data = label
        extra = options
    }

    /**
     * Search form for branch 3. The hint is stored in extra, the results in data, the item lambda
     * in action, and scrollable in flag, where it decides whether the scroll modifier is applied.
     */
    constructor(
        scrollable: Boolean,
        query: Y0.x_2,
        onQueryChange: Function1<*, *>,
        hint: String,
        results: Ac.b_2<*>,
        itemContent: f0.d_2,
    ) {
        variant = 3
        flag = scrollable
        subject = query
        callback = onQueryChange
        extra = hint
        data = results
        action = itemContent
    }

    /**
     * Dispatches on variant and always returns Unit. Every branch except 2 casts receiver to
     * A.t0_2 and changedArg to Number, so those branches need both arguments. Branch 2 never reads
     * receiver or changedArg.
     */
    override fun g(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // empty is compared with each composer.I() result. On a match, the branch builds a fresh
        // value and passes it to composer.f0; otherwise the returned value is reused.
        val modifier = j0.m_2.b
        val empty = X.k_2.a
        when (variant) {
            0 -> {
                val padding = receiver as A.t0_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
                // Worked mask: changed 16 with composer.h(padding) false gives dirty 18, and 18
                // and 0x13 is 18, so drawing is skipped when composer.y() is true. If composer.h
                // is true, dirty becomes 20, 20 and 0x13 is 16, and the branch draws.
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    // The layout direction is passed to both horizontal padding reads, so start
                    // and end follow the current direction rather than a fixed left and right.
                    val layoutDirection = composer.l(J0.A0_2.n) as g1.m_2
                    val top = padding.calculateTopPadding().value
                    val verticalGap = 4f
                    val bottom = padding.calculateBottomPadding().value + verticalGap
                    val start = androidx.compose.foundation.layout.a_2.f(padding, layoutDirection)
                    val horizontalGap = 24f
                    val end = androidx.compose.foundation.layout.a_2.e(padding, layoutDirection) + horizontalGap
                    // The branch adds 24 to both horizontal values and 4 to both vertical ones. A
                    // top inset of 56 and a bottom inset of 0 therefore become 60 and 4.
                    val contentPadding = A.u0_2(start + horizontalGap, top + verticalGap, end, bottom)
                    val alignment = j0.c_2.G
                    val arrangement = A.k_2.g(12f)
                    composer.U(-1224400529)
                    // Boolean `or` does not short-circuit, so all six composer checks run on every
                    // pass, even after one has already returned true.
                    val invalid = composer.h(subject) or composer.h(callback) or composer.j(data) or
                        composer.h(extra) or composer.i(flag) or composer.h(action)
                    var content = composer.I()
                    // The ListContent lambda is rebuilt and stored only when a slot check reports
                    // a change or nothing is stored yet. Otherwise the stored instance is handed
                    // on unchanged.
                    if (invalid || content == empty) {
                        val listContent = ListContent(
                            subject as ListState,
                            data as Ac.b_2<*>,
                            flag,
                            callback as (Any?) -> Unit,
                            extra as pc.c_2<Any?, Any?, Any?, Any?>,
                            action as () -> Unit,
                        )
                        composer.f0(listContent)
                        content = listContent
                    }
                    composer.q(false)
                    // The list receives the cached content together with the computed padding, a
                    // 12-unit spaced arrangement and a centered alignment.
                    O3.V_2.f(
                        null, null, contentPadding, arrangement, alignment, null, false, null,
                        content as (Any?) -> Unit, composer, 221184, 459,
                    )
                }
            }
            // Text-input branch: a column holding the styled text field, a start effect bound to
            // the same requester, a weighted element and the action button.
            1 -> {
                val padding = receiver as A.t0_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    val horizontalGap = 24f
                    val columnModifier = A.c_2.k(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(padded, horizontalGap, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, horizontalGap, 7,
                        ),
                    )
                    val alignment = j0.c_2.G
                    val policy = A.y_2.a(A.k_2.g(8f), alignment, composer, 54)
                    val hash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, columnModifier)
                    val factory = I0.j.b
                    composer.Y()
                    // composer.O chooses between building the node through factory and calling
                    // composer.i0. The same flag also forces the hash to be written below, and
                    // every node in this class repeats this sequence.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, policy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setHash = I0.j.g
                    // The hash is written when composer.O is true or when the stored value differs
                    // from hash. When neither holds, the write is skipped.
                    if (composer.O || composer.I() != hash) {
                        f1.a_2.t(hash, composer, hash, setHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    val textStyle = (composer.l(T.J2_2.a) as T.I2_2).b
                    composer.U(1849434622)
                    // The o0.o_2 instance is created once, when nothing is stored, and reused on
                    // later passes. FieldContent and StartEffect therefore always receive the same
                    // object.
                    var rememberedRequester = composer.I()
                    if (rememberedRequester == empty) {
                        rememberedRequester = o0.o_2()
                        composer.f0(rememberedRequester)
                    }
                    val requester = rememberedRequester as o0.o_2
                    composer.q(false)
                    val providedStyle = T.o2_2.a.a(textStyle)
                    val label = data as String
                    val text = subject as String
                    val onTextChange = callback as (Any?) -> Unit
                    val enabled = flag
                    val onClick = action as () -> Unit
                    val options = extra as InputOptions
                    // FieldContent gets the remembered requester plus every text-input slot,
                    // wrapped through f0.e.e, and is passed to X.b_2.a with the style derived from
                    // the composer's current text style.
                    X.b_2.a(
                        providedStyle,
                        f0.e.e(
                            2113379849,
                            composer,
                            FieldContent(enabled, onClick, requester, text, onTextChange, label, options, 1),
                        ),
                        composer,
                        56,
                    )
                    composer.U(5004770)
                    var rememberedEffect = composer.I()
                    if (rememberedEffect == empty) {
                        // StartEffect is built only when nothing is stored, so it keeps the
                        // requester from that first pass; the requester is itself remembered, so
                        // it is the same object.
                        rememberedEffect = StartEffect(requester, null)
                        composer.f0(rememberedEffect)
                    }
                    val startEffect = rememberedEffect as suspend (Any?) -> Unit
                    composer.q(false)
                    Effects.onStartEffect(startEffect, composer, 0)
                    // The weight is the constant 1.0, so this positive-weight check always passes
                    // and the error call is not reached.
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    A.c_2.d(composer, Weights.weight(1.0f, true))
                    // The button shares onClick and enabled with the field, so both respond to the
                    // same callback and the same enabled state.
                    ActionButtons.actionButton(
                        onClick, androidx.compose.foundation.layout.d_2.a, enabled, null, null, null, null, null,
                        null, WithdrawComposables.buttonContent, composer, 805306416, 504,
                    )
                    composer.q(true)
                }
            }
            // No change-mask test here, so this branch draws on every pass. It opens a column and
            // then, inside it, a box.
            2 -> {
                val composer = composerArg as X.o_2
                val fill = androidx.compose.foundation.layout.d_2.c
                val columnPolicy = A.y_2.a(A.k_2.f, j0.c_2.F, composer, 6)
                val hash = composer.P_2
                val locals = composer.n()
                val materialized = j0.a_2.c(composer, fill)
                val factory = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                val setPolicy = I0.j.f
                X.b_2.B(composer, columnPolicy, setPolicy)
                val setLocals = I0.j.e
                X.b_2.B(composer, locals, setLocals)
                val setHash = I0.j.g
                if (composer.O || composer.I() != hash) {
                    f1.a_2.t(hash, composer, hash, setHash)
                }
                val setModifier = I0.j.d
                X.b_2.B(composer, materialized, setModifier)
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val boxPolicy = A.r_2.d(j0.c_2.a, false)
                val boxHash = composer.P_2
                val boxLocals = composer.n()
                val boxModifier = j0.a_2.c(composer, fillWidth)
                composer.Y()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, boxPolicy, setPolicy)
                X.b_2.B(composer, boxLocals, setLocals)
                if (composer.O || composer.I() != boxHash) {
                    f1.a_2.t(boxHash, composer, boxHash, setHash)
                }
                X.b_2.B(composer, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                Od.y_2.h(fillWidth, composer, 6)
                composer.U(-285616260)
                // The icon button is drawn only when flag is true. The surrounding composer.U and
                // q(false) calls run either way, so this group is opened and closed even when it
                // stays empty.
                if (flag) {
                    val buttonModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.o(A.c_2.o(modifier), 12f, 0.0f, 2),
                        j0.c_2.c,
                    )
                    val icon = OverlayComposables.icon
                    T.l1_2.f(action as () -> Unit, buttonModifier, false, null, icon, composer, 196608, 28)
                }
                composer.q(false)
                composer.q(true)
                Od.y_2.i(fillWidth, composer, 6)
                composer.U(1849434622)
                // OverlayAction(0) is built once, when nothing is stored, and is never rebuilt,
                // because no slot is checked before reuse.
                var rememberedAction = composer.I()
                if (rememberedAction == empty) {
                    rememberedAction = OverlayAction(0)
                    composer.f0(rememberedAction)
                }
                val overlayAction = rememberedAction as () -> Unit
                composer.q(false)
                val pickerState = subject as M9.g_2
                val onExtra = extra as (Any?) -> Unit
                // The picker receives subject as its state, callback and data as one-argument
                // handlers, the remembered overlay action, and extra as a further handler.
                Od.y_2.e(
                    pickerState, callback as (Any?) -> Unit, data as (Any?) -> Unit, overlayAction, onExtra, null,
                    composer, 3080,
                )
                composer.q(true)
            }
            // Search branch: a full-size padded column holding the search field and then one of
            // three result views.
            3 -> {
                val padding = receiver as A.t0_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val listPadding = androidx.compose.foundation.layout.a_2.a(2f, 16f)
                    val spacing = A.k_2.g(12f)
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val columnModifier = padded.c(fill)
                    val policy = A.y_2.a(spacing, j0.c_2.F, composer, 6)
                    val hash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, columnModifier)
                    val factory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, policy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setHash = I0.j.g
                    if (composer.O || composer.I() != hash) {
                        f1.a_2.t(hash, composer, hash, setHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    composer.U(296265680)
                    // The scroll modifier is built only when flag is true. Otherwise the plain
                    // modifier is chained into fieldModifier in its place.
                    val scrollModifier: j0.p_2 = if (flag) O3.V_2.L(modifier, null, composer, 3) else modifier
                    composer.q(false)
                    val fieldModifier = androidx.compose.foundation.layout.a_2.l(modifier, listPadding)
                        .c(androidx.compose.foundation.layout.d_2.a).c(scrollModifier)
                    val query = subject as Y0.x_2
                    SearchComposables.searchField(query, callback as (Any?) -> Unit, extra as String, fieldModifier, composer, 0)
                    val results: Collection<*> = data as Ac.b_2<*>
                    // Three outcomes, each under its own composer.U key. Non-empty results draw
                    // the list; empty results with a non-empty query draw the empty message; an
                    // empty query draws nothing.
                    if (!results.isEmpty()) {
                        composer.U(594832985)
                        composer.U(-1746271574)
                        val resultsChanged = composer.j(results)
                        val itemContent = action as f0.d_2
                        // ItemsContent is rebuilt when the item lambda or the results report a
                        // change, or when nothing is stored. Otherwise the stored lambda is
                        // reused.
                        val invalid = composer.h(itemContent) or resultsChanged
                        var content = composer.I()
                        if (invalid || content == empty) {
                            content = ItemsContent(results, itemContent, listPadding, 15)
                            composer.f0(content)
                        }
                        val listContent = content as (Any?) -> Unit
                        composer.q(false)
                        O3.V_2.f(fill, null, null, null, null, null, false, null, listContent, composer, 6, 510)
                        composer.q(false)
                    } else if (query.a.b.length > 0) {
                        composer.U(595169831)
                        SearchComposables.emptyResults(fill, composer, 6)
                        composer.q(false)
                    } else {
                        // This branch opens and closes an empty group, so the no-query case still
                        // has its own key, as the other two outcomes do.
                        composer.U(595240945)
                        composer.q(false)
                    }
                    composer.q(true)
                }
            }
            else -> {
                // Amounts branch, also used for any unrecognised variant. Inside a full-size
                // padded column it draws the title, an amounts column, then a bottom column with
                // the link and the button.
                val padding = receiver as A.t0_2
                val composer = composerArg as X.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val topArrangement = A.k_2.f
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.c,
                        padding,
                    )
                    val startAlignment = j0.c_2.F
                    val columnPolicy = A.y_2.a(topArrangement, startAlignment, composer, 6)
                    val hash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, padded)
                    val factory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = I0.j.f
                    X.b_2.B(composer, columnPolicy, setPolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, locals, setLocals)
                    val setHash = I0.j.g
                    if (composer.O || composer.I() != hash) {
                        f1.a_2.t(hash, composer, hash, setHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, materialized, setModifier)
                    // The title comes from TitleStrings.title, resolved through the composer, and
                    // is drawn large and bold with extra-small spacing.
                    StyledTexts.styledText(
                        Cb.i_2.M(TitleStrings.title.value as Od.K_2, composer, 0), null, 0, 0, null, 0, 5, false,
                        TextSpacing.ExtraSmall, TextSize.Large, 0.0f, TextWeight.NormalBold,
                        TextOptions.defaultOptions, null, composer, 907542528, 432, 9406,
                    )
                    val itemSpacing = Spacing.itemSpacing
                    val amountsArrangement = A.k_2.g(itemSpacing)
                    val centerAlignment = j0.c_2.G
                    val fillWidth = androidx.compose.foundation.layout.d_2.a
                    val amountsPolicy = A.y_2.a(amountsArrangement, centerAlignment, composer, 48)
                    val amountsHash = composer.P_2
                    val amountsLocals = composer.n()
                    val amountsModifier = j0.a_2.c(composer, fillWidth)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, amountsPolicy, setPolicy)
                    X.b_2.B(composer, amountsLocals, setLocals)
                    if (composer.O || composer.I() != amountsHash) {
                        f1.a_2.t(amountsHash, composer, amountsHash, setHash)
                    }
                    X.b_2.B(composer, amountsModifier, setModifier)
                    // Both primary styles share the first argument; only the second differs, r for
                    // the whole part and t for the fraction.
                    val primaryStyle = T0.X_2.a(
                        Cb.i_2.z(composer).b, Cb.i_2.t(composer).r, 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    val primaryFractionStyle = T0.X_2.a(
                        Cb.i_2.z(composer).b, Cb.i_2.t(composer).t, 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    AmountTexts.amountText(
                        subject as Amount, null, primaryStyle, primaryFractionStyle, false, null, null, composer, 0, 114,
                    )
                    val centerVertically = j0.c_2.D
                    val rowPolicy = A.y0_2.a(A.k_2.g(itemSpacing), centerVertically, composer, 48)
                    val rowHash = composer.P_2
                    val rowLocals = composer.n()
                    val rowModifier = j0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, rowPolicy, setPolicy)
                    X.b_2.B(composer, rowLocals, setLocals)
                    if (composer.O || composer.I() != rowHash) {
                        f1.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    X.b_2.B(composer, rowModifier, setModifier)
                    // The two secondary styles are built from identical arguments, so the
                    // secondary amount uses one look for both its parts.
                    val secondaryStyle = T0.X_2.a(
                        Cb.i_2.z(composer).l, Cb.i_2.t(composer).t, 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    val secondaryFractionStyle = T0.X_2.a(
                        Cb.i_2.z(composer).l, Cb.i_2.t(composer).t, 0L, null, null, null, 0L, null, 0, 0L,
                        null, null, 16777214,
                    )
                    AmountTexts.amountText(
                        callback as Amount, null, secondaryStyle, secondaryFractionStyle, false, null, null, composer,
                        0, 114,
                    )
                    // These two calls close the row and then the amounts column, in reverse order
                    // of opening. The bottom column that follows is therefore a sibling of the
                    // amounts column inside the outer column.
                    composer.q(true)
                    composer.q(true)
                    val bottomPolicy = A.y_2.a(A.k_2.c, startAlignment, composer, 0)
                    val bottomHash = composer.P_2
                    val bottomLocals = composer.n()
                    val bottomModifier = j0.a_2.c(composer, modifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, bottomPolicy, setPolicy)
                    X.b_2.B(composer, bottomLocals, setLocals)
                    if (composer.O || composer.I() != bottomHash) {
                        f1.a_2.t(bottomHash, composer, bottomHash, setHash)
                    }
                    X.b_2.B(composer, bottomModifier, setModifier)
                    // Kotlin's toString on a null Amount? yields the text "null", so a missing
                    // link amount is still shown as text and does not throw.
                    val linkText = (data as Amount?).toString()
                    composer.U(5004770)
                    var rememberedAction = composer.I()
                    // extra is read and cast only when nothing is stored, so a different state
                    // passed on later passes does not reach the remembered StateAction.
                    if (rememberedAction == empty) {
                        val state = extra as X.W_2<*>
                        rememberedAction = StateAction(2, state)
                        composer.f0(rememberedAction)
                    }
                    val onLinkClick = rememberedAction as () -> Unit
                    composer.q(false)
                    val horizontalPadding = Spacing.horizontalPadding
                    ClickableTexts.clickableText(
                        linkText,
                        onLinkClick,
                        androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0f, 2),
                        composer,
                        48,
                        0,
                    )
                    val buttonBoxModifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding)
                    val boxPolicy = A.r_2.d(j0.c_2.a, false)
                    val boxHash = composer.P_2
                    val boxLocals = composer.n()
                    val boxModifier = j0.a_2.c(composer, buttonBoxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxPolicy, setPolicy)
                    X.b_2.B(composer, boxLocals, setLocals)
                    if (composer.O || composer.I() != boxHash) {
                        f1.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    X.b_2.B(composer, boxModifier, setModifier)
                    // The button fills the width inside a horizontally padded box, runs action
                    // when tapped, and takes its enabled state from flag.
                    Buttons.button(
                        Cb.i_2.M(ButtonStrings.label(), composer, 0), action as () -> Unit, fillWidth, null, null,
                        false, flag, null, null, composer, 384, 888,
                    )
                    // These three calls close the button box, the bottom column and the outer
                    // column, balancing the five composer.Y() calls in this branch.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                }
            }
        }
        // The composed output is produced through the composer calls above, not returned, so every
        // branch, including a skipped one, ends with Unit.
        return Unit
    }
}
