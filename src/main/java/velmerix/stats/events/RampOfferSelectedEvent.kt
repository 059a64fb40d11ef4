/*
 * Holds a ramp offer selection event whose four properties are nullable and default to null. The
 * seen constructor maps bit 0x1 to type, 0x2 to offer, 0x4 to shownOffersCount and 0x8 to from.
 * For example, seen 0x5 keeps type and shownOffersCount.
 */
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
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(seen: Int, type: RampType?, offer: RampOffer?, shownOffersCount: Int?, from: RampPromoAction?) : this(
        if ((seen and 0x1) == 0) null else type,
        if ((seen and 0x2) == 0) null else offer,
        if ((seen and 0x4) == 0) null else shownOffersCount,
        if ((seen and 0x8) == 0) null else from,
    )

    companion object {
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            // There is one slot per property in declaration order, and offer and shownOffersCount
            // have null slots.
            arrayOf<KSerializer<*>?>(
                RampType.serializer(),
                null,
                null,
                RampPromoAction.serializer(),
            )
        }
    }
}
