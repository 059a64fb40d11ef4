// Stands in for the event-recording library's event key type (not known; no member is called).
package tracking

open class EventKey
