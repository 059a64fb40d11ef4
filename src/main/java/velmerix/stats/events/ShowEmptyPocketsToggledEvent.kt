/*
 * A serializable event that records whether show empty pockets was switched on or off, or null
 * when this is not set.
 */
package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.ShowEmptyPocketsToggledEvent")
data class ShowEmptyPocketsToggledEvent(
    @Doc("True if show empty pockets was turned on, false if it was turned off.")
    val active: Boolean? = null
)
