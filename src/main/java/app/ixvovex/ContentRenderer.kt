/*
 * Draws a row holding an icon and a text label, in two variants picked by the kind fixed at
 * construction and shared as LEADING (0) and TRAILING (1). Both variants follow the same call
 * sequence. They compute a row policy with y0_2.a, call composer.Y(), then call either m(applier)
 * or i0(). Next they write the policy, composer.n(), the composite key hash and the padded
 * modifier through X.b_2.B. Finally they emit the icon with k0_2.a and the label with o2_2.b, and
 * close with composer.q(true). The variants differ only in arrangement, label text and one extra
 * A.c_2.d call.
 */
package app.ixvovex

import A.y0_2
import Od.K_2
import T.I2_2
import T.J2_2
import T.M_2
import T.O_2
import T.k0_2
import T.o2_2
import X.o_2
import drawables.DrawableResources
import resources.StringResources

/**
 * Row with an icon and a label; [kind] selects the layout variant.
 */
internal class ContentRenderer(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be an o_2 and p2 a Number, or the casts throw ClassCastException. Kind 0 takes the
     * first branch, and every other value takes the second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This base modifier is shared by the padding, the icon size and, in the second branch,
        // the A.c_2.d argument, so each derives from the same start value.
        val modifier = j0.m_2.b
        return when (kind) {
            0 -> {
                val composer = p1 as o_2
                val integer = p2 as Number
                val i = integer.toInt()
                // Only the low two bits count. For example, 2 masks to 2 and calls composer.O()
                // when composer.y() is true, while 3, 1 or 0 always build the row.
                if ((i and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val verticalAlignment = j0.c_2.D
                    val defaultRowPadding = 16f
                    // The same 16f serves as both the arrangement argument and the padding below,
                    // so changing defaultRowPadding moves both together.
                    val startToEndHorizontalArrangement = A.k_2.g(defaultRowPadding)
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(modifier, defaultRowPadding)
                    // The last argument is 54 here but 48 in the other branch, matching their
                    // different arrangement arguments.
                    val boxColumnPolicy = y0_2.a(
                        startToEndHorizontalArrangement,
                        verticalAlignment,
                        composer,
                        54,
                    )
                    // The hash is captured before Y() so it can be compared with composer.I()
                    // afterwards.
                    val currentCompositeKeyHash = composer.P_2
                    val currentComposer = composer.n()
                    val materializedContentModifier = j0.a_2.c(composer, contentModifier)
                    val applier = I0.j.b
                    composer.Y()
                    // Exactly one of m(applier) or i0() runs, chosen by composer.O. The X.b_2.B
                    // writes that follow come after this choice.
                    if (composer.O) {
                        composer.m(applier)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxColumnPolicy, I0.j.f)
                    X.b_2.B(composer, currentComposer, I0.j.e)
                    val setCompositeKeyHashBlock = I0.j.g
                    // The hash is written through f1.a_2.t when composer.O is true or when
                    // composer.I() differs from the captured value. For example, if 42 was
                    // captured, composer.I() returns 42 and O is false, the write is skipped.
                    if (composer.O || composer.I() != currentCompositeKeyHash) {
                        f1.a_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHashBlock)
                    }
                    X.b_2.B(composer, materializedContentModifier, I0.j.d)
                    // The icon is sized through d_2.j(modifier, 40f) and tinted with the w field
                    // read through composer.l(O_2.a). Its flag argument is 432 in both branches.
                    val icon = Od.m_2.a(DrawableResources.rowIcon(), composer, 0)
                    val color = (composer.l(O_2.a) as M_2).w
                    k0_2.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.d_2.j(modifier, 40f),
                        color,
                        composer,
                        432,
                        0,
                    )
                    // The label passes X0.m_2.w as the fifth argument and the m field read through
                    // composer.l(J2_2.a) as the fourteenth. It ends with the flags 196608, 0 and
                    // 65502.
                    o2_2.b(
                        Cb.i_2.M(StringResources.spacedIconRowLabel.value as K_2, composer, 0),
                        null,
                        0L,
                        0L,
                        X0.m_2.w,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(J2_2.a) as I2_2).m,
                        composer,
                        196608,
                        0,
                        65502,
                    )
                    // Closes what Y() began, so it must stay paired with that call on the same
                    // path.
                    composer.q(true)
                }
                Unit
            }

            else -> {
                val composer = p1 as o_2
                val integer = p2 as Number
                val i = integer.toInt()
                if ((i and 3) == 2 && composer.y()) {
                    composer.O()
                } else {
                    val defaultRowPadding = 16f
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(modifier, defaultRowPadding)
                    // Uses A.k_2.a instead of a 16f arrangement, so the gap between icon and label
                    // comes from the A.c_2.d call below instead.
                    val boxColumnPolicy = y0_2.a(
                        A.k_2.a,
                        j0.c_2.D,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash = composer.P_2
                    val currentComposer = composer.n()
                    val materializedContentModifier = j0.a_2.c(composer, contentModifier)
                    val applier = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(applier)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, boxColumnPolicy, I0.j.f)
                    X.b_2.B(composer, currentComposer, I0.j.e)
                    val setCompositeKeyHashBlock = I0.j.g
                    if (composer.O || composer.I() != currentCompositeKeyHash) {
                        f1.a_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHashBlock)
                    }
                    X.b_2.B(composer, materializedContentModifier, I0.j.d)
                    val icon = Od.m_2.a(DrawableResources.rowIcon(), composer, 0)
                    val color = (composer.l(O_2.a) as M_2).w
                    k0_2.a(
                        icon,
                        null,
                        androidx.compose.foundation.layout.d_2.j(modifier, 40f),
                        color,
                        composer,
                        432,
                        0
                    )
                    // Sits between icon and label, using d_2.n with the same 16f padding value.
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.n(modifier, defaultRowPadding))
                    o2_2.b(
                        Cb.i_2.M(StringResources.iconRowLabel.value as K_2, composer, 0),
                        null,
                        0L,
                        0L,
                        X0.m_2.w,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(J2_2.a) as I2_2).m,
                        composer,
                        196608,
                        0,
                        65502,
                    )
                    composer.q(true)
                }
                Unit
            }
        }
    }

    /**
     * The names mark the two variants. LEADING shows spacedIconRowLabel and TRAILING shows
     * iconRowLabel.
     */
    companion object {
        @JvmField
        val LEADING = ContentRenderer(0)

        @JvmField
        val TRAILING = ContentRenderer(1)
    }
}
