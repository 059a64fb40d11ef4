// Stands in for Compose UI's PointerInputEvent (internal): the pointers of one platform event.
package input

import pointer.RawPointer

class RawPointerEvent(val uptime: Long, val pointers: List<RawPointer>)
