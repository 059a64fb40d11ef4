/*
 * Supplies content for a padded slot in one of two layouts, chosen by variant: a scrolling detail
 * column built from one record, or a search column with a text field and a results list. The two
 * public constructors fill the same Any-typed fields with different types, and g casts them back
 * per variant, so each field's meaning depends on which constructor was used. Both layouts emit a
 * column node through the same composer sequence, keep their effect or list builder in the
 * composer, and rebuild it only when an input changes.
 */
package app.ui.screen

import A.I0_2
import A.M0_2
import A.t0_2
import A.u0_2
import E9.s0_2
import J0.A0_2
import androidx.compose.foundation.layout.FillElement
import app.velmerix.send.X0_2
import app.ui2.B0_2

/**
 * variant is 0 or 1 as set by the public constructors, and any value other than 0 takes the search
 * path in g.
 */
class ScreenContent private constructor(
    val variant: Int,
    val state: Any,
    val onChange: Function1<Any?, Unit>,
    val text: String,
    val model: Any,
    val detail: Any,
    val caption: Any,
    val secondary: Any,
    val onSelect: Function1<Any?, Unit>,
    val trailing: Any,
) : pc.c_2 {

    /**
     * Builds variant 1: caption and secondary are c8.b_2 lists alongside detail, model holds the
     * results, and trailing holds the item content.
     */
    constructor(
        state: Y0.x_2,
        onChange: Function1<Any?, Unit>,
        text: String,
        model: Ac.b_2,
        detail: c8.b_2,
        caption: c8.b_2,
        secondary: c8.b_2,
        onSelect: Function1<Any?, Unit>,
        trailing: f0.d_2,
    ) : this(1, state, onChange, text, model, detail, caption, secondary, onSelect, trailing)

    /**
     * Builds variant 0; its arguments are reordered into the shared fields, so caption, secondary
     * and trailing hold Strings here and detail holds an F8.d_2.
     */
    constructor(
        state: u.A0_2,
        model: R7.h_2,
        detail: F8.d_2,
        text: String,
        caption: String,
        onChange: Function1<Any?, Unit>,
        secondary: String,
        trailing: String,
        onSelect: Function1<Any?, Unit>,
    ) : this(0, state, onChange, text, model, detail, caption, secondary, onSelect, trailing)

    override fun g(padding: Any?, composerArg: Any?, flags: Any?): Any? {
        val empty = X.k_2.a
        val root = j0.m_2.b
        when (variant) {
            0 -> {
                val contentPadding = padding as t0_2
                val composer = composerArg as X.o_2
                val changed = (flags as Number).toInt()
                // When bits 1 and 2 of changed are both clear, the padding check decides: the
                // result gets 4 if composer.h reports a change and 2 otherwise.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(contentPadding)) 4 else 2) else changed
                // 0x13 keeps bits 1, 2 and 16, and the body is skipped only when that gives 18 and
                // composer.y() is true. For example, changed 16 with an unchanged padding gives 18
                // and may skip, while a changed padding gives 20, which masks to 16, so the body
                // runs.
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    composer.U(1614248197)
                    val insets: M0_2 = I0_2.e(composer)
                    val density = composer.l(A0_2.h) as g1.c_2
                    // visible is true only for a positive d; zero makes ReloadEffect return
                    // without calling L0_2.a.
                    val visible = insets.c.e().d > 0
                    composer.q(false)
                    composer.U(-1633490746)
                    val changedVisible = composer.i(visible)
                    val scrollState = state as u.A0_2
                    val invalid = changedVisible or composer.h(scrollState)
                    var effect = composer.I()
                    // The stored effect is reused unless visible or the scroll state changed, or
                    // nothing has been stored yet, so any new ReloadEffect picks up the current
                    // values.
                    if (invalid || effect === empty) {
                        effect = ReloadEffect(visible, scrollState, null)
                        composer.f0(effect)
                    }
                    composer.q(false)
                    // Scrolls to the end whenever the inset becomes visible.
                    X.b_2.g(composer, visible, effect as Function2<Any?, Any?, Any?>)
                    val spacing = s9.a_2.f
                    val arrangement = A.k_2.g(spacing)
                    val modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.l(Cb.i_2.P(root, scrollState), contentPadding),
                        spacing, spacing, spacing, 0f, 8,
                    ).c(androidx.compose.foundation.layout.d_2.c)
                    val measurePolicy = A.y_2.a(arrangement, j0.c_2.F, composer, 0)
                    val hash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, modifier)
                    val factory = I0.j.b
                    composer.Y()
                    // composer.O decides whether the factory is passed to composer.m or
                    // composer.i0 is called instead; the B setters below run in both cases.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setHash = I0.j.g
                    // The hash setter runs when composer.O is set or the stored value differs from
                    // the current hash, so an unchanged hash is not written again.
                    if (composer.O || composer.I() != hash) {
                        f1.a_2.t(hash, composer, hash, setHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    val titleResource = Z8.L_2.j.value as Od.K_2
                    // The five slots come in a fixed order: record, detail item, the constant
                    // w_2.c at index 2, the caption row and the secondary row, and each lambda
                    // keeps its own key.
                    val slots = arrayOfNulls<o9.j0_2>(5)
                    val record = model as R7.h_2
                    // record.a is the only element passed along with the title resource.
                    val title = Cb.i_2.N(titleResource, arrayOf<Any?>(record.a), composer)
                    val style = (composer.l(A9.l_2.c) as A9.k_2).l
                    B0_2.a(
                        title, androidx.compose.foundation.layout.d_2.a, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 65532,
                    )
                    slots[0] = o9.j0_2(f0.e.e(1984315287, composer, f_2(3, record)))
                    val item = detail as F8.d_2
                    slots[1] = o9.j0_2(f0.e.e(952854070, composer, W_2(item, 3)))
                    slots[2] = o9.j0_2(w_2.c)
                    val captionText = caption as String
                    slots[3] = o9.j0_2(f0.e.e(-1110068364, composer, s0_2(record, text, captionText, onChange)))
                    val secondaryText = secondary as String
                    val trailingText = trailing as String
                    // s0_2 serves both rows with different argument lists: the first gets record,
                    // text, caption and onChange, and the second gets the two strings, onSelect
                    // and the detail item.
                    slots[4] = o9.j0_2(f0.e.e(-2141529581, composer, s0_2(secondaryText, trailingText, onSelect, item)))
                    O3.h0_2.q(R8.f0_2.K(slots), null, composer, 0, 2)
                    // q(true) follows the children emitted after composer.Y(), while each earlier
                    // q(false) follows one U call.
                    composer.q(true)
                }
            }

            else -> {
                val innerPadding = padding as t0_2
                val composer = composerArg as X.o_2
                val changed = (flags as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    val itemPadding: u0_2 = androidx.compose.foundation.layout.a_2.a(2, 16)
                    val arrangement = A.k_2.g(12f)
                    val padded = androidx.compose.foundation.layout.a_2.l(root, innerPadding)
                    val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                    val modifier = padded.c(fillMax)
                    val measurePolicy = A.y_2.a(arrangement, j0.c_2.F, composer, 6)
                    val hash = composer.P_2
                    val locals = composer.n()
                    val materialized = j0.a_2.c(composer, modifier)
                    val factory = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setHash = I0.j.g
                    if (composer.O || composer.I() != hash) {
                        f1.a_2.t(hash, composer, hash, setHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    composer.U(1464110998)
                    composer.q(false)
                    val fieldModifier = androidx.compose.foundation.layout.a_2.l(root, itemPadding)
                        .c(androidx.compose.foundation.layout.d_2.a).c(root)
                    val query = state as Y0.x_2
                    // The text field is emitted before the results branch, so it comes before the
                    // list or the empty message.
                    p0.b_2.l(query, onChange, text, fieldModifier, composer, 0)
                    val results = model as Ac.b_2
                    // There are three outcomes: results present shows the list, no results with
                    // non-empty query text shows p0.b_2.g, and empty text shows nothing; each
                    // branch pairs every U call with a q(false).
                    if (!results.isEmpty()) {
                        composer.U(-1856651143)
                        composer.U(-1224400529)
                        val changedQuery = composer.h(query)
                        val firstList = detail as c8.b_2
                        val changedFirst = changedQuery or composer.j(firstList)
                        val secondList = caption as c8.b_2
                        val changedSecond = changedFirst or composer.j(secondList)
                        val thirdList = secondary as c8.b_2
                        val changedThird = changedSecond or composer.j(thirdList)
                        // The builder is rebuilt when the query, any of the three lists, onSelect,
                        // the results or the item content differs; for example, a new onSelect
                        // alone forces a fresh X0_2.
                        val changedResults = changedThird or composer.h(onSelect) or composer.j(results)
                        val itemContent = trailing as f0.d_2
                        val invalid = changedResults or composer.h(itemContent)
                        var builder = composer.I()
                        if (invalid || builder === empty) {
                            builder = X0_2(query, results, firstList, secondList, thirdList, onSelect, itemContent, itemPadding)
                            composer.f0(builder)
                        }
                        composer.q(false)
                        O3.V_2.f(fillMax, null, null, null, null, null, false, null, builder as Function1<Any?, Unit>, composer, 6, 510)
                        composer.q(false)
                    } else if (query.a.b.length > 0) {
                        // Query entered but nothing found.
                        composer.U(-1855828031)
                        p0.b_2.g(fillMax, composer, 6)
                        composer.q(false)
                    } else {
                        // This branch still calls U and q with its own key, even though nothing is
                        // emitted.
                        composer.U(-1855756917)
                        composer.q(false)
                    }
                    composer.q(true)
                }
            }
        }
        return Unit
    }
}
