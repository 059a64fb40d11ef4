/*
 * Draws a padded, vertically scrollable page: an outer box holds a column spaced 24 apart that
 * lists three feature items, each built from a title string, a description string and an image. g
 * receives the padding, the composer and change flags, works out a dirty mask, and may call
 * composer.O() instead of emitting. Both layout nodes follow the same steps, opening with
 * composer.Y() and ending with composer.q(true).
 */
package app.whatsnew

import A.t0_2
import A.y_2
import A.z_2
import G0.J_2
import Od.K_2
import X.i0_2
import X.o_2
import j0.p_2 as FillElement
import components.FeatureItems
import drawables.WhatsNewImages
import androidx.compose.ui.Modifier as p_2
import strings.FeatureTitleStrings
import app.resources.strings.Strings
import u.A0_2

class WhatsNewScreen : pc.c_2<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE: WhatsNewScreen = WhatsNewScreen()
    }

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as t0_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // When the bits worth 2 and 4 in changed are both clear, it adds 4 if composer.h(padding)
        // is true and 2 otherwise. For example, changed 0 gives dirty 4 or 2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
        // Mask 0x13 keeps the bits worth 16, 2 and 1. Only 16 plus 2 without 1 matches, as in
        // dirty 18 or 22, and even then only if composer.y() is true.
        if ((dirty and 0x13) == 18 && composer.y()) {
            composer.O()
        } else {
            val scrollState: A0_2 = Cb.i_2.K(composer)
            // The same scrollState also reaches the column modifier below, so the box and the
            // column share one scroll state.
            val scrollModifier: p_2 = N2.f_2.s0(
                androidx.compose.foundation.layout.a_2.l(j0.m_2.b, padding), scrollState, 12, true, composer, 3456
            )
            val boxPolicy: J_2 = A.r_2.d(j0.c_2.a, false)
            val boxKey = composer.P_2
            val boxLocals: i0_2 = composer.n()
            val boxModifier: p_2 = j0.a_2.c(composer, scrollModifier)
            val nodeFactory = I0.j.b
            // Emit the outer box layout node
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            // These setters are held in locals and reused for the inner column, so both nodes
            // receive the same four kinds of values in the same order.
            val setMeasurePolicy = I0.j.f
            X.b_2.B(composer, boxPolicy, setMeasurePolicy)
            val setLocals = I0.j.e
            X.b_2.B(composer, boxLocals, setLocals)
            val setCompoundHash = I0.j.g
            if (composer.O || composer.I() != boxKey) {
                f1.a_2.t(boxKey, composer, boxKey, setCompoundHash)
            }
            val setModifier = I0.j.d
            X.b_2.B(composer, boxModifier, setModifier)
            val spacing = 24f
            val verticalArrangement = A.k_2.g(spacing)
            // spacing is used twice: as the gap between items and as the first of the two values
            // passed here with 40f.
            val columnModifier: p_2 = androidx.compose.foundation.layout.a_2.n(
                Cb.i_2.P(androidx.compose.foundation.layout.d_2.c, scrollState),
                spacing, 40f
            )
            val columnPolicy: z_2 = y_2.a(verticalArrangement, j0.c_2.F, composer, 6)
            val columnKey = composer.P_2
            val columnLocals: i0_2 = composer.n()
            val columnMaterialized: p_2 = j0.a_2.c(composer, columnModifier)
            // Emit the inner column layout node
            composer.Y()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            X.b_2.B(composer, columnPolicy, setMeasurePolicy)
            X.b_2.B(composer, columnLocals, setLocals)
            if (composer.O || composer.I() != columnKey) {
                f1.a_2.t(columnKey, composer, columnKey, setCompoundHash)
            }
            X.b_2.B(composer, columnMaterialized, setModifier)
            val firstTitle = Cb.i_2.M(FeatureTitleStrings.firstFeatureTitle.value as K_2, composer, 0)
            val firstDescription = Cb.i_2.M(Strings.firstFeatureDescription.value as K_2, composer, 0)
            val firstIcon = Od.m_2.a(WhatsNewImages.firstFeatureIcon.value as Od.e, composer, 0)
            // One width element is shared by all three items, and each call passes the same 3072.
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            FeatureItems.featureItem(3072, composer, fillMaxWidth, firstTitle, firstDescription, firstIcon)
            val secondTitle = Cb.i_2.M(FeatureTitleStrings.secondFeatureTitle.value as K_2, composer, 0)
            val secondDescription = Cb.i_2.M(Strings.secondFeatureDescription.value as K_2, composer, 0)
            FeatureItems.featureItem(
                3072, composer, fillMaxWidth, secondTitle, secondDescription,
                Od.m_2.a(WhatsNewImages.secondFeatureIcon.value as Od.e, composer, 0)
            )
            val thirdTitle = Cb.i_2.M(FeatureTitleStrings.thirdFeatureTitle.value as K_2, composer, 0)
            val thirdDescription = Cb.i_2.M(Strings.thirdFeatureDescription.value as K_2, composer, 0)
            FeatureItems.featureItem(
                3072, composer, fillMaxWidth, thirdTitle, thirdDescription,
                Od.m_2.a(WhatsNewImages.thirdFeatureIcon.value as Od.e, composer, 0)
            )
            // The first call ends the inner column and the second ends the outer box. Their count
            // must match the two composer.Y() calls.
            composer.q(true)
            composer.q(true)
        }
        return Unit
    }
}
