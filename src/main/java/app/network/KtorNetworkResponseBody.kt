package app.network

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

data class KtorNetworkResponseBody(val channel: ByteReadChannel) : AutoCloseable {
    /**
     * Lets use-blocks cancel the channel when reading ends.
     */
    override fun close() {
        channel.cancel()
    }
}
