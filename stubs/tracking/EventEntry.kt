// Stands in for the event-recording library's looked-up entry type (not known; no member is called).
package tracking

open class EventEntry
