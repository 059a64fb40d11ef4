// Stands in for the camera QR scanner (the device's camera preview and decoder, not here): it hands over the text that the run sets in the system property scanner.text (the start command's -Dscanner.text=...), else reports an error.
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/** Scans once while [scannerEnabled]: [onResult] gets the scanned text and its format (none here), [onError] a failure. */
@Composable
fun QrScanner(
    onBack: () -> Unit,
    onError: (Any?) -> Unit,
    scannerEnabled: Boolean,
    modifier: Modifier,
    onResult: (Any?, Any?) -> Unit,
) {
    LaunchedEffect(scannerEnabled) {
        if (!scannerEnabled) return@LaunchedEffect
        val text = System.getProperty("scanner.text")
        if (text.isNullOrEmpty()) onError(null) else onResult(text, null)
    }
}
