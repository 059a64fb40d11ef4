package app.cache

/**
 * A value made from a suspending source on first use. It is made again when the source hands out
 * another object (e.g. the gateway client of another network); otherwise the made value is reused.
 */
class SuspendLazy<S, T>(
    private val source: suspend () -> S,
    private val create: suspend (S) -> T,
) {
    private var made: Pair<S, T>? = null

    suspend fun get(): T {
        val current = source()
        made?.let { (from, value) -> if (from === current) return value }
        return create(current).also { made = current to it }
    }

    suspend fun load(): T = get()
}
