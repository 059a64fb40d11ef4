/*
 * Renders a required label as a pill: text on a circle-clipped background colour with inner
 * padding, pushed down by contentPadding when isSelected is set. The custom layout step hands
 * placement to LayoutOffsetLambda. An onGloballyPositioned callback converts the laid-out pixel
 * height to Dp through density and stores it in the recipient state the caller owns.
 */
package funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
private fun ClickableSectionContent(
        text: String?,
        contentPadding: Dp,
        backgroundColor: Color,
        density: Density,
        recipient: MutableState<Dp>,
        isSelected: Boolean,
) {
    // A null text throws here, so callers must always supply a label.
    val label = text!!
    val style = MaterialTheme.typography.badgeStyle()
    // shifts the text down by contentPadding when selected
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult =
            remember(contentPadding, isSelected) {
                { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The reported size stays the placeable's own width and height, so the
                    // vertical shift moves what is drawn without changing the space the label
                    // takes in its parent.
                    layout(
                            placeable.width,
                            placeable.height,
                            placementBlock = LayoutOffsetLambda(placeable, contentPadding.value, this, isSelected)
                    )
                }
            }
    // The start padding sits outside the clip, so it spaces the pill from its neighbour without
    // being coloured, while the inner padding lies inside the background.
    val modifier = Modifier
            .layout(measure)
            .padding(start = 8.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    // Example: a height of 48 px at density 2.0 is stored as 24.dp.
    val onPositioned: (LayoutCoordinates) -> Unit = remember(density) {
        { coordinates ->
            recipient.value = with(density) { coordinates.size.height.toDp() }
        }
    }
    Text(
            text = label,
            modifier = modifier.onGloballyPositioned(onPositioned),
            style = style
    )
}
