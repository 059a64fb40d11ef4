package work

/** A queue of requests that can be cancelled: now, or once running requests finish. */
interface RequestQueue {
    fun cancelNow()

    fun cancel()
}
