/*
 * Renders three pieces of ramping UI from one two-argument composable callback, chosen by kind,
 * which each constructor fixes. Kind 0 lays out a padded column with a title, a formatted message
 * and two full-width buttons. Kind 1 emits an action button whose click handler is remembered from
 * a scope, a sheet state and a dismiss callback. Kind 2 shows a provider image followed by a row
 * holding an optional label and a value. The untyped fields primary, secondary and action mean
 * different things for each kind and are cast back in invoke, so their contents must match the
 * constructor that set kind.
 */
package app.ramping2

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.util.AppUtils
import composeutil.ComposeHelpers
import concurrency.AsyncScope
import controls.ActionButtons
import images.ProviderImages
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.AppColors
import material.AppShapes
import material.AppTypography
import material.ColorPaletteKey
import material.OutlinedButtons
import material.ShapesKey
import material.TextRenderer
import material.TypographyKey
import node.NodeSetters
import org.jetbrains.compose.resources.StringResource
import resourcestrings.StringLookups
import runtime.GroupComposer
import runtime.SlotValues
import runtime.Updaters
import app.sheet.DetentState
import sheetui.SheetActionLambda
import strings.RampMessages
import strings.RampStrings
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers

class RampingLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0, 1 or 2, and kind 2 is handled by the else branch of
     * invoke.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val action: Any?
    @JvmField val enabled: Boolean

    /**
     * For kind 1, primary is the scope, secondary the sheet state and action the dismiss callback,
     * and all three go into the remembered SheetActionLambda.
     */
    constructor(primary: AsyncScope, secondary: DetentState, action: Function0<Unit>, enabled: Boolean) {
        kind = 1
        this.primary = primary
        this.secondary = secondary
        this.action = action
        this.enabled = enabled
    }

    /**
     * For kind 0, primary fills the message's format argument, action runs on the secondary-styled
     * button and secondary runs on the outlined button.
     */
    constructor(primary: String, action: Function0<Unit>, secondary: Function0<Unit>, enabled: Boolean) {
        kind = 0
        this.primary = primary
        this.action = action
        this.secondary = secondary
        this.enabled = enabled
    }

    /**
     * For kind 2, primary is passed to providerImage, action is the optional label and secondary
     * is the value text.
     */
    constructor(primary: String, action: String?, secondary: String, enabled: Boolean) {
        kind = 2
        this.enabled = enabled
        this.primary = primary
        this.action = action
        this.secondary = secondary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val enabled = this.enabled
        val modifier = BaseModifier.instance
        val secondary = this.secondary
        val action = this.action
        val primary = this.primary
        return when (kind) {
            0 -> {
                // Column with title, message and the two buttons
                val composer = p1 as GroupComposer
                // The branch skips only when the low two flag bits equal 2 and the composer allows
                // it. For example, flags 6 can skip, but flags 7 never do.
                if ((((p2 as Number).toInt() and 3) == 2) && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The value 24 is used twice: as padding on every side of the column and as
                    // the gap between the message and the first button.
                    val spacing = 24f
                    val columnModifier = PaddingKt.padding(modifier, spacing)
                    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val kHash = composer.keyHash
                    val locals = composer.currentLocals()
                    val p = Modifiers.materialize(composer, columnModifier)
                    val factory = NodeSetters.factory
                    // A new layout node is built through factory only while inserting, otherwise
                    // the existing node is reused. Its measure policy, locals and modifier are
                    // then applied through Updaters.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val updateBlock = NodeSetters.setKeyHash
                    // The key hash is written on first insertion or when the stored slot no longer
                    // matches, so recompositions with an unchanged hash skip this update.
                    if (composer.inserting || composer.nextSlot() != kHash) {
                        ComposeHelpers.applyKeyHash(kHash, composer, kHash, updateBlock)
                    }
                    Updaters.set(composer, p, NodeSetters.setModifier)
                    val textStyles = (composer.consume(TypographyKey.local) as AppTypography).headingStyle
                    TextRenderer.text(StringLookups.stringResource(RampStrings.rampTitle.value as StringResource, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles, composer, 0, 0, 65534)
                    Spacers.spacer(composer, SizeKt.height(modifier, 8f))
                    // primary is the single format argument of the message.
                    val translatedText = StringLookups.formattedStringResource(RampMessages.rampMessage.value as StringResource, arrayOf<Any?>(primary as String?), composer)
                    TextRenderer.text(translatedText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    Spacers.spacer(composer, SizeKt.height(modifier, spacing))
                    val buttonModifier = SizeKt.FillWholeMaxWidth
                    // The button content is remembered under a fixed key, and enabled becomes
                    // ButtonContentLambda's showIcon, so the icon appears only when enabled is
                    // true.
                    val composableLambda = ComposableLambdas.rememberLambda(1158957474, composer, ButtonContentLambda(0, enabled))
                    AppUtils.buttonSecondary(action as Function0<Unit>, buttonModifier, false, null, null, null, null, null, null, composableLambda, composer, 805306416, 508)
                    Spacers.spacer(composer, SizeKt.height(modifier, 16f))
                    val contentPadding = AppUtils.buttonContentPadding(composer)
                    val shape = (composer.consume(ShapesKey.local) as AppShapes).buttonShape
                    val outlinedContent = RampingComposables.outlinedButtonContent
                    // The outlined button takes its shape from the current AppShapes and its
                    // padding from AppUtils, and its content is a shared composable rather than a
                    // per-call lambda.
                    OutlinedButtons.outlinedButton(secondary as Function0<Unit>, buttonModifier, false, shape, null, null, contentPadding, outlinedContent, composer, 805306416, 372)
                    // Closes the column after all its children are emitted, pairing with startNode
                    // above.
                    composer.endGroup(true)
                }
                Unit
            }
            1 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    composer.startGroup(-1746271574)
                    val scope = primary as AsyncScope
                    val scopeChanged = composer.changed(scope)
                    val sheetState = secondary as DetentState
                    // The plain or, unlike ||, makes every changed call run, so each one records
                    // its value and the slot sequence stays the same on every pass.
                    val stateChanged = scopeChanged or composer.changed(sheetState)
                    val onDismiss = action as Function0<Unit>
                    val invalid = stateChanged or composer.changedInstance(onDismiss)
                    // Remembered click handler, rebuilt when scope, state or callback change
                    var remembered = composer.nextSlot()
                    // A new SheetActionLambda is stored on first composition (empty slot) or when
                    // any input changed. Otherwise the stored one is reused, so the click handler
                    // keeps its identity across recompositions.
                    if (invalid || remembered === SlotValues.empty) {
                        remembered = SheetActionLambda(scope, sheetState, onDismiss, 2)
                        composer.updateSlot(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    // The group covers only the remembering, and the action button is emitted
                    // after it.
                    composer.endGroup(false)
                    ActionButtons.actionButton(0, composer, null, onClick, enabled)
                }
                Unit
            }
            else -> {
                // Provider image followed by a row with the optional label and the value
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 3) == 2) && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The provider image is 40 in size and receives both enabled and the primary
                    // string.
                    ProviderImages.providerImage(enabled, SizeKt.size(modifier, 40f), primary as String, null, composer, 48)
                    val grouping = Arrangements.spacedBy(4f)
                    val alignment = Alignments.rowAlignment
                    val rowModifier = PaddingKt.padding(modifier, 0f, 8f, 1)
                    val policy = RowPolicies.rowMeasurePolicy(grouping, alignment, composer, 54)
                    val kHash = composer.keyHash
                    val locals = composer.currentLocals()
                    val p = Modifiers.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeSetters.setMeasurePolicy)
                    Updaters.set(composer, locals, NodeSetters.setLocals)
                    val updateBlock = NodeSetters.setKeyHash
                    if (composer.inserting || composer.nextSlot() != kHash) {
                        ComposeHelpers.applyKeyHash(kHash, composer, kHash, updateBlock)
                    }
                    Updaters.set(composer, p, NodeSetters.setModifier)
                    // This group wraps the optional label, so whether it is drawn does not shift
                    // the slots of the value text after it.
                    composer.startGroup(1371554108)
                    val text = action as String?
                    if (text != null && text.length != 0) {
                        val labelColor = (composer.consume(ColorPaletteKey.local) as AppColors).labelColor
                        TextRenderer.text(text, SizeKt.widthIn(modifier, 48f, 0f, 2), labelColor, 0L, null, 0L, null, 0L, 1, false, 1, 0, null, null, composer, 48, 3120, 120824)
                    }
                    composer.endGroup(false)
                    // The value is drawn whether or not a label was, in valueColor from the
                    // current palette.
                    val textColor = (composer.consume(ColorPaletteKey.local) as AppColors).valueColor
                    TextRenderer.text(secondary as String, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826)
                    // Closes the row node opened by startNode, after the label and value.
                    composer.endGroup(true)
                }
                Unit
            }
        }
    }
}
