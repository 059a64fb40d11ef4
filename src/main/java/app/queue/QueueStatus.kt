package app.queue

import kotlinx.serialization.Serializable

/**
 * estimatedSeconds is nullable and has no default value.
 */
@Serializable
data class QueueStatus(
    val status: QueueState,
    val estimatedSeconds: Int?,
)
