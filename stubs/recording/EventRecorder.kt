// Stands in for the event-recording library's recorder (not known): records one event with its features.
package recording

import events.EventData
import tracking.EventKey

interface EventRecorder {
    fun record(key: EventKey, event: EventData, features: Map<*, *>, uploadAllEvents: Long)
}
