/*
 * Connects the preferences DataStore to the generated proto's ADAPTER. A write encodes the whole
 * message and a read decodes the whole file. Decode errors are reported in the form DataStore
 * expects for corrupt files.
 */
package app.settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource

/** Reads and writes user_preferences.pb, the user preferences' DataStore (app/serialization/TypeTaggedHolder kind 13). */
internal object UserPreferencesSerializer : OkioSerializer<UserPreferencesProto> {
    /**
     * A message with every field at its proto default, which DataStore uses while no file exists
     * yet.
     */
    override val defaultValue: UserPreferencesProto = UserPreferencesProto()

    override suspend fun writeTo(t: UserPreferencesProto, sink: BufferedSink) {
        sink.write(UserPreferencesProto.ADAPTER.encode(t))
    }

    override suspend fun readFrom(source: BufferedSource): UserPreferencesProto {
        // Reads the entire file into memory before decoding it.
        val bytes = source.readByteArray()
        return try {
            UserPreferencesProto.ADAPTER.decode(bytes)
        } catch (e: IOException) {
            // As a CorruptionException, a bad file can be replaced by a corruption handler
            // configured on the DataStore. Without such a handler, the read fails.
            throw CorruptionException("Failed to read proto", e)
        }
    }
}
