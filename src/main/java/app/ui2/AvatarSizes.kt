package app.ui2

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class AvatarSizes(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val textStyle: TextStyle,
    val cornerShape: CornerBasedShape,
    val gap: Dp,
    val minHeight: Dp,
    val borderWidth: Dp,
) {
    /**
     * Prints as "Sizes(...)" rather than the class name, listing every field in declaration order.
     */
    override fun toString(): String =
        "Sizes(horizontalPadding=$horizontalPadding, verticalPadding=$verticalPadding, textStyle=$textStyle, " +
            "cornerShape=$cornerShape, gap=$gap, minHeight=$minHeight, borderWidth=$borderWidth)"
}

/**
 * Groups container size, icon size and text style; holds no logic. The sizes are dp values as floats.
 */
data class AvatarSizes2(
    val containerSize: Float,
    val iconSize: Float,
    val textStyle: TextStyle,
)
