/*
 * Sends each reported event to every registered listener, in list order, inside one coroutine
 * launched on the main scope with the provider's unconfined dispatcher.
 */
package app.analytics

import app.coroutines.DispatcherProvider
import app.send.ui.SendComposables as Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class EventDispatcher(
    private val mainScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val eventDao: EventDao,
    private val listeners: ArrayList<EventListener>,
) : EventListener, EventReporter {
    /**
     * report and onEvent share one path, so both interfaces reach the same listeners.
     */
    override fun report(event: Event) = onEvent(event)

    override fun onEvent(event: Event) {
        mainScope.launch(dispatchers.unconfinedDispatcher()) {
            // Notify all the listeners
            listeners.forEach {
                it.onEvent(event)
            }
        }
    }
}
