/*
 * Groups a button's background, content and optional border colors.
 */
package app.ui2

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val background: Color,
    val content: Color,
    val border: Color?,
)
