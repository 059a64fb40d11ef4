/*
 * Stores the developer settings for DataStore as one protobuf message, encoded and decoded whole.
 */
package velmerix.model.preferences

import java.io.IOException

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource

/** Reads and writes developer_preferences.pb, the developer settings' DataStore. */
internal object DeveloperPreferencesSerializer : OkioSerializer<DeveloperPreferences> {
    /**
     * Decoding zero bytes gives a message with every field at its default.
     */
    override val defaultValue: DeveloperPreferences = DeveloperPreferences.ADAPTER.decode(ByteArray(0))

    override suspend fun writeTo(t: DeveloperPreferences, sink: BufferedSink) {
        sink.write(DeveloperPreferences.ADAPTER.encode(t))
    }

    override suspend fun readFrom(source: BufferedSource): DeveloperPreferences {
        val bytes = source.readByteArray()
        return try {
            DeveloperPreferences.ADAPTER.decode(bytes)
        } catch (e: IOException) {
            // A decode failure is rethrown as DataStore's CorruptionException, keeping the
            // IOException as its cause.
            throw CorruptionException("Failed to read proto", e)
        }
    }
}
