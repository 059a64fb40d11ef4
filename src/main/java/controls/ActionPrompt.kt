package controls

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import resources.Strings
import resources.openDownload

/** Shows the page's prompt, if any, with a confirm and a dismiss answer. */
@Composable
fun ActionPrompt(prompt: Any?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (prompt == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(Strings.openDownload)) } },
        text = { Text(prompt.toString()) },
    )
}
