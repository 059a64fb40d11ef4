/*
 * Renders one line of text at the largest font size, from the style's own size downward, that fits
 * the box's constraints, clamped to the minimum, and sizes it to the box's minimum dimensions.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun BoxWithConstraintsScope.AutoSizeTextBox(
    text: String,
    textStyle: TextStyle,
    color: Color,
    minFontSize: TextUnit,
) {
    val textMeasure = rememberTextMeasurer()

    // Shrinks the font by 10% steps until the text fits or the minimum size is reached
    val fontSize = remember(text, textStyle, constraints, minFontSize) {
        var fontSize = textStyle.fontSize
        while (fontSize >= minFontSize) {
            val overflows = textMeasure.measure(
                text = text,
                style = textStyle.copy(fontSize = fontSize),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                constraints = constraints
            ).hasVisualOverflow

            if (!overflows) break
            fontSize *= 0.9f
        }

        // If the loop stepped below the minimum, the minimum is returned: for 20.sp with a 12.sp
        // minimum that never fits, the sizes tried are 20, 18, 16.2, 14.58 and 13.12, then 11.81
        // ends the loop and 12.sp is used.
        if (fontSize >= minFontSize) fontSize else minFontSize
    }

    Text(
        text = text,
        modifier = Modifier.size(minWidth, minHeight),
        color = color,
        fontSize = fontSize,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = textStyle
    )
}
