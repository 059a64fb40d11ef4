package app.queue

import kotlinx.serialization.Serializable

/** Where a phone-registration request stands in the backend queue. */
@Serializable
enum class QueueState {
    Queued,
    Completed,
    Failed,
    Rejected,
}
