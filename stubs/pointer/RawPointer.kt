// Stands in for Compose UI's PointerInputEventData (internal) in compiled form: ids, offsets and scroll delta as packed Longs, type as Int.
package pointer

class RawPointer(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
)
