package app.appdata

import java.io.IOException

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource

/** Reads and writes app_data.pb, the DataStore that [AppDataRepository] keeps. */
internal object AppDataSerializer : OkioSerializer<AppDataProto> {
    override val defaultValue: AppDataProto = AppDataProto.ADAPTER.decode(ByteArray(0))

    override suspend fun writeTo(t: AppDataProto, sink: BufferedSink) {
        sink.write(AppDataProto.ADAPTER.encode(t))
    }

    override suspend fun readFrom(source: BufferedSource): AppDataProto {
        val bytes = source.readByteArray()
        return try {
            AppDataProto.ADAPTER.decode(bytes)
        } catch (e: IOException) {
            throw CorruptionException("Failed to read proto", e)
        }
    }
}
