/*
 * Shows either a label or the entered text in the same space, sliding between them over 200 ms
 * whenever the text turns empty or non-empty. An optional trailing icon sits at the end of the
 * row. Progress animates toward 1 while there is text and toward 0 when it is empty, and
 * LabeledFieldContent uses it to slide the label out and the value in. Content is refreshed only
 * while the text is non-empty, so clearing it leaves the last value visible as it slides away.
 */
package app.phone.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation3.SwapEasing

@Composable
internal fun BoxScope.RoundedFieldWithLabel(
    text: String,
    trailingIcon: (@Composable () -> Unit)?,
    activeColor: Color,
    inactiveColor: Color,
    label: String,
    supportingText: String,
    isError: Boolean,
) {
    Row(
        modifier = Modifier.matchParentSize(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val active = text.isNotEmpty()
        // Only emptiness matters: "1" and "12345" both target 1, so typing more characters does
        // not restart the animation.
        val targetProgress = if (active) 1f else 0f
        val animatedProgress = animateFloatAsState(
            targetValue = targetProgress,
            animationSpec = tween(durationMillis = 200, easing = SwapEasing),
            label = "Value/Placeholder swap animation",
        )
        // Weight makes this box the row width minus the trailing icon and the 4 dp gap, and
        // BoxWithConstraints exposes that width as the slide distance.
        val labelWeight = Modifier.weight(1f, fill = true).fillMaxHeight()
        BoxWithConstraints(
            modifier = labelWeight,
            contentAlignment = Alignment.CenterStart,
        ) {
            // supportingText becomes the placeholder passed to FieldIcon, which shows only if
            // isError was true at the last composition with non-empty text.
            LabeledFieldContent(
                label = label,
                progress = animatedProgress,
                hintColor = inactiveColor,
                shouldUpdate = active,
                valueText = text,
                placeholder = supportingText,
                showHint = isError,
                textColor = activeColor,
            )
        }

        if (trailingIcon != null) {
            // The icon picks up the active or inactive colour through LocalContentColor; it
            // switches at once rather than following the animation.
            val labelColor = if (active) activeColor else inactiveColor
            CompositionLocalProvider(LocalContentColor provides labelColor) {
                trailingIcon()
            }
        }
    }
}
