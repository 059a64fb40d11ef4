package constraints

/** Enqueues background work under its unique name; [retry] replaces work already queued under that name. */
interface CallaLinSyncClient {
    fun enqueue(work: WorkRequest, retry: Boolean = false)
}
