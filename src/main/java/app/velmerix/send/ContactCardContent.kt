/*
 * Three-argument content callback where kind picks the layout. Kind 0 draws an outer column
 * holding an inner column with two tappable entries, then a footer. Any other kind draws a
 * container built around paddingValues, and its content is a new kind-0 instance with the same
 * enabled flag and actions. Both paths first settle the changed flags and may skip drawing. In
 * kind 0, a remembered float state is tied to the onSizeChanged callback on the inner column, and
 * the footer's size is a width read from the scope minus that state.
 */
package app.velmerix.send

import androidx.compose.foundation.layout.FillElement
import app.velmerix.ui.ScreenAction
import Z3.ContactInfo

class ContactCardContent(
    val enabled: Boolean,
    val onFirstAction: ScreenAction,
    val onSecondAction: ScreenAction,
    val kind: Int,
) : pc.c_2 {

    override fun g(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> invokeFun0(p1 as androidx.compose.foundation.layout.c_2, p2 as X.o_2, (p3 as Number).toInt())
            else ->
                invokeFun1(p1 as A.t0_2, p2 as X.o_2, (p3 as Number).toInt())
        }

    private fun invokeFun0(boxWithConstraints: androidx.compose.foundation.layout.c_2, composer: X.o_2, changed: Int) {
        var changedVar = changed
        // When bits 0x6 of changed are clear, composer.h on the scope decides whether 4 or 2 is
        // merged in. For example, 0 with h returning true becomes 4.
        if ((changedVar and 6) == 0) {
            changedVar = changedVar or if (composer.h(boxWithConstraints)) 4 else 2
        }
        // Drawing is skipped through composer.O() only when the masked bits equal 18 (0x10 and 0x2
        // set, 0x1 clear) and composer.y() returns true. A value of 4 masks to 0, so drawing goes
        // on.
        if ((changedVar and 0x13) == 18 && composer.y()) {
            composer.O()
            return
        }
        val density = composer.l(J0.A0_2.h) as g1.c_2
        val maxWidth2 = density.x(boxWithConstraints.c())
        composer.U(1849434622)
        var state = composer.I()
        val empty = X.k_2.a
        // The state is created at 0.0f only when composer.I() yields the X.k_2.a sentinel, and is
        // then handed to composer.f0. The surrounding composer.U and composer.q(false) calls
        // bracket this slot work.
        if (state === empty) {
            state = X.b_2.w(0.0f)
            composer.f0(state)
        }
        // Holds the measured height of the card row
        val state2 = state as X.W_2<*>
        composer.q(false)
        val companion = j0.m_2.b
        val scrollState = Cb.i_2.P(androidx.compose.foundation.layout.d_2.c, Cb.i_2.K(composer))
        val alignment = j0.c_2.F
        val column = A.y_2.a(A.k_2.c, alignment, composer, 0)
        val currentCompositeKeyHash = composer.P
        val currentCompositionLocalScope = composer.n()
        val materializedModifier = j0.a_2.c(composer, scrollState)
        val constructor = I0.j.b
        // composer.m(constructor) runs when composer.O is true, otherwise composer.i0() runs. Each
        // composer.Y() here is matched later by a composer.q(true), so keep those pairs in step
        // when adding content.
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }

        val composeMeasurePolicyReconciler = I0.j.f

        X.b_2.B(composer, column, composeMeasurePolicyReconciler)

        val setCompoundKeyHashAction = I0.j.e

        X.b_2.B(composer, currentCompositionLocalScope, setCompoundKeyHashAction)

        val setLayoutDirectionAction = I0.j.g
        if (composer.O || composer.I() != currentCompositeKeyHash) {
            f1.a_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setLayoutDirectionAction)
        }
        val setModifierAction = I0.j.d
        X.b_2.B(composer, materializedModifier, setModifierAction)
        composer.U(5004770)
        var rememberState = composer.I()

        if (rememberState === empty) {
            // The onSizeChanged callback is built around state2 once, through the same sentinel
            // check.
            rememberState = O9.y0_2(4, state2)
            composer.f0(rememberState)
        }
        val onSizeChanged = rememberState as Function1<Any?, Any?>
        composer.q(false)
        val modifier = androidx.compose.ui.layout.a_2.d(companion, onSizeChanged)
        val horizontalPadding = s9.a_2.f
        val modifier2 = i5.h_2.I(
            androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, s9.a_2.e),
            I.g_2.a(12)
        )
        val column2 = A.y_2.a(A.k_2.g(1), alignment, composer, 6)
        val currentCompositeKeyHash2 = composer.P
        val currentCompositionLocalScope2 = composer.n()
        val materializedModifier2 = j0.a_2.c(composer, modifier2)
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, column2, composeMeasurePolicyReconciler)
        X.b_2.B(composer, currentCompositionLocalScope2, setCompoundKeyHashAction)
        if (composer.O || composer.I() != currentCompositeKeyHash2) {
            f1.a_2.t(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setLayoutDirectionAction)
        }
        X.b_2.B(composer, materializedModifier2, setModifierAction)
        val firstIcon = Od.m_2.a(fa.a_2.c.value as Od.e, composer, 0)
        val firstTitle = Cb.i_2.M(Z8.A_2.l.value as Od.K_2, composer, 0)
        val firstSubtitle = Cb.i_2.M(Z8.E_2.O0.value as Od.K_2, composer, 0)
        val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
        composer.U(5004770)
        val firstChanged = composer.h(onFirstAction)
        var firstClick = composer.I()
        // The click wrapper is rebuilt when composer.h reports that onFirstAction changed or the
        // slot is empty, so a new action replaces the one captured before.
        if (firstChanged || firstClick === empty) {
            firstClick = Da.H_2(onFirstAction, 24)
            composer.f0(firstClick)
        }
        val onFirstClick = firstClick as Function0<*>
        composer.q(false)
        ContactInfo.renderIconTitle(
            0,
            composer,
            androidx.compose.foundation.a_2.e(fillWidth, false, null, onFirstClick, 7),
            firstTitle,
            firstSubtitle,
            firstIcon
        )
        // The second entry repeats the first with its own icon and texts, and Da.H_2 gets tag 25
        // instead of 24.
        val secondIcon = Od.m_2.a(k9.d_2.k.value as Od.e, composer, 0)
        val secondTitle = Cb.i_2.M(Z8.E_2.F.value as Od.K_2, composer, 0)
        val secondSubtitle = Cb.i_2.M(Z8.E_2.N0.value as Od.K_2, composer, 0)
        composer.U(5004770)
        val secondChanged = composer.h(onSecondAction)
        var secondClick = composer.I()
        if (secondChanged || secondClick === empty) {
            secondClick = Da.H_2(onSecondAction, 25)
            composer.f0(secondClick)
        }
        val onSecondClick = secondClick as Function0<*>
        composer.q(false)
        ContactInfo.renderIconTitle(
            0,
            composer,
            androidx.compose.foundation.a_2.e(fillWidth, false, null, onSecondClick, 7),
            secondTitle,
            secondSubtitle,
            secondIcon
        )
        composer.q(true)
        // Space left below the cards, never negative
        val remaining = maxWidth2 - (state2.value as Number).toFloat()
        // Example: a maxWidth2 of 600 and a state of 450 leave 150, which density.y0 converts. A
        // state of 700 gives -100, which is clamped to 0.0f first. The footer also receives the
        // enabled flag and the s9.a_2.f padding.
        ContactInfo.renderFooter(
            enabled,
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(
                    companion,
                    density.y0(if (remaining < 0.0f) 0.0f else remaining),
                    0.0f,
                    2
                ),
                horizontalPadding,
                0.0f,
                2
            ), composer, 0
        )
        // Closes the outer column, after the inner column's composer.q(true) and the footer.
        composer.q(true)
    }

    /**
     * Runs the same changed-flag test as kind 0. It then hands A.c_2.a a modifier built from
     * paddingValues and a kind-0 ContactCardContent that shares enabled and both actions.
     */
    private fun invokeFun1(paddingValues: A.t0_2, composer: X.o_2, i: Int) {
        var changed = i
        if ((changed and 6) == 0) {
            changed = changed or if (composer.h(paddingValues)) 4 else 2
        }
        if ((changed and 0x13) == 18 && composer.y()) {
            composer.O()
        } else {
            A.c_2.a(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, paddingValues),
                null,
                f0.e.e(1322617902, composer, ContactCardContent(
                    enabled,
                    onFirstAction,
                    onSecondAction,
                    0)),
                composer,
                3072,
                6
            )
        }
    }
}
