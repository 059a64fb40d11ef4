package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All fields optional; sectionEvents holds one DiscoverSectionEvent per string key.
 */
@Serializable
data class DiscoverEvent(
    val configurationId: String? = null,
    val entryPoint: String? = null,
    val sectionEvents: Map<String, DiscoverSectionEvent>? = null,
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(seen: Int, configurationId: String?, entryPoint: String?, sectionEvents: Map<*, *>?) : this(
        if ((seen and 0x1) == 0) null else configurationId,
        if ((seen and 0x2) == 0) null else entryPoint,
        if ((seen and 0x4) == 0) null else sectionEvents as Map<String, DiscoverSectionEvent>?,
    )

    companion object {
        /** The serializers of the three properties in order, each built on first use. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), DiscoverSectionEvent.serializer()) },
        )
    }
}
