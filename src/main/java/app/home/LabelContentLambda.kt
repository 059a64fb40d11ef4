/*
 * Composes a box that hides its children's semantics behind one fixed block and lays out two icon
 * widgets with the same text. The first widget is sized by the progress value and the second by
 * what remains of it. The body emits a node by hand: it starts a reusable node, creates or reuses
 * it, then writes the measure policy, local map, key hash and modifier before the children, and
 * the final end call closes that node.
 */
package app.home

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui2.ComposeHelpers
import layout.BoxPolicies
import modifiers.FractionModifiers
import node.NodeOps
import resources.PainterResources
import semantics.SemanticsIds
import state.ComposerMarkers
import state.CompositionWriter
import state.ObservableState
import state.Updaters
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import widgets.IconWidget
import java.util.concurrent.atomic.AtomicInteger

class LabelContentLambda(
    val padding: Float,
    val theme: LabelStyle,
    val text: String,
    val progressState: ObservableState<Float>
) : (CompositionWriter, Int) -> Unit {
    override fun invoke(composer: CompositionWriter, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is recomputed.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            composer.startReplaceGroup(1849434622)
            // The semantics block is created once, stored in the remembered slot, and reused on
            // later compositions inside its own replace group.
            var block = composer.rememberedValue()
            if (block === ComposerMarkers.EMPTY) {
                block = SemanticsBlock(0)
                composer.updateRememberedValue(block)
            }
            @Suppress("UNCHECKED_CAST")
            val function = block as (SemanticsPropertyReceiver) -> Unit
            composer.end(false)
            val lastId: AtomicInteger = SemanticsIds.counter
            // Clear-and-set semantics replaces whatever the children would report with what this
            // block sets.
            val element = ClearAndSetSemanticsElement(function)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val nodeModifier = ModifierMaterializer.materialize(composer, element)
            val factory = NodeOps.constructor
            composer.startReusableNode()
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
            Updaters.set(composer, localMap, NodeOps.setLocalMap)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written only on insert or when the stored one differs, which avoids
            // redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(composer, nodeModifier, NodeOps.setModifier)

            // With a progress of 0.3, the first widget gets a fraction of 0.3 and the second gets
            // 0.7, so together they add up to 1.
            val progressModifier = FractionModifiers.fraction(modifier, progressState.value)
            val firstModifier = androidx.compose.foundation.layout.d_2.j(progressModifier, padding)
            IconWidget.draw(
                PainterResources.load(theme.icons.progressIcon, composer, 0),
                text, firstModifier,
                0L, composer, 0, 8
            )

            val secondModifier = androidx.compose.foundation.layout.d_2.j(FractionModifiers.fraction(modifier, 1f - progressState.value), padding)
            IconWidget.draw(
                PainterResources.load(theme.icons.remainingIcon, composer, 0),
                text, secondModifier,
                0L, composer, 0, 8
            )
            // Closes the node started by startReusableNode above.
            composer.end(true)
        }
    }
}
