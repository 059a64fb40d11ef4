/*
 * Draws two layers in the same box that slide sideways by the box's width as progress runs from 0
 * to 1. A single-line label moves out to the left. A row holding an optional FieldIcon and a
 * single-line value text moves in from the right. The row keeps its own copies of the value,
 * placeholder and hint flag, so while shouldUpdate is false it keeps showing the last values taken
 * while it was true.
 */
package app.phone.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.util5.FieldIcon

@Composable
internal fun BoxWithConstraintsScope.LabeledFieldContent(
    label: String?,
    progress: State<Float>,
    hintColor: Color,
    shouldUpdate: Boolean,
    valueText: String,
    placeholder: String,
    showHint: Boolean,
    textColor: Color,
) {
    val density = LocalDensity.current
    // Slide distance for both layers, converted to pixels because translationX is in pixels.
    val labelWidth = with(density) { maxWidth.toPx() }
    // Mode 0 gives translationX = -progress × width: in place at progress 0, one full width to the
    // left at 1. The State is read only inside the layer block, not during composition here.
    val labelLayer = remember(labelWidth, progress) { SlideGraphicsLayer(labelWidth, progress, 0) }
    Text(
        text = label ?: "",
        modifier = Modifier.graphicsLayer(labelLayer),
        color = hintColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    // Mode 1 gives translationX = (1 − progress) × width; with 400 px of width, progress 0.25 puts
    // the row 300 px to the right, and it reaches 0 at progress 1.
    val contentLayer = remember(labelWidth, progress) { SlideGraphicsLayer(labelWidth, progress, 1) }
    Row(
        modifier = Modifier.matchParentSize().graphicsLayer(contentLayer),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Remembered without keys, so these take the arguments once at first composition and later
        // only through the branch below.
        val valueHolder = remember { mutableStateOf(valueText) }
        val placeholderHolder = remember { mutableStateOf(placeholder) }
        val hintHolder = remember { mutableStateOf(showHint) }

        // The shown values are only refreshed while the update flag is set
        if (shouldUpdate) {
            valueHolder.value = valueText
            placeholderHolder.value = placeholder
            hintHolder.value = showHint
        }

        if (hintHolder.value) {
            val hintSlot = placeholderHolder.value
            // The placeholder string is what gets handed to FieldIcon; it is not drawn as text in
            // this row.
            FieldIcon(Modifier.size(24.dp), hintSlot)
        }

        // Weight gives the value text whatever width is left after the icon and the 16 dp gap, and
        // Ellipsis cuts it at that width.
        val layoutModifier = Modifier.weight(1f, fill = true)
        Text(
            text = valueHolder.value,
            modifier = layoutModifier,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
