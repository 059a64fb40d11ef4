package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A null list means the field was absent. An empty list is a non-default value and is still
 * encoded.
 */
@Serializable
data class UiClickEvents(
    @Doc("List of logged click events.")
    val uiClickEvents: List<UiClickEvent>? = null
) {
    companion object {
        /**
         * Single slot for the uiClickEvents list; concurrent first access may build it twice, but
         * only one result is kept.
         */
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOf(ListSerializer(UiClickEventSerializer))
        }
    }
}
