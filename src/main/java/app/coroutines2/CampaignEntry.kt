/*
 * Flat campaign row keyed by id, carrying a timestamp, a country code and a nullable dismissal
 * time.
 */
package app.coroutines2

import badge.BadgeColor

data class CampaignEntry(
    val id: String,
    val timestamp: Long,
    val countryCode: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val actionUrl: ActionUrlEntry,
    val buttonLabel: String,
    val surfaceColor: BadgeColor,
    val dismissedAt: Long?,
)
