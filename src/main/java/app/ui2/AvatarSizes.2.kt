package app.ui2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Groups container size, icon size and text style; holds no logic.
 */
data class AvatarSizes(
    val containerSize: Dp,
    val iconSize: Dp,
    val textStyle: TextStyle,
)
