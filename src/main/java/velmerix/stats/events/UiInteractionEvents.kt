package velmerix.stats.events

import kotlinx.serialization.KSerializer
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
) {
    companion object {
        /**
         * Entry i is the list serializer of the i-th property, built by ConfigDescriptorFactory(i)
         * on first use. PUBLICATION mode may build one twice, but every caller sees the first result.
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<Lazy<KSerializer<List<Any?>>>> = Array(5) {
            lazy(LazyThreadSafetyMode.PUBLICATION, ConfigDescriptorFactory(it)) as Lazy<KSerializer<List<Any?>>>
        }
    }
}
