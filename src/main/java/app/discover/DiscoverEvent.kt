/*
 * Analytics payload from the catalog page: only configurationId and sectionId are required, and
 * the swipe, position, impression and click counts may be absent.
 */
package app.discover

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverEvent(
  val configurationId: String,
  val sectionId: String,
  val swipes: Int? = null,
  val elementId: String? = null,
  val position: Int? = null,
  val impressions: Int? = null,
  val clicks: Int? = null,
)
