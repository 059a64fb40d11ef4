/*
 * Holds the metadata a submission server adds to a record, with every field nullable, and
 * serializes it with the custom serializer named in the annotation. The secondary constructor
 * takes a bit mask of the elements read as its first argument, drops it, and passes the twelve
 * values on in the same order. The companion gives element serializers by index for that
 * serializer's use.
 */
package app.identifiers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** What the submission server adds to a submitted record; all fields are optional. */
@Serializable(with = OSPSubmissionServerMetadataSerializer::class)
data class OspSubmissionServerMetadata(
    val receivedTimestamp: Long?,
    val remoteIPAddr: String?,
    val remoteGeoCountry: String?,
    val remoteGeoCity: String?,
    val remoteGeoSubdivision: String?,
    val forwarded: List<String>?,
    val forwardedGeoCountry: String?,
    val forwardedGeoCity: String?,
    val forwardedGeoSubdivision: String?,
    val receivingNode: String?,
    val writeKeyTags: Map<String, String>?,
    val incomingAvroDatumSize: Int?,
) {
    // Used by the deserializer; seen has one bit per element read.
    constructor(
        seen: Int,
        receivedTimestamp: Long?, remoteIPAddr: String?, remoteGeoCountry: String?, remoteGeoCity: String?,
        remoteGeoSubdivision: String?, forwarded: List<String>?, forwardedGeoCountry: String?,
        forwardedGeoCity: String?, forwardedGeoSubdivision: String?, receivingNode: String?,
        writeKeyTags: Map<String, String>?, incomingAvroDatumSize: Int?,
    ) : this(
        receivedTimestamp, remoteIPAddr, remoteGeoCountry, remoteGeoCity, remoteGeoSubdivision, forwarded,
        forwardedGeoCountry, forwardedGeoCity, forwardedGeoSubdivision, receivingNode, writeKeyTags,
        incomingAvroDatumSize,
    )

    /**
     * Array indices follow the constructor's field order, so 5 is forwarded and 10 is
     * writeKeyTags. Each entry is lazy and builds its serializer the first time that index is
     * read.
     */
    companion object {
        /** Serializers of the list (5) and map (10) elements; the other entries are unused. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = Array(12) { i ->
            lazy {
                // Any other index gets the String serializer. For example, index 2
                // (remoteGeoCountry) yields String.serializer().
                when (i) {
                    5 -> ListSerializer(String.serializer())
                    10 -> MapSerializer(String.serializer(), String.serializer())
                    else -> String.serializer()
                } as KSerializer<Any?>
            }
        }
    }
}
