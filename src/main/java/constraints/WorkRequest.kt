package constraints

/** A unit of background work to enqueue: one-time or periodic. */
sealed interface WorkRequest
