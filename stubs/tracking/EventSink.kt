// Stands in for the event-recording library's sink interface (not known): the members the helper implements.
package tracking

import events.EventData

interface EventSink {
    fun isSupported(objectStorage: EventKey): Boolean

    fun lookup(asset: EventKey): EventEntry?

    fun onTimeout(it: Long)

    fun getOffset(): Long

    fun recordEvent(storageDescriptor: EventKey, event: EventData, features: Map<*, *>, uploadAllEvents: Long)
}
