package velmerix.stats.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RampOfferSelectedEvent(
    val type: RampType? = null,
    val offer: RampOffer? = null,
    val shownOffersCount: Int? = null,
    val from: RampPromoAction? = null,
) {
    companion object {
        /**
         * Slots follow property order; the null slots for offer and shownOffersCount must be
         * handled by any reader.
         */
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOf<KSerializer<*>?>(
                RampType.serializer(),
                null,
                null,
                RampPromoAction.serializer(),
            )
        }
    }
}
