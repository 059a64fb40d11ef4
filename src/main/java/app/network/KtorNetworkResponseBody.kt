package app.network

import io.ktor.utils.io.S_2
import io.ktor.utils.io.p_2

data class KtorNetworkResponseBody(val channel: p_2) : AutoCloseable {
    /**
     * Lets use-blocks pass the channel to S_2.c when reading ends.
     */
    override fun close() {
        S_2.c(channel)
    }
}
