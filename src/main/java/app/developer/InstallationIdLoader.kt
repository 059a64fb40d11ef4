/*
 * Copies the stats installation id to the clipboard: load() reads the id on the unconfined
 * dispatcher, then sets it as plain clipboard text.
 */
package app.developer

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.withContext

class InstallationIdLoader(
    private val callback: ClipboardManager,
    private val settings: SettingsComponent,
) {
    suspend fun load() {
        // withContext returns to the caller's context, so setText below runs there and not on the
        // unconfined dispatcher.
        val installationId = withContext(settings.dispatchers.unconfinedDispatcher) {
            settings.statsInstallationIdProvider.getInstallationId()
        }
        callback.setText(AnnotatedString(installationId))
    }
}
