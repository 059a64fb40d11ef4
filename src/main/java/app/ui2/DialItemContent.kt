/*
 * Supplies one cell of a dial keypad in a lazy grid by looking up the key at the grid index. It
 * wraps that key in a clickable surface whose press feedback shares one interaction source. Blank
 * keys become disabled surfaces, and tapping any other key hands it to onDelete. The key's face is
 * drawn by DialKeyContent, which receives both Dp sizes and the separator supplier.
 */
package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.components.FormScreenContent
import app.feedback.PressFeedbackEffect
import app.theme.LocalMintShapes

class DialItemContent(
    val items: List<KeyAction>,
    val onDelete: (KeyAction) -> Unit,
    val onDecimalSeparatorChange: () -> Unit,
    val info: () -> Unit,
    val isTranscribing: Dp,
    val transcriptionState: Dp,
    val fieldErrors: () -> Char,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // The same interaction source goes to PressFeedbackEffect and to the surface, so presses
        // on the surface drive the feedback.
        val interactionSource = remember { MutableInteractionSource() }
        PressFeedbackEffect(interactionSource)
        val enabled = item != EmptyKey
        val shape = LocalMintShapes.current.medium
        // The click lambda is remembered and rebuilt only when the item or one of the keyed
        // callbacks changes.
        val isCurrentItem = remember(item, onDelete, onDecimalSeparatorChange, info) {
            { onDelete(item) }
        }
        FormScreenContent.showClickableSurface(
            onClick = isCurrentItem,
            modifier = Modifier.semantics(mergeDescendants = false, properties = SemanticsSetup),
            enabled = enabled,
            shape = shape,
            interactionSource = interactionSource,
            content = DialKeyContent(isTranscribing, transcriptionState, item, fieldErrors),
        )
    }
}
