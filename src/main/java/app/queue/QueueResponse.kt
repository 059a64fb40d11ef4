/*
 * Response carrying one id string, decoded through QueueResponseSerializer.
 */
package app.queue

import kotlinx.serialization.Serializable

@Serializable(with = QueueResponseSerializer::class)
data class QueueResponse(
    val id: String
)
