/*
 * Copies the origin body into the first reader's channel while collecting every byte, then hands
 * the collected bytes or the failure to the holder's savedResponse for later readers.
 */
package http.response.cache

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.build
import io.ktor.utils.io.core.writePacket
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.writePacket
import kotlinx.io.readByteArray

class ChannelDrainer(private val origin: CachedResponseBody, private val holder: SavedResponseHolder) {
    suspend fun write(scope: WriterScope) {
        val body = BytePacketBuilder()
        try {
            while (!origin.origin.isClosedForRead) {
                if (origin.origin.availableForRead == 0) {
                    origin.origin.awaitContent(1)
                }
                val packet = origin.origin.readPacket(origin.origin.availableForRead)

                // Forwarding to the first reader may fail; the saved copy is still collected
                try {
                    if (!scope.channel.isClosedForWrite) {
                        // peek() forwards a copy without consuming the packet, so the same bytes
                        // can still be appended to body below.
                        scope.channel.writePacket(packet.peek())
                        scope.channel.flush()
                    }
                } catch (_: Exception) {
                }

                body.writePacket(packet)
            }

            // An origin closed with a cause also ends the loop, so the cause is rethrown here
            // instead of saving a truncated body.
            origin.origin.closedCause?.let { throw it }

            holder.savedResponse.complete(body.build().readByteArray())
        } catch (cause: Throwable) {
            holder.savedResponse.completeExceptionally(cause)
            throw cause
        }
    }
}
