package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class UiViewImpressionEvents(
    val viewImpressionEvents: List<ViewImpressionEvent>? = null
) {
    // Used when deserializing: the list stays null when its bit is missing in [seen].
    constructor(seen: Int, viewImpressionEvents: List<ViewImpressionEvent>?) : this(
        if ((seen and 1) == 0) null else viewImpressionEvents
    )

    /**
     * Serializers are built lazily on first use. PUBLICATION mode may compute one on several
     * threads, but every reader gets the first published instance.
     */
    companion object {
        @JvmField
        val serializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ViewImpressionEventSerializer) }
        )
    }
}
