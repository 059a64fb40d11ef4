/*
 * Plugin-serialized wrapper for an optional list of NotificationEvent that may hold null entries.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class NotificationEvents(
    val notificationEvents: List<NotificationEvent?>? = null,
)
