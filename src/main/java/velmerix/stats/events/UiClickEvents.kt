package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * A null list means the field was absent. An empty list is a non-default value and is still
 * encoded.
 */
@Serializable
data class UiClickEvents(
    @Doc("List of logged click events.")
    val uiClickEvents: List<UiClickEvent>? = null
)
