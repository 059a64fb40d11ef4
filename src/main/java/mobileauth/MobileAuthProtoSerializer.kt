/*
 * Stores a TokenPair for a DataStore through Okio by encoding and decoding it with the message's
 * ADAPTER. Decode IOExceptions become CorruptionException, which is the failure DataStore treats
 * as a corrupt file.
 */
package mobileauth

import java.io.IOException

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource

internal object MobileAuthProtoSerializer : OkioSerializer<TokenPair> {
    override val defaultValue: TokenPair = TokenPair()

    override suspend fun writeTo(t: TokenPair, sink: BufferedSink) {
        sink.write(TokenPair.ADAPTER.encode(t))
    }

    override suspend fun readFrom(source: BufferedSource): TokenPair {
        // Reads all remaining bytes first, because decode takes the complete message at once.
        val bytes = source.readByteArray()
        return try {
            TokenPair.ADAPTER.decode(bytes)
        } catch (e: IOException) {
            throw CorruptionException("Failed to read proto", e)
        }
    }
}
