/*
 * Draws a balance card whose corner radius and compact flag follow a width value from the padding
 * argument, and, when expandable is set, a clickable row beneath it showing an expand icon. The
 * card body gets every captured state and callback unchanged, plus the derived cornerRadius and
 * compact flag. The row's click callback is rebuilt only from onExpandedChange and expanded, and
 * the icon's graphics block only from uiState, so each is reused until its own inputs change.
 */
package app.home

import T.V1_2
import X.U0_2
import cards.CardModifiers
import drawables.DrawableIcons
import money.BalanceAmount
import theme.BalanceTextStyles

/**
 * Holds the card's inputs as fields so g can read them on every call; modifier is passed where the
 * card's shape goes, both to the shadow and to the card itself.
 */
class BalanceContent(
    val modifier: I.d_2,
    val expandable: Boolean,
    val contentPadding: Long,
    val onExpandedChange: Function1<Boolean, Unit>,
    val expanded: Boolean,
    val minHeight: Float,
    val verticalSpacing: Float,
    val scope: kotlinx.coroutines.CoroutineScope,
    val balanceState: X.W_2,
    val amountState: X.W_2,
    val labelState: X.W_2,
    val visibleState: X.W_2,
    val formattedAmount: BalanceAmount,
    val textStyleHolder: BalanceTextStyles,
    val onClose: Function1<Any?, Unit>,
    val onSave: Function0<Unit>,
    val onSelect: Function1<Any?, Unit>,
    val onSubmit: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val colorHolder: f0.d_2,
    val uiState: U0_2
) : pc.c_2 {
    /**
     * Takes the padding values, the composer and a changed-bits integer; it either skips or emits
     * the card and, if expandable, the row, and always returns Unit.
     */
    override fun g(o: Any?, o1: Any?, o2: Any?): Any {
        val paddingValues = o as androidx.compose.foundation.layout.c_2
        val composer = o1 as X.o_2
        val changed = (o2 as Number).toInt()
        // If the bits under mask 6 are clear they are filled with 4 or 2 from
        // composer.h(paddingValues); the body is skipped only when the result masked with 0x13
        // equals 18 and composer.y() is true. Example: changed 0 with h false gives 2, and 2 and
        // 0x13 is 2, so the body runs; changed 18 keeps 18 and can skip.
        if (((if ((changed and 6) == 0) changed or (if (composer.h(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.y()) {
            composer.O()
        } else {
            // Narrow layouts (below 360) use the smaller corner radius
            val compact = paddingValues.d().compareTo(360f) < 0
            // A value of 320 from paddingValues.d() makes compact true and the radius 16f; 400
            // gives 24f.
            val cornerRadius = if (compact) 16f else 24f
            val colorSchemeLocal = T.O_2.a
            val containerColor = (composer.l(colorSchemeLocal) as T.M_2).a
            val contentAlignment = j0.m_2.b
            val shape = modifier
            // CardModifiers.cardShadow receives the same shape value the card gets next, so both
            // use one outline.
            val extractedModifier = CardModifiers.cardShadow(contentAlignment, shape, composer, 54)
            // The card body is wrapped under the fixed key 1237274849 and receives the derived
            // cornerRadius and compact flag alongside the captured state and callbacks.
            V1_2.a(
                extractedModifier, shape, containerColor, 0L, 0.0f, 0.0f,
                f0.e.e(
                    1237274849, composer, BalanceCardBody(
                        minHeight,
                        verticalSpacing,
                        scope,
                        cornerRadius,
                        balanceState,
                        amountState,
                        labelState,
                        visibleState,
                        formattedAmount,
                        textStyleHolder,
                        onClose,
                        onSave,
                        onSelect,
                        onSubmit,
                        onDismiss,
                        compact,
                        colorHolder,
                        expanded
                    )
                ),
                composer, 12582912, 120
            )
            // The row exists only when expandable is true; otherwise nothing follows the card.
            if (expandable) {
                val arrangement = j0.c_2.e
                val paddingEdges = contentPadding
                // contentPadding is one packed Long; g1.h_2.b and g1.h_2.a pull out the two values
                // handed to d_2.k.
                val extractedModifier7 = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.k(
                        contentAlignment, g1.h_2.b(paddingEdges), g1.h_2.a(paddingEdges)
                    ),
                    0, 16
                )
                val extractedModifier8 = j0.c_2.q
                // The padded modifier is combined with j0.c_2.q, passed through i5.h_2.I with
                // I.g_2.a(32), and given the colour scheme's c value, read from the same local
                // that supplied the card's container colour a.
                val extractedModifier13 = androidx.compose.foundation.a_2.b(
                    i5.h_2.I(androidx.compose.foundation.layout.b_2.a.a(extractedModifier7, extractedModifier8), I.g_2.a(32)),
                    (composer.l(colorSchemeLocal) as T.M_2).c,
                    q0.N_2.a
                )
                // Remembered click callback that toggles the expanded state
                composer.U(-1633490746)
                val expandChange = onExpandedChange
                val expandedNow = expanded
                // The toggle captures expandedNow, so it is rebuilt when either the callback or
                // expanded changes; reusing the old instance would hand onExpandedChange a stale
                // expanded value.
                val changedCallback = composer.h(expandChange) or composer.i(expandedNow)
                var rememberedValue = composer.I()
                val empty = X.k_2.a
                // The sentinel X.k_2.a means nothing is stored yet, so the first pass always
                // builds the toggle.
                if (changedCallback || rememberedValue === empty) {
                    rememberedValue = ExpandToggle(expandChange, expandedNow, 0)
                    composer.f0(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val expandCallback = rememberedValue as Function0<Unit>
                composer.q(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(extractedModifier13, false, null, expandCallback, 7)
                val measurePolicy = A.r_2.d(arrangement, false)
                val compositeKeyHash = composer.P_2
                val localMap = composer.n()
                val materialized = j0.a_2.c(composer, clickableModifier)
                val nodeFactory = I0.j.b
                composer.Y()
                // When composer.O is true the node is created from I0.j.b via m; otherwise i0() is
                // called; the measure policy, local map and modifier are then set in both cases.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                X.b_2.B(composer, measurePolicy, I0.j.f)
                X.b_2.B(composer, localMap, I0.j.e)
                val setCompositeKeyHash = I0.j.g
                // The composite key hash is written only when composer.O is true or the stored
                // value differs from compositeKeyHash, so an identical value is not written again.
                if (composer.O || composer.I() != compositeKeyHash) {
                    f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                X.b_2.B(composer, materialized, I0.j.d)
                val rotation = Od.m_2.a(DrawableIcons.expand.value as Od.e, composer, 0)
                // Remembered graphics layer block driven by the UI state
                composer.U(5004770)
                val state = uiState
                val changedState = composer.h(state)
                var restartRef = composer.I()
                // The icon's graphics block depends only on uiState, so it is rebuilt solely when
                // that state changes or on the first pass.
                if (changedState || restartRef === empty) {
                    restartRef = ExpandIconTransform(state, 0)
                    composer.f0(restartRef)
                }
                @Suppress("UNCHECKED_CAST")
                val graphicsBlock = restartRef as Function1<Any?, Unit>
                composer.q(false)
                // The drawable comes from DrawableIcons.expand with the description "Expand", and
                // its modifier joins contentAlignment with the remembered graphics block.
                T.k0_2.a(rotation, "Expand", androidx.compose.ui.graphics.a_2.a(contentAlignment, graphicsBlock), 0L, composer, 48, 8)
                composer.q(true)
            }
        }
        return Unit
    }
}
