/*
 * Provides two composable content blocks selected by kind. Kind 0 shows a title text styled from a
 * composition local, and any other value lays out a column holding a tinted image and a header
 * text. Both blocks first test p2's low bits and composer.y(), and may call composer.O() instead
 * of emitting anything.
 */
package app.whatsnew

import A.y_2
import A.z_2
import Od.K_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.k0_2
import T.o2_2
import T0.X_2
import X.i0_2
import X.o_2
import drawables.WhatsNewImages
import j0.p_2
import q0.N_2
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.Strings

class WhatsNewLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as o_2
                // The low two bits of p2 equal 2 only for values like 2 or 6. With p2 = 1 they
                // give 1, so the content is always emitted.
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    o2_2.b(
                        Cb.i_2.M(CallaLinStringsAlt.whatsNewTitle.value as K_2, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, (composer.l(J2_2.a) as I2_2).m, composer, 0, 0, 65534
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    // Children are spaced 4 apart and aligned with j0.c_2.G. The modifier, measure
                    // policy, key and locals are all prepared before the node is emitted.
                    val verticalArrangement = A.k_2.g(4f)
                    val horizontalAlignment = j0.c_2.G
                    val modifier: p_2 = A.c_2.o(androidx.compose.foundation.layout.d_2.a)
                    val measurePolicy: z_2 = y_2.a(verticalArrangement, horizontalAlignment, composer, 54)
                    val compoundKey = composer.P_2
                    val localMap: i0_2 = composer.n()
                    val materializedModifier: p_2 = j0.a_2.c(composer, modifier)
                    val nodeFactory = I0.j.b
                    // Emit the column layout node
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val setCompoundHash = I0.j.g
                    // The key is passed on only when composer.O is true or composer.I() no longer
                    // matches the key read before the node began.
                    if (composer.O || composer.I() != compoundKey) {
                        f1.a_2.t(compoundKey, composer, compoundKey, setCompoundHash)
                    }
                    X.b_2.B(composer, materializedModifier, I0.j.d)
                    k0_2.a(Od.m_2.a(WhatsNewImages.headerIcon.value as Od.e, composer, 0), null, null, N_2.e(4294952501L), composer, 3120, 4)
                    val header = Cb.i_2.M(Strings.whatsNewHeader.value as K_2, composer, 0)
                    val headerStyle: X_2 = (composer.l(J2_2.a) as I2_2).e
                    o2_2.b(
                        header, null, (composer.l(O_2.a) as M_2).o, 0L, X0.m_2.w, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                        196608, 0, 65498
                    )
                    // Ends the sequence begun by composer.Y(). The image and header emitted in
                    // between are the column's content, so any new child must come before this
                    // call.
                    composer.q(true)
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * titleContent uses kind 0 and bodyContent uses kind 1, with one shared instance each.
         */
        @JvmField
        val titleContent: WhatsNewLambda = WhatsNewLambda(0)

        @JvmField
        val bodyContent: WhatsNewLambda = WhatsNewLambda(1)
    }
}
