/*
 * Holds a ramp-offers-shown event with three nullable properties that default to null.
 * childSerializers is built once, on first use, and lists one serializer per property in
 * declaration order, with a null slot for defaultPaymentMethodId.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class RampOffersShownEvent(
    val type: RampType? = null,
    val offers: List<RampOffer>? = null,
    val defaultPaymentMethodId: String? = null,
) {
    companion object {
        val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOf(
                RampType.serializer(),
                ListSerializer(RampOffer.serializer()),
                null,
            )
        }
    }
}
