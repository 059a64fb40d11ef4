/*
 * Provides three composable content lambdas for receipt slots. Two are button contents run in
 * RowScope: an icon-and-label row and a plain text label. The third is a loading spinner that
 * takes the PaddingValues handed in by its slot. Strings and the icon come from generated compose
 * resources, and colors are read from the current MaterialTheme.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.receipt_outlined_button_icon
import app.resources.receipt_outlined_button_label
import app.resources.receipt_secondary_button_label
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Icon and label of the outlined button, both tinted with the same color.
internal val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once so the icon tint and the text color stay the same.
        val color = MaterialTheme.colorScheme.onSurface
        // The icon reuses the button label string as its content description.
        Icon(
            painter = painterResource(Res.drawable.receipt_outlined_button_icon),
            contentDescription = stringResource(Res.string.receipt_outlined_button_label),
            modifier = Modifier.size(18.dp),
            tint = color,
        )
        Text(
            text = stringResource(Res.string.receipt_outlined_button_label),
            color = color,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}


// Progress indicator centered in the padded area.
internal val padding2xContent: @Composable (PaddingValues) -> Unit = { padding ->
    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        // The size stays fixed at 32dp whatever space is available. Padding is applied on the Box,
        // so the spinner is centered inside the area left after the caller's padding.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}


/**
 * The text has no explicit style or color, so it takes the content color and text style that the
 * enclosing button provides.
 */
internal val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.receipt_secondary_button_label))
}
