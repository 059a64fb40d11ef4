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
