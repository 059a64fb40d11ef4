/*
 * Supplies RowScope content lambdas, so these labels can be placed directly inside a button's row.
 */
package withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import strings.secondary_button_label
import strings.secondary_button_styled_label

// Content slots for ButtonSecondary.
internal val secondaryButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.secondary_button_label))
}

/**
 * Same shape as secondaryButtonLabel, but with its own string and the labelLarge style.
 */
internal val secondaryButtonStyledLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.secondary_button_styled_label),
        style = MaterialTheme.typography.labelLarge,
    )
}
