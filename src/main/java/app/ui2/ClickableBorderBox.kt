/*
 * Wraps content in a Box that draws an optional border and a filled background in the given shape,
 * clips to that shape and handles clicks with the current indication.
 */
package app.ui2

import I.f_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

@Composable
fun ClickableBorderBox(
    modifier: Modifier,
    border: BorderStroke?,
    shape: f_2,
    background: Color,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so its size and padding apply outside the border; clip
    // comes before clickable so the press indication stays inside the shape.
    val modifier = modifier
        .then(
            if (border != null)
                Modifier.border(border, shape)
            else
                Modifier
        )
        .background(
            color = background,
            shape = shape
        )
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            onClick = onClick
        )

    // propagateMinConstraints makes the content at least as large as the Box's minimum size.
    Box(
        modifier = modifier,
        propagateMinConstraints = true
    ) {
        content()
    }
}
