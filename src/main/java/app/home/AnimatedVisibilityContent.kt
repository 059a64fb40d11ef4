/*
 * Emits the body shown inside an animated visibility block, and kind decides its layout. For kind
 * 0 it sets up three layout nodes in a fixed order: a column, an indicator box inside it that is
 * ended before the content box starts beside it, and then the content box. The two final q(true)
 * calls end the content box and then the column. Each node runs the same steps: it sets its
 * measure policy, locals, composite key and modifier through the I0.j values held in
 * setMeasurePolicy, setLocals, setCompositeKey and setModifier. For any other kind the content is
 * invoked directly, with no surrounding nodes.
 */
package app.home

import T.l1_2

/**
 * Content of an AnimatedVisibility block: kind 0 lays out a spaced column with a small
 * indicator box above [content]; any other kind shows [content] alone.
 */
class AnimatedVisibilityContent(
    private val content: f0.d_2,
    private val kind: Int,
) : pc.c_2<s.q_2, X.o_2, Int, Unit> {
    override fun g(
        scope: s.q_2,
        composer: X.o_2,
        flags: Int,
    ) {
        when (kind) {
            0 -> {
                val padModifier = j0.m_2.b
                // The same 16f spacing feeds three things: the column's padded modifier, the
                // arrangement passed to A.k_2.g and the indicator modifier. Changing it therefore
                // shifts all three together.
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(padModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val arrangement = A.k_2.a
                val columnPolicy = A.y_2.a(A.k_2.g(spacing), j0.c_2.F, composer, 6)
                // The key is read before the node is set up and compared with composer.I() further
                // down. As a result f1.a_2.t runs when composer.O is set or when the stored key
                // differs from this one.
                val columnKey = composer.P_2
                val columnLocals = composer.n()
                val columnModifier = j0.a_2.c(composer, paddedModifier)
                val createNode = I0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = I0.j.f
                X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                val setLocals = I0.j.e
                X.b_2.B(composer, columnLocals, setLocals)
                val setCompositeKey = I0.j.g
                if (composer.O || composer.I() != columnKey) {
                    f1.a_2.t(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = I0.j.d
                X.b_2.B(composer, columnModifier, setModifier)

                // The indicator is built on the plain padModifier, not on paddedModifier, so it
                // carries none of the column's own padding arguments.
                val indicatorModifier = androidx.compose.foundation.layout.d_2.c(padModifier, spacing)
                val indicatorPolicy = A.r_2.d(j0.c_2.e, false)
                val indicatorKey = composer.P_2
                val indicatorLocals = composer.n()
                val indicatorBoxModifier = j0.a_2.c(composer, indicatorModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, indicatorPolicy, setMeasurePolicy)
                X.b_2.B(composer, indicatorLocals, setLocals)
                if (composer.O || composer.I() != indicatorKey) {
                    f1.a_2.t(indicatorKey, composer, indicatorKey, setCompositeKey)
                }
                X.b_2.B(composer, indicatorBoxModifier, setModifier)
                // The indicator colour comes from q0.s_2.b, given 0.3f and a value read through
                // composer.l(T.O_2.a). The q(true) after it ends the indicator box before the
                // content box begins.
                l1_2.e(null, 0.0f, q0.s_2.b(0.3f, (composer.l(T.O_2.a) as T.M_2).b), composer, 0, 3)
                composer.q(true)

                val contentPolicy = A.r_2.d(j0.c_2.a, false)
                val contentKey = composer.P_2
                val contentLocals = composer.n()
                val contentModifier = j0.a_2.c(composer, padModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(createNode)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, contentPolicy, setMeasurePolicy)
                X.b_2.B(composer, contentLocals, setLocals)
                if (composer.O || composer.I() != contentKey) {
                    f1.a_2.t(contentKey, composer, contentKey, setCompositeKey)
                }
                X.b_2.B(composer, contentModifier, setModifier)

                val boxScope = androidx.compose.foundation.layout.b_2.a

                // Here the content receives boxScope as its scope and 6 as its flags, while the
                // other kind calls it with only composer and 0. The two q(true) calls after it
                // balance the three Y() calls made above.
                content.g(boxScope, composer, 6)
                composer.q(true)
                composer.q(true)
            }
            else -> {
                // No node is opened on this path, so no q(true) call is needed to balance it.
                content.invoke(composer, 0)
            }
        }
    }
}
