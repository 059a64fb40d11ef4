/*
 * Draws one of three composables, chosen by an integer mode, and passes the same text and content
 * callback to each.
 */
package funds

import androidx.compose.runtime.Composable
import app.resources.strings.SizeKeys
import app.resources.strings.Strings
import app.theme.AppTheme
import org.jetbrains.compose.resources.stringResource

internal class ComposeRenderer(private val text: String, private val content: () -> Unit, private val mode: Int) {
    @Composable
    fun Render() {
        // Mode 0 gives a ToggleChip and 1 a TitledCard with scroll restart on content change
        // turned off. Any other value, negative ones included, gives a RoundedButton.
        when (mode) {
            0 -> ToggleChip(label = text, content = content)
            1 -> TitledCard(title = text, shouldRestartScrollOnContentChange = false,
                content = { content() })

            else -> RoundedButton(
                stringResource(Strings.label, text),
                content,
                null,
                SizeKeys.Small,
                roundedButtonColors(
                    containerColor = AppTheme.colors.primary,
                    disabledContainerColor = AppTheme.colors.primary,
                ),
                false,
                null,
                null,
            )
        }
    }
}
