package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.MapSerializer

@Serializable
data class PromoCards(
    val promoCards: Map<String, PromoCard>? = null,
) {
    // Used when deserializing: the map stays null when its bit is missing in [seen].
    constructor(seen: Int, promoCards: Map<String, PromoCard>?) : this(
        if ((seen and 1) == 0) null else promoCards
    )

    companion object {
        /**
         * Single slot for the promoCards map; concurrent first access may build it twice, but only
         * one result is kept.
         */
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOf(
                MapSerializer(
                    String.serializer(),
                    PromoCard.serializer(),
                )
            )
        }
    }
}
