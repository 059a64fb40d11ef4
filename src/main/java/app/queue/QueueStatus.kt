/*
 * Queue status model with a state and an optional estimated wait in seconds, serialized by the
 * custom QueueStatusSerializer.
 */
package app.queue

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable(with = QueueStatusSerializer::class)
data class QueueStatus(
    val status: QueueState,
    val estimatedSeconds: Int?,
) {
    /**
     * Each entry is lazy, so a serializer is built only on first access. The nullable Int
     * serializer accepts a null estimate.
     */
    companion object {
        // The element serializers that QueueStatusSerializer reads, status first.
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy { QueueState.serializer() }, lazy { Int.serializer().nullable })
    }
}
