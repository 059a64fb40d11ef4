/*
 * Unsubscribes one push key through the settings' PnsService and posts the outcome as a message
 * into resultFlow, which uiState exposes.
 */
package app.developer

import app.resources.Res
import app.resources.pnsResultMessage
import app.strings.StrCompose
import app.util5.toMessage

class PnsFetchJob(
    private val settings: SettingsComponent,
    private val pnsKey: String,
) {
    suspend fun fetch() {
        val result = settings.pnsService.unsubscribe(pnsKey)
        // On failure the message is the error's own text rather than a resource string.
        settings.resultFlow.value = result.toMessage(
            StrCompose(Res.string.pnsResultMessage, emptyList())
        ) { error -> error.message }
    }
}
