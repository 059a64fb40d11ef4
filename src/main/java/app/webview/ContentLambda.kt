/*
 * Holds reusable composable lambdas: one draws an icon beside a label, one shows fixed text, and
 * the rest emit nothing and act as slot placeholders.
 */
package app.webview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.stringResource
import org.jetbrains.compose.resources.painterResource
import app.resources.Res
import resources.labelIcon
import strings.labelText

/**
 * Composable lambdas shared by the chooser screens.
 */
object ContentLambda {

    // Icon followed by its label, both tinted with the same theme color
    val labelRow: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The color is read inside the lambda, so it follows whichever MaterialTheme wraps the
            // call site.
            val color = MaterialTheme.colorScheme.q
            // The label string is also used as the icon's content description.
            Icon(
                painterResource(Res.drawable.labelIcon),
                stringResource(labelText),
                Modifier.size(18.dp),
                color,
            )
            Text(stringResource(labelText), color = color, style = MaterialTheme.typography.m)
        }
    }

    /**
     * This lambda and the other empty ones below emit no UI, so they fill a required slot without
     * drawing anything.
     */
    val emptyContent: @Composable () -> Unit = {}

    val blankContent: @Composable () -> Unit = {}

    val noContent: @Composable () -> Unit = {}

    val emptySlot: @Composable () -> Unit = {}

    /**
     * This text is a literal rather than a string resource, so it is not localized.
     */
    val actionsText: @Composable () -> Unit = {
        Text("actions")
    }

    val blankSlot: @Composable () -> Unit = {}
}
