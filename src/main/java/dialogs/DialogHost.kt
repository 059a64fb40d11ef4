package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import resources.Strings
import resources.openDownload

/** Shows the page's dialog, if any; its answer (true when confirmed) goes to [onResult]. */
@Composable
fun DialogHost(dialog: Any?, onResult: (Any?) -> Unit) {
    if (dialog == null) return
    AlertDialog(
        onDismissRequest = { onResult(false) },
        confirmButton = { TextButton({ onResult(true) }) { Text(stringResource(Strings.openDownload)) } },
        text = { Text(dialog.toString()) },
    )
}
