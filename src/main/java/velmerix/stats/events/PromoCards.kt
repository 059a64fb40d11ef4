package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer

@Serializable
data class PromoCards(
    val promoCards: Map<PromoCardId, List<SequencePosition>>? = null,
) {
    companion object {
        /**
         * Single slot for the promoCards map; concurrent first access may build it twice, but only
         * one result is kept.
         */
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOf(
                MapSerializer(
                    PromoCardId.serializer(),
                    ListSerializer(SequencePosition.serializer()),
                )
            )
        }
    }
}
