/*
 * Lays out a fixed-width item whose height depends on size. An outer column node holds a row with
 * iconContent, a weighted box running columnContent, and trailingContent. Below the row,
 * largeContent is composed, but only for ItemSize.Large. Each node is built the same way: it is
 * created or reused, then its measure policy, local map, key hash and modifier are set in that
 * order before its children compose. Every startReusableNode is closed by an endGroup(true), so
 * the box nests in the row and the row in the column.
 */
package app.ui2

import androidx.compose.foundation.layout.FillElement
import weight.Weights
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import arrangement.Arrangements
import arrangement.BoxPolicy
import arrangement.ColumnPolicy
import arrangement.RowPolicy
import checks.Preconditions
import composition.NodeUpdates
import composition.SlotComposer
import dimens.Spacing
import keyhash.KeyHashUpdates
import lambdas.LambdaHolder
import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer
import uinode.NodeSetters

class IconLabelColumn(
    val size: ItemSize,
    val iconSpacing: Float,
    val largeContent: (SlotComposer, Int) -> Unit,
    val iconContent: (SlotComposer, Int) -> Unit,
    val columnContent: LambdaHolder,
    val trailingContent: (SlotComposer, Int) -> Unit,
) : (SlotComposer, Int) -> Unit {

    override fun invoke(
        composer: SlotComposer,
        changed: Int,
    ) {
        // Skips only when bits 0x3 of changed equal 0x2 and the composer may skip; no other inputs
        // are checked.
        if ((changed and 0x3) == 0x2 && composer.isSkipping()) composer.skipToGroupEnd() else {
            val spacing = Spacing.STANDARD
            val rowAlignment = Alignments.ROW_VERTICAL
            val columnArrangement = Arrangements.verticalSpacing(spacing)
            val modifier = EmptyModifier.INSTANCE
            // Ordinal 0 gives 56 and 1 gives 72. Any other ordinal throws, so a new size needs its
            // own branch here.
            val height = when (size.ordinal) {
                0 -> 56
                1 -> 72
                else -> throw NoWhenBranchMatchedException()
            }
            val sizeModifier = d_2.a(modifier, ItemDefaults.WIDTH, height.toFloat())
            // The same element fills the column and is the row's only modifier.
            val fillWidth: FillElement = d_2.a
            val columnModifier = a_2.m(sizeModifier.then(fillWidth), spacing)

            // Outer column node
            val columnPolicy = ColumnPolicy.create(columnArrangement, Alignments.COLUMN_HORIZONTAL, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // On first composition a node is created; afterwards the existing node at this
            // position is reused.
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
            // The key hash is written only when inserting or when the remembered hash differs from
            // the current one.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdates.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdates.set(composer, columnNodeModifier, setModifier)

            // Row inside the column
            val rowPolicy = RowPolicy.create(Arrangements.horizontalSpacing(iconSpacing), rowAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocalMap()
            val rowNodeModifier = ModifierMaterializer.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdates.set(composer, rowLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdates.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdates.set(composer, rowNodeModifier, setModifier)

            iconContent.invoke(composer, 0)

            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The box is the only child in the row given a weight, of 1.0.
            val weight = Weights.weight(1.0f, true)

            // Weighted box holding the column content
            val boxPolicy = BoxPolicy.create(Alignments.BOX_CONTENT, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxNodeModifier = ModifierMaterializer.materialize(composer, weight)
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

            // columnContent is the only child invoked with a scope argument, b_2.a, and changed
            // flags of 6.
            columnContent.invoke(b_2.a, composer, 6)
            // Ends the box node, so trailingContent composes as the row's next child after the
            // box.
            composer.endGroup(true)

            trailingContent.invoke(composer, 0)
            composer.endGroup(true)

            // The replace group wraps the optional content, so the group structure stays the same
            // whether or not largeContent is composed.
            composer.startReplaceGroup(-256737578)
            if (size == ItemSize.Large) {
                largeContent.invoke(composer, 0)
            }
            composer.endGroup(false)
            // Closes the column node, so largeContent sits below the row inside the column.
            composer.endGroup(true)
        }
    }
}
