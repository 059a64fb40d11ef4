/*
 * Holds several blocks of UI content in one three-argument function object. `caseIndex`, fixed at
 * construction, picks the block, and `invoke` renders it. `invoke` reads the caller's `composer`
 * from p1 and an Int flag word from p2, and for case 0, case 6 and the default branch also a scope
 * object from p0. Every branch except the default one first tests those flags and `composer.y()`
 * to choose between calling `composer.O()` and building content. Case 0 builds a two-level node
 * tree, case 2 a one-level tree, and the remaining branches pass the label to `o2_2.b` with
 * various styles.
 */
package app.compose.buttons

import A.h0_2
import A.r_2
import A.t0_2
import A.y0_2
import A.y_2
import Od.K_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.V1_2
import T.k0_2
import T.l1_2
import T.o2_2
import T.v1_2
import T.w1_2
import T.y2_2
import X.o_2
import components.SizedTextKt
import icons.IconResources
import images.DrawableResources
import j0.m_2
import strings.BodyStringResources
import strings.ButtonStringResources
import strings.HeaderStringResources
import theme.TypographyKt

/**
 * `label` is read by every branch and `caseIndex` only by the `when` in `invoke`. Both are fixed
 * for the life of the object, so one instance always renders the same branch with the same text.
 */
class ComposeContentLambda(
    val label: String?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * p0, p1 and p2 are cast without checks, so an argument of the wrong type ends in a
     * ClassCastException. p0 is read only in case 0, case 6 and the default branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Every modifier chain built in any branch starts from this one `baseModifier` value.
        val baseModifier = m_2.b
        // `text` and `label` hold the same value. Cases 0, 1 and 3 and the default branch read
        // `text`; the others read `label`.
        val text = label
        // Any `caseIndex` outside 0 to 10, negative values included, falls to the `else` branch.
        when (caseIndex) {
            0 -> {
                val contentPadding = p0 as t0_2
                val composer = p1 as o_2
                // Trace of the skip test below: if `(changed and 6)` is 0, bit 4 or bit 2 is added
                // from `composer.h(contentPadding)`, and the result masked by 0x13 must equal 18.
                // For example, changed 16 with h false gives 18, so `O()` runs if `y()` is true.
                // With h true it gives 20, which masks to 16, so the content is rebuilt.
                val changed = (p2 as Number).toInt()
                // Skip when nothing changed since the last composition.
                if (((if ((changed and 6) == 0) changed or (if (composer.h(contentPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    // The same `scrollState` feeds both the outer scroll modifier and the inner
                    // column modifier, so both read one state object.
                    val scrollState = Cb.i_2.K(composer)
                    val scrollModifier = N2.f_2.s0(
                        androidx.compose.foundation.layout.a_2.l(baseModifier, contentPadding),
                        scrollState, 6, false, composer, 3456
                    )

                    // Outer box node.
                    val boxPolicy = r_2.d(j0.c_2.a, false)
                    // The node setup order is: capture the key and locals before `Y()`, then call
                    // either `m(constructor)` or `i0()` depending on `composer.O`. After that, the
                    // measure policy, locals, composite key and modifier are written through the
                    // `I0.j` setters.
                    val boxKey = composer.P_2
                    val boxLocals = composer.n()
                    val boxModifier = j0.a_2.c(composer, scrollModifier)
                    val constructor = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = I0.j.f
                    X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, boxLocals, setLocals)
                    val setCompositeKey = I0.j.g
                    // The composite key is written only when `composer.O` is true or `I()` no
                    // longer equals the key captured before `Y()`. Otherwise the stored key is
                    // left as it is.
                    if (composer.O || composer.I() != boxKey) {
                        f1.a_2.t(boxKey, composer, boxKey, setCompositeKey)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, boxModifier, setModifier)

                    // Inner column node.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(Cb.i_2.P(baseModifier, scrollState), h0_2.Max)
                    val horizontalAlignment = j0.c_2.G
                    val columnPolicy = y_2.a(A.k_2.c, horizontalAlignment, composer, 48)
                    val columnKey = composer.P_2
                    val columnLocals = composer.n()
                    val columnContentModifier = j0.a_2.c(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    // The column reuses the constructor and setters fetched for the outer box, in
                    // the same order as the box.
                    X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                    X.b_2.B(composer, columnLocals, setLocals)
                    if (composer.O || composer.I() != columnKey) {
                        f1.a_2.t(columnKey, composer, columnKey, setCompositeKey)
                    }
                    X.b_2.B(composer, columnContentModifier, setModifier)

                    // The background painter and the tint from field `w` of the color scheme are
                    // combined into `backgroundModifier`, and the overlay painter is layered on
                    // top of it in the `r_2.a` call.
                    val backgroundPainter = Od.m_2.a(DrawableResources.backgroundImage.value as Od.e, composer, 0)
                    val contentScale = G0.i_2.f
                    val colorScheme = O_2.a
                    val tint = (composer.l(colorScheme) as M_2).w
                    val backgroundModifier = androidx.compose.ui.draw.a_2.d(
                        baseModifier, backgroundPainter, null, contentScale, 0.0f, q0.m_2(tint, 5), 22
                    )
                    r_2.a(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.ui.draw.a_2.d(
                                backgroundModifier,
                                Od.m_2.a(DrawableResources.overlayImage.value as Od.e, composer, 0),
                                null, null, 0.0f, null, 62
                            ).c(androidx.compose.foundation.layout.d_2.a),
                            280f
                        ),
                        composer, 0
                    )
                    // The value 24f serves twice. It is the size for the first `A.c_2.d` call, and
                    // it is the value in `textModifier`, which the title, the description and the
                    // optional block all share.
                    val spacing = 24f
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(baseModifier, spacing))
                    val textModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, spacing, 0.0f, 2)
                    val title = Cb.i_2.M(HeaderStringResources.title.value as K_2, composer, 0)
                    val typography = J2_2.a
                    o2_2.b(
                        title, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as I2_2).g, composer, 48, 0, 65532
                    )
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(baseModifier, 8f))
                    // The description passes field `s` of the color scheme as its color, whereas
                    // the title leaves color at 0L.
                    val description = Cb.i_2.M(BodyStringResources.description.value as K_2, composer, 0)
                    val bodyStyle = (composer.l(typography) as I2_2).k
                    o2_2.b(
                        description, textModifier, (composer.l(colorScheme) as M_2).s, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 48, 0, 65528
                    )
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(baseModifier, 16f))
                    // The `U(508214464)` and `q(false)` calls bracket the conditional block.
                    // `q(false)` runs whether or not the block was emitted, so both paths make the
                    // same pair of calls.
                    composer.U(508214464)
                    // A null, empty or whitespace-only label skips the block. For example, "  " is
                    // blank, so nothing is added between the 16f and 12f calls.
                    if (text != null && !text.isBlank()) {
                        V1_2.a(
                            textModifier, (composer.l(w1_2.a) as v1_2).b, 0L, 0L, 0.0f, 0.0f,
                            f0.e.e(1188780686, composer, TextContentLambda(text, 1)), composer, 12582918, 124
                        )
                    }
                    composer.q(false)
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.c(baseModifier, 12f))
                    // These two `q(true)` calls match the two `Y()` sequences above, column then
                    // box. Case 2, with one `Y()`, makes one `q(true)`.
                    composer.q(true)
                    composer.q(true)
                }
            }
            1 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                // This shorter skip test needs bit 0x10 set, bit 0x01 clear and `composer.y()`
                // true. For example, changed 16 gives 16 and may skip, while changed 17 gives 17
                // and always renders. Cases 1 to 5 and 7 to 10 use the same test.
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // A null label is replaced here with a single space; the other branches pass
                    // `label` through unchanged.
                    o2_2.b(
                        text ?: " ", null, (composer.l(O_2.a) as M_2).g, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131066
                    )
                }
            }
            2 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Row node holding an icon and the label.
                    val rowPolicy = y0_2.a(A.k_2.g(8f), j0.c_2.D, composer, 54)
                    val rowKey = composer.P_2
                    val rowLocals = composer.n()
                    val rowModifier = j0.a_2.c(composer, baseModifier)
                    val constructor = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, rowPolicy, I0.j.f)
                    X.b_2.B(composer, rowLocals, I0.j.e)
                    val setCompositeKey = I0.j.g
                    if (composer.O || composer.I() != rowKey) {
                        f1.a_2.t(rowKey, composer, rowKey, setCompositeKey)
                    }
                    X.b_2.B(composer, rowModifier, I0.j.d)
                    k0_2.a(
                        Od.m_2.a(IconResources.buttonIcon.value as Od.e, composer, 0), null,
                        androidx.compose.foundation.layout.d_2.j(baseModifier, 18f), 0L, composer, 432, 8
                    )
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    composer.q(true)
                }
            }
            3 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // `labelFormat` is filled with `text` as its only argument. A null `text` is
                    // still placed in the array rather than replaced.
                    o2_2.b(
                        Cb.i_2.N(ButtonStringResources.labelFormat.value as K_2, arrayOf<Any?>(text), composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null,
                        TypographyKt.tinyButtonStyle(composer.l(J2_2.a) as I2_2), composer, 0, 0, 65534
                    )
                }
            }
            4 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Cases 4, 9 and 10 are the same: the label with style field `m` and no
                    // modifier. Case 5 passes no style, and case 7 uses field `k`.
                    val buttonStyle = (composer.l(J2_2.a) as I2_2).m
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65534)
                }
            }
            5 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                val constraintsScope = p0 as androidx.compose.foundation.layout.c_2
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                // This is the same flag test as in case 0, with `constraintsScope` in place of
                // `contentPadding`.
                if (((if ((changed and 6) == 0) changed or (if (composer.h(constraintsScope)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
                    composer.O()
                } else {
                    // Padding grows with the available width; the content fills what is left.
                    val padding = 24 + constraintsScope.d() * 0.0577f
                    val contentSize = constraintsScope.d() - 2.0f * padding
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding)
                    SizedTextKt.SizedText(label, contentSize, paddedModifier, composer, 0, 0)
                }
            }
            7 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val bodyStyle = (composer.l(J2_2.a) as I2_2).k
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534)
                }
            }
            8 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    // Case 8 differs from case 4 by adding color field `q`, font weight `X0.m_2.w`
                    // and a padded modifier from `a_2.n` with 24f. Its trailing flag values differ
                    // to match these extra arguments.
                    val buttonStyle = (composer.l(J2_2.a) as I2_2).m
                    val fontWeight = X0.m_2.w
                    val color = (composer.l(O_2.a) as M_2).q
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 24f, 11)
                    o2_2.b(
                        label, paddedModifier, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle,
                        composer, 196656, 0, 65496
                    )
                }
            }
            9 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val buttonStyle = (composer.l(J2_2.a) as I2_2).m
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65534)
                }
            }
            10 -> {
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.O()
                } else {
                    val buttonStyle = (composer.l(J2_2.a) as I2_2).m
                    o2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65534)
                }
            }
            else -> {
                // The default branch makes no skip test of its own. It keeps only bits 0x2, 0x4
                // and 0x8 of `changed` and adds 0x6000000, so changed 0x13 becomes 0x6000002. It
                // passes `text` into `TextContentLambda` with index 17, as case 0 does with index
                // 1.
                val tooltipScope = p0 as y2_2
                val composer = p1 as o_2
                val changed = (p2 as Number).toInt()
                l1_2.j(
                    tooltipScope, null, 0L, null, 0L, 0L, 0.0f, 0.0f,
                    f0.e.e(15264359, composer, TextContentLambda(text, 17)), composer,
                    (changed and 0xe) or 0x6000000
                )
            }
        }
        // Every branch, whether it skipped or rendered, ends here and returns Unit.
        return Unit
    }
}
