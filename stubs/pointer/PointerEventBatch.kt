// Stands in for Compose UI's InternalPointerEvent (internal): the changes by pointer id, with the event they came from.
package pointer

import input.RawPointerEvent
import sparse.LongKeyedArray

class PointerEventBatch(val changes: LongKeyedArray, val pointerInputEvent: RawPointerEvent)
