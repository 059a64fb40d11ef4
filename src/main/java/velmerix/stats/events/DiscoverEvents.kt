/*
 * Wraps an optional list of DiscoverEvent records, null when absent.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverEvents(
    val discoverEvents: List<DiscoverEvent>? = null,
    )
