/*
 * Reads and writes the feature-interest store as FeatureInterestProto through its proto ADAPTER. A
 * read that fails with an IOException is rethrown as a CorruptionException, and an empty store
 * starts from the default value.
 */
package app.cache

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource

/** Reads and writes the feature-interest DataStore (user_interests.pb, app/cache/ServiceFactories kind 0) as FeatureInterestProto. */
internal object FeatureInterestProtoSerializer : OkioSerializer<FeatureInterestProto> {
    override val defaultValue: FeatureInterestProto = FeatureInterestProto()

    override suspend fun writeTo(t: FeatureInterestProto, sink: BufferedSink) {
        sink.write(FeatureInterestProto.ADAPTER.encode(t))
    }

    override suspend fun readFrom(source: BufferedSource): FeatureInterestProto = try {
        FeatureInterestProto.ADAPTER.decode(source.readByteArray())
    } catch (e: IOException) {
        // DataStore treats CorruptionException as a corrupt file. Any other exception passes
        // through unchanged.
        throw CorruptionException("Failed to read proto", e)
    }
}
