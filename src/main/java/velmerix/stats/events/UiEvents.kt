package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Represents ui events.
 */
@Serializable
data class UiEvents(
    val uiDialogEvents: UiDialogEvents? = null,
    val uiInteractionEvents: UiInteractionEvents? = null,
    val uiViewImpressionEvents: UiViewImpressionEvents? = null,
    val uiClickEvents: UiClickEvents? = null,
    val promoCards: PromoCards? = null,
    val uiDiscoverEvents: DiscoverEvents? = null,
)
