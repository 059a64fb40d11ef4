/*
 * Holds the shared state for one body: the lazy writer starts draining only when response is first
 * read, and savedResponse carries the finished copy to each later reader.
 */
package http.response.cache

import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.writer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope

class SavedResponseHolder(
    val origin: CachedResponseBody,
    val savedResponse: CompletableDeferred<ByteArray> = CompletableDeferred(),
) {
    val response: WriterJob by lazy {
        GlobalScope.writer {
            ChannelDrainer(origin, this@SavedResponseHolder).write(this)
        }
    }

}
