/*
 * Optional swipe count and string map, encoded by DiscoverSectionEventSerializer.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable(with = DiscoverSectionEventSerializer::class)
data class DiscoverSectionEvent(
    val swipes: Int? = null,
    val pageElement: Map<String, String>? = null,
)
