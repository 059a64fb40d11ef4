/*
 * Draws the revert confirmation dialog in Compose: a surface with the theme's extraLarge shape
 * hosts a padded column with a title, a message and a row of two buttons. The surface branch wraps
 * a kind 0 copy of this same object as its content lambda and passes on the four captured values,
 * so both kinds share one class. The outlined button receives content as its first argument. The
 * loading button receives onAction and is enabled only while not loading and revert is allowed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prilevo

import weight.Weights
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import components.LoadingButtons
import app.ui2.ComposeHelpers
import lambdas.Lambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.Spacing
import material.Buttons
import material.ShapeSet
import material.ShapesKey
import material.Surfaces
import app.prilevo.TextStyles
import material.Texts
import material.TypographyKey
import node.NodeSetters
import preconditions.failArgument
import resources.CashLinkStrings
import runtime.ComposeSession
import runtime.Updaters
import text.StringKey
import text.StringLookup
import theme.ButtonMetrics
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers

/** Kind 0 draws the revert dialog body; any other kind wraps it in a surface. */
class ScreenContentFunction2(
    val content: Function0<Unit>,
    val isLoading: Boolean,
    val canRevert: Boolean,
    val onAction: Function0<Unit>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * o is the composer and o1 the change mask; each branch casts them that way.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as ComposeSession
                // When the mask's low two bits equal 2 and the composer reports that it can skip,
                // the previous output is kept and nothing is emitted.
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val fill = d_2.a
                    val padding = 24f
                    // The column uses the fill modifier plus 24 padding; the same 24 is reused
                    // later as the spacer before the buttons.
                    val columnModifier = a_2.m(fill, padding)
                    val columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composer.keyHash
                    val columnLocals = composer.localMap()
                    val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                    val createNode = NodeSetters.create
                    // A node is created on first composition and reused on recomposition; the
                    // setters below then push the policy, locals, key hash and modifier into it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.reuseNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    Updaters.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.localMap
                    Updaters.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids a redundant update.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.modifier
                    Updaters.set(composer, columnMaterialized, setModifier)
                    val title = StringLookup.resolve(CashLinkStrings.revertDialogTitle.value as StringKey, composer, 0)
                    val typographyKey = TypographyKey.local
                    // The title uses the headline style from the current typography; the message
                    // below uses the body style and is separated from it by an 8 spacer.
                    Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typographyKey) as TextStyles).headline, composer, 0, 0, 65534)
                    val root = ModifierRoot.instance
                    val gap = 8f
                    Spacing.spacer(composer, d_2.c(root, gap))
                    Texts.text(StringLookup.resolve(CashLinkStrings.revertDialogMessage.value as StringKey, composer, 0), null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(typographyKey) as TextStyles).body, composer, 0, 0, 65534)
                    Spacing.spacer(composer, d_2.c(root, padding))
                    // The button row is spaced 8 apart and centered vertically; it uses the bare
                    // fill modifier, without padding.
                    val rowPolicy = RowLayout.policy(Arrangements.spacedBy(gap), Alignments.centerVertically, composer, 6)
                    val rowHash = composer.keyHash
                    val rowLocals = composer.localMap()
                    val rowMaterialized = Modifiers.materialize(composer, fill)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.reuseNode()
                    }
                    Updaters.set(composer, rowPolicy, setPolicy)
                    Updaters.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updaters.set(composer, rowMaterialized, setModifier)
                    val weight = 0.5f
                    if (!(0.5f > 0.0)) {
                        failArgument("invalid weight; must be greater than zero")
                    }
                    // Both buttons get the same weight, 0.5, so they take equal shares of the row.
                    val firstWeight = Weights.weight(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                    val buttonShape = (composer.consume(ShapesKey.local) as ShapeSet).large
                    val buttonPadding = ButtonMetrics.contentPadding(composer)
                    val dismissContent = CallaLinComposables.dismissButtonContent
                    Buttons.outlined(content, firstWeight, false, buttonShape, null, null, buttonPadding, dismissContent,
                            composer, 805306368, 372)
                    val loading = isLoading
                    // Example: loading true gives enabled false even when canRevert is true, and
                    // loading false with canRevert false also disables the button.
                    val enabled = !loading && canRevert
                    if (!(0.5f > 0.0)) {
                        failArgument("invalid weight; must be greater than zero")
                    }
                    val secondWeight = Weights.weight(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val confirmContent = CallaLinComposables.confirmButtonContent
                    LoadingButtons.loadingButton(onAction, loading, secondWeight, enabled, null, null, null, confirmContent,
                            composer, 12582912, 112)
                    // The first call closes the row node and the second closes the column node,
                    // mirroring the two startNode calls in reverse.
                    composer.endNode(true)
                    composer.endNode(true)
                }
                return Unit
            }
            else -> {
                val composer = o as ComposeSession
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val surfaceShape = (composer.consume(ShapesKey.local) as ShapeSet).extraLarge
                    Surfaces.surface(null, surfaceShape, 0L, 0L, 0.0f, 0.0f,
                            Lambdas.composable(-997971366, composer, ScreenContentFunction2(content, isLoading, canRevert, onAction, 0)),
                            composer, 12582912, 125)
                }
                return Unit
            }
        }
    }
}
