/*
 * Converts PnsProto to and from bytes through PnsProto.ADAPTER, so the Okio-backed DataStore can
 * load and save it.
 */
package app.push

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource

/** Reads and writes the PNS DataStore (app/cache/ServiceFactories kind 24) as PnsProto. */
internal object PnsProtoSerializer : OkioSerializer<PnsProto> {
    override val defaultValue: PnsProto = PnsProto()

    override suspend fun writeTo(t: PnsProto, sink: BufferedSink) {
        sink.write(PnsProto.ADAPTER.encode(t))
    }

    /**
     * The whole source is read before decoding. A failed decode becomes a CorruptionException, the
     * type DataStore uses to report corrupt data.
     */
    override suspend fun readFrom(source: BufferedSource): PnsProto = try {
        PnsProto.ADAPTER.decode(source.readByteArray())
    } catch (e: IOException) {
        throw CorruptionException("Failed to read proto", e)
    }
}
