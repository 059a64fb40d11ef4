package app.async

/**
 * Runs [select] on each item of a list, in order, and keeps the non-null results: an item is dropped when
 * [select] gives null for it, and a kept item comes back as what [select] made of it.
 */
class SuspendListFilter<T, R : Any>(private val select: suspend (T) -> R?) {
    suspend fun filter(items: List<T>): List<R> = items.mapNotNull { select(it) }
}
