/*
 * Builds two registration UI pieces: a full-width padded column with an image, a title formatted
 * with the given message, a secondary explanation and an action button, plus a bottom bar that
 * holds only such a button. Both hand the button to IconButtonRow, passing the click callback, the
 * loading flag, a modifier and an enabled flag, with a Text label as its content.
 */
package ui.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.generated.resources.action_content_button
import app.generated.resources.action_content_image
import app.generated.resources.action_content_message
import app.generated.resources.action_content_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ActionContent(
    message: String,
    isLoading: Boolean,
    isEnabled: Boolean,
    onAction: () -> Unit
) = Column(Modifier.fillMaxWidth().padding(24.dp)) {

    Image(painterResource(Res.drawable.action_content_image), null, Modifier.fillMaxWidth())
    Spacer(Modifier.height(24.dp))

    // The title resource is a format string, and message fills its argument.
    Text(
        stringResource(Res.string.action_content_title, message),
        style = MaterialTheme.typography.headlineMedium,
    )
    Spacer(Modifier.height(8.dp))

    Text(
        stringResource(Res.string.action_content_message),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(Modifier.height(24.dp))

    // The enabled flag is !isLoading && isEnabled, so isLoading=true with isEnabled=true gives
    // false, and the button is enabled only when not loading and allowed.
    IconButtonRow(onAction, isLoading, Modifier.fillMaxWidth(), !isLoading && isEnabled) {
        Text(stringResource(Res.string.action_content_button))
    }
}

/**
 * Unlike ActionContent, isEnabled is passed through unchanged here, so the loading flag does not
 * disable it. navigationBarsPadding keeps the bar above the system navigation bar.
 */
@Composable
fun ActionButtonBar(
    onAction: () -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean,
    label: String,
) = IconButtonRow(
    onAction,
    isLoading,
    Modifier.fillMaxWidth().padding(24.dp).navigationBarsPadding(),
    isEnabled,
) {
    Text(label)
}
