/*
 * Renders a 48 dp circular avatar with a ring and a first-letter fallback over it, followed in the
 * row by a one-line selected or unselected label unless the chip is disabled. The avatar's draw
 * and layer blocks come from DrawContentOffset and GraphicsInsetScale, remembered so that new
 * instances are made only when their keys change.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.flow.stringResource
import app.resources.Res
import app.resources.avatarDescription
import app.resources.avatarPlaceholder
import app.resources.chipSelectedLabel
import app.resources.chipUnselectedLabel
import app.resources.model.painterResource
import app.ui.image.RemoteImage
import app.ui.theme.Dimens

@Composable
fun RowScope.ChipContent(
    isDisabled: Boolean,
    isSelected: Boolean,
    borderWidth: Dp,
    scaleFactor: Float,
    label: String?,
    leadingLabel: String?
) {
    Box(contentAlignment = Alignment.Center) {
        val borderColor = MaterialTheme.colorScheme.background
        val disabledCd = stringResource(Res.string.avatarDescription)
        val surfaceVariant = painterResource(Res.drawable.avatarPlaceholder)
        val backgroundColor = painterResource(Res.drawable.avatarPlaceholder)

        // drawWithContent sits outside the graphicsLayer, so the ring is drawn at full size while
        // the image is scaled and then clipped to a circle; with scaleFactor 2 the layer scale is
        // 1 - 4/48, about 0.92.
        val stateDesc = Modifier
            .size(48.dp)
            .drawWithContent(remember(borderWidth, borderColor) { DrawContentOffset(borderWidth, borderColor) })
            .graphicsLayer(remember(scaleFactor) { GraphicsInsetScale(scaleFactor) })
            .clip(CircleShape)
        RemoteImage(label, disabledCd, stateDesc, surfaceVariant, backgroundColor)

        // Without an image, the first letter of the name is shown instead.
        val text = leadingLabel?.firstOrNull()?.toString() ?: ""
        // The letter appears only when leadingLabel has a first character and label is null or
        // empty; for example label null and leadingLabel "Mia" shows M.
        val hasLabel = label != null && label.length != 0
        if (text.length > 0 && !hasLabel) {
            val labelColor = MaterialTheme.colorScheme.onPrimary
            Text(
                text,
                color = labelColor,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }

    // A disabled chip shows only the avatar.
    if (!isDisabled) {
        val selectedRes = if (isSelected) Res.string.chipSelectedLabel else Res.string.chipUnselectedLabel
        Text(
            stringResource(selectedRes),
            modifier = Modifier.padding(end = Dimens.textEndPadding),
            maxLines = 1
        )
    }
}
