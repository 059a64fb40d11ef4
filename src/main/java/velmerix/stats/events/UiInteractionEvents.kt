package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Each list may be null or hold null entries. A null list is the default and is what an absent key
 * decodes to.
 */
@Serializable
data class UiInteractionEvents(
    val localModeMainScreenToggledEvents: List<LocalModeMainScreenToggledEvent?>? = null,
    val recipientSelectedEvents: List<RecipientSelectedEvent?>? = null,
    val qrCodeScannedEvents: List<QrCodeScannedEvent?>? = null,
    val stealthModeToggledEvents: List<StealthModeToggledEvent?>? = null,
    val showEmptyPocketsToggledEvents: List<ShowEmptyPocketsToggledEvent?>? = null,
)
