/*
 * Awaits the background send and routes its Result: a failure returns the send stage to Idle and
 * publishes an error event, and a success hands the value to onSent.
 */
package app.ui.screen

import events.EventArgs
import app.util.toErrorMessage
import kotlinx.coroutines.CoroutineScope
import app.resources.Res
import resources.error_generic

internal class ResultCollectorJob(
    private val component: ConfirmPaymentComponent,
) {

    suspend fun run(scope: CoroutineScope) {
        component.runInBackground()
            .let { result ->
                result
                    .exceptionOrNull()
                    ?.let { error: Throwable ->
                        // Reset the send stage and expose the mapped error
                        component.sendState.value = Idle
                        // Passes the generic error string as the default text for the mapping.
                        val errorMessage = error.toErrorMessage(Res.string.error_generic)
                        component.errorState.value = EventArgs(errorMessage, error)
                    }
                    ?: run {
                        // Only reached on success, so getOrThrow returns without throwing.
                        val address = result.getOrThrow()
                        component.callbacks.onSent.invoke(address)
                    }
            }
    }
}
