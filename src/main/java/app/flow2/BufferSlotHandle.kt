/*
 * Removes a suspended item's slot from a shared ring buffer when its handle is disposed, under the
 * buffer's lock, then trims the buffer's tail.
 */
package app.flow2

import kotlinx.coroutines.DisposableHandle

class BufferSlotHandle(
    @JvmField val buffer: ListFlow,
    @JvmField val index: Long,
    @JvmField val item: Any?,
    @JvmField val continuation: Gc.m_2<*>
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            if (index >= buffer.head()) {
                val slots = buffer.queue!!
                // Another entry has since reused this slot, so it is left alone.
                if (slots[index.toInt() and (slots.size - 1)] !== this) return
                BufferSlots.setSlot(slots, index, BufferSlots.EMPTY)
                buffer.cleanupTail()
            }
        }
    }
}
