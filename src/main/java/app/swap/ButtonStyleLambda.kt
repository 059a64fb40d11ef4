package app.swap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.strings.DeveloperStrings
import app.resources.strings.ResourceLocals
import org.jetbrains.compose.resources.stringResource

/** Label content of the outlined button. */
internal val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(ResourceLocals.outlinedButtonLabel()),
        style = MaterialTheme.typography.labelLarge,
    )
}

/** Label content of the secondary button. */
internal val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(DeveloperStrings.secondaryLabel()),
    )
}
