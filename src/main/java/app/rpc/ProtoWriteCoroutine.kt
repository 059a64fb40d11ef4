/*
 * Writes one protobuf message to a Ktor channel in gRPC length-prefixed framing.
 */
package app.rpc

import com.squareup.wire.ProtoAdapter
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writeInt

internal class ProtoWriteCoroutine(
    private val adapter: ProtoAdapter<Any>,

    private val message: Any,
) {
    /**
     * Required preamble for each gRPC message: compression flag and 32-bit big-endian
     * message length.
     */
    suspend fun ByteWriteChannel.invoke() {
        writeByte(COMPRESSION_FLAG)
        // The prefix comes from encodedSize, so it matches what encode writes; a 10-byte message
        // goes out as 0, then 0x0000000A, then its 10 bytes.
        val encodedMessageLen = adapter.encodedSize(message)
        writeInt(encodedMessageLen)
        val bytes = adapter.encode(message)
        writeFully(bytes, 0, bytes.size)
    }

    private companion object {
        /**
         * Zero marks the message as uncompressed.
         */
        const val COMPRESSION_FLAG: Byte = 0
    }
}
