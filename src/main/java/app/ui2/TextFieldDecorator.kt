/*
 * Decorates a text field. Given the inner field content, it builds a column node holding a
 * coloured canvas header and a surface that wraps the field. While showPlaceholder is true, the
 * column also holds a box with supportingText. The header's draw action is remembered per
 * containerColor, and the surface shape and label style come from composition locals. The field is
 * wrapped in FieldContentLambda together with readOnly. Each node follows the same
 * create-or-reuse, policy, locals, key hash, modifier order and is closed by endGroup(true).
 */
package app.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import arrangement.Arrangements
import arrangement.BoxPolicy
import arrangement.ColumnPolicy
import callbacks.ColorDrawAction
import canvas.CanvasComposables
import composables.TextContentLambda
import composition.NodeUpdates
import composition.ObservableValue
import composition.SlotComposer
import composition.SlotDefaults
import dimens.Spacing
import fieldcontent.FieldContentLambda
import functions.ComposableFunction3
import keyhash.KeyHashUpdates
import lambdas.ComposableLambdas
import material.SurfaceComposables
import material.TextComposables
import material.UiTextResolver
import theme.AppShapes
import theme.AppTypography
import theme.ShapeLocals
import theme.TypographyLocals
import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer
import uinode.NodeSetters

class TextFieldDecorator(
    val containerColor: Long,
    val supportingText: UiText?,
    val readOnly: Boolean,
    val showPlaceholder: ObservableValue,
) : ComposableFunction3<(SlotComposer, Int) -> Unit, SlotComposer, Int, Unit> {

    override fun invoke(
        innerTextField: (SlotComposer, Int) -> Unit,
        composer: SlotComposer,
        changed: Int,
    ) {
        // If the caller left bits 0x6 of changed unset, the composer compares innerTextField by
        // instance: 4 when it differs, 2 when not.
        val skippableChanged =
            if ((changed and 0x6) == 0) changed or (if (composer.changedInstance(innerTextField)) 4 else 2) else changed
        // Only an unchanged innerTextField (0x12 after masking) together with a skipping composer
        // skips; the constructor fields take no part in this check.
        if ((skippableChanged and 0x13) == 0x12 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val columnAlignment = Alignments.FIELD_HORIZONTAL
            val modifier = EmptyModifier.INSTANCE

            // Column node holding the field and the supporting text
            val columnPolicy = ColumnPolicy.create(Arrangements.COLUMN_DEFAULT, columnAlignment, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, modifier)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.SET_LOCAL_MAP
            NodeUpdates.set(composer, columnLocals, setLocalMap)
            val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdates.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdates.set(composer, columnNodeModifier, setModifier)

            val headerModifier = d_2.k(modifier, 18, 8)
            composer.startReplaceGroup(5004770)
            val color = containerColor
            // Keyed on containerColor only, so a new ColorDrawAction is made just when the colour
            // changes; otherwise the same instance goes to canvas.
            val colorChanged = composer.changedLong(color)
            var drawAction = composer.rememberedValue()
            if (colorChanged || drawAction === SlotDefaults.EMPTY) {
                drawAction = ColorDrawAction(color, 4)
                composer.updateRememberedValue(drawAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDraw = drawAction as (Any?) -> Unit
            composer.endGroup(false)
            CanvasComposables.canvas(6, composer, headerModifier, onDraw)

            // The surface takes defaultShape from LOCAL_SHAPES and the same containerColor as the
            // header; readOnly reaches the field only through FieldContentLambda.
            SurfaceComposables.surface(
                null,
                (composer.consume(ShapeLocals.LOCAL_SHAPES) as AppShapes).defaultShape,
                color,
                0L,
                ComposableLambdas.create(
                    -1202249224,
                    composer,
                    FieldContentLambda(2, innerTextField, readOnly),
                ),
                composer,
                196608,
                25,
            )

            // The replace group keeps the group structure the same whether or not the supporting
            // text is shown.
            composer.startReplaceGroup(1137330157)
            // The value is cast to Boolean, so a non-Boolean state throws here. A null
            // supportingText shows nothing even when this is true.
            if (showPlaceholder.value as Boolean) {
                val text = supportingText
                if (text != null) {
                    // The box's modifier is built from Spacing.STANDARD and Spacing.COMPACT on top
                    // of the empty modifier.
                    val textModifier = a_2.q(
                        a_2.o(modifier, Spacing.STANDARD, 0.0f, 2),
                        0.0f, Spacing.COMPACT, 0.0f, 0.0f, 13,
                    )
                    val boxPolicy = BoxPolicy.create(Alignments.BOX_CONTENT, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxNodeModifier = ModifierMaterializer.materialize(composer, textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashUpdates.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, boxNodeModifier, setModifier)
                    // The text is resolved through UiTextResolver and styled with labelStyle from
                    // LOCAL_TYPOGRAPHY. The same UiText is also handed to TextContentLambda.
                    TextComposables.text(
                        UiTextResolver.resolve(text, composer),
                        (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).labelStyle,
                        ComposableLambdas.create(1539783782, composer, TextContentLambda(text, 25)),
                        composer,
                        384,
                    )
                    // Ends only the supporting-text box; the column stays open.
                    composer.endGroup(true)
                }
            }
            // Ends the replace group first, then the column node.
            composer.endGroup(false)
            composer.endGroup(true)
        }
    }

}
