/*
 * Builds an outlined text button in two layers. ColoredTextButton turns one colour into a border
 * and content colour and fills in defaults, and ClickableTextButton passes it all to
 * OutlinedButton with a minimum height and a Text inside. With Color.Unspecified, the theme's
 * default outlined border and colours are used unchanged.
 */
package app.phone.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.slot.buttonLabel

/**
 * Also the default minimum button height in ColoredTextButton, so buttons are at least 24 dp tall.
 */
val IconSize = 24.dp
/**
 * In start, top, end, bottom order: 8 dp at the sides and 4 dp above and below.
 */
val ContentPadding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)

@Composable
fun ClickableTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    border: BorderStroke,
    colors: ButtonColors,
    padding: PaddingValues,
    minHeight: Dp,
    shape: Shape,
    style: TextStyle,
) {
    // defaultMinSize applies only where incoming constraints set no minimum, so a size fixed in
    // the caller's modifier takes precedence.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = minHeight),
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = padding,
    ) {
        Text(text = text, style = style)
    }
}

@Composable
fun ColoredTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    padding: PaddingValues = ContentPadding,
    minHeight: Dp = IconSize,
    shape: Shape = ButtonDefaults.outlinedShape,
    style: TextStyle = MaterialTheme.typography.buttonLabel,
) {
    val border: BorderStroke
    val colors: ButtonColors
    if (color != Color.Unspecified) {
        // Keeps the theme border's width but draws it in the given colour, and contentColor tints
        // the label the same.
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder(enabled = true).width, color)
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
    } else {
        border = ButtonDefaults.outlinedButtonBorder(enabled = true)
        colors = ButtonDefaults.outlinedButtonColors()
    }

    ClickableTextButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        border = border,
        colors = colors,
        padding = padding,
        minHeight = minHeight,
        shape = shape,
        style = style,
    )
}
