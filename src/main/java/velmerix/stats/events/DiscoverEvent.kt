package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * All fields optional; sectionEvents holds one DiscoverSectionEvent per string key.
 */
@Serializable
data class DiscoverEvent(
    val configurationId: String? = null,
    val entryPoint: String? = null,
    val sectionEvents: Map<String, DiscoverSectionEvent>? = null,
)
