/*
 * Renders an error's message and optional stack trace in a scrolling column. Both report and back
 * are forwarded to the root through component.callbacks.component, and the screen holds no state
 * of its own.
 */
package app.compose.buttons

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.error_screen_message
import app.resources.strings.report
import org.jetbrains.compose.resources.stringResource

/**
 * The Error screen: the error's message and stack trace, and the report action, which opens a prefilled
 * problem-report ticket through the root (callbacks.component) with the message and stack trace as details. Back leaves it.
 */
@Composable
fun ErrorScreen(component: ErrorComponent) {
    val args = component.args
    BackHandler { component.callbacks.component.navigateBack() }
    // The column scrolls because a stack trace can be taller than the screen. The padding is
    // applied inside the scrolled area.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(Res.string.error_screen_message), style = MaterialTheme.typography.titleLarge)
        Text(args.message, style = MaterialTheme.typography.bodyLarge)
        // When there is no stack trace, only the message is shown.
        args.stacktrace?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Button(onClick = {
            component.callbacks.component.openReport(
                buildString {
                    // The report text is the message, then a newline and the stack trace when
                    // there is one. For example, "boom" with trace "at X" gives "boom\nat X".
                    append(args.message)
                    args.stacktrace?.let { append('\n').append(it) }
                },
            )
        }) {
            Text(stringResource(Res.string.report))
        }
    }
}
