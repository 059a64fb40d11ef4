package app.input

import app.dialog.CallaLinDialogData
import app.event.EventBus
import app.payload.Payload
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends a [CallaLinDialogData] built from [payload]
 * into the event flow of [eventBus].
 */
class SuspendedLaunch(
    private val eventBus: EventBus,
    private val payload: Payload,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = eventBus.events
        // A new CallaLinDialogData is built from the same payload on every invocation.
        events.c(CallaLinDialogData(payload, 6))
    }
}
