/*
 * Holds four optional lists of UI dialog events, each null by default, and is serialized through
 * UiDialogEventsSerializer, which is named on the class.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable(with = UiDialogEventsSerializer::class)
data class UiDialogEvents(
    val addCashDialogEvents: List<AddCashDialogEvent>? = null,

    val notOnVelmeRixDialogEvents: List<NotOnVelmeRixDialogEvent>? = null,

    val phoneNumberDisconnectedDialogEvents: List<PhoneNumberDisconnectedDialogEvent>? = null,

    val rateDialogEvents: List<RateDialogEvent>? = null,
) {
    companion object {
        /**
         * These are lazily built list serializers, one per property in declaration order.
         * PUBLICATION mode keeps the first computed value if threads race.
         */
        val serializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<AddCashDialogEvent>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<NotOnVelmeRixDialogEvent>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<PhoneNumberDisconnectedDialogEvent>>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RateDialogEvent>>() },
        )
    }
}
