// Stands in for the event-recording library's event payload type (not known; no member is called).
package events

open class EventData
