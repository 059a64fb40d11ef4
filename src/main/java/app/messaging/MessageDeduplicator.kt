package app.messaging

import app.coroutines.DispatcherProvider
import android.util.Base64
import app.util4.sha256OfString
import kotlinx.coroutines.withContext

internal class MessageDeduplicator internal constructor(
    private val dispatchers: DispatcherProvider
) {

    /**
     * Keeps hashed message keys in insertion order. Entries are never removed.
     */
    private val seenIds = LinkedHashSet<String>()

    // Hashes the message entries in key order and remembers the hash;
    // returns false when an equal message has already been seen
    suspend fun addIfNew(message: Map<String, Any?>): Boolean {
        return withContext(dispatchers.unconfinedDispatcher()) {
            // Sorting makes the hash independent of map order. Set.add returns false for an
            // already-seen hash.
            message.toSortedMap()
                .map { (key, value) -> "[$key]=$value;" }
                .joinToString(separator = "")
                .sha256OfString()
                .let { Base64.encodeToString(it, 11) }
        }.let(seenIds::add)
    }
}
