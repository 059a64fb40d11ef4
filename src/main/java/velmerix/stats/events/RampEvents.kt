/*
 * Holds seven optional lists of ramp-section stats events, each null by default. A secondary
 * constructor takes a bitmask, seen, plus all seven lists, and keeps a list only if its bit is
 * set. For seen = 0x5, bits 0 and 2 keep rampOpenedEvents and paymentMethodSelectedEvents, and the
 * other five become null even if non-null lists were passed. The companion provides one lazily
 * built list serializer per property.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

/**
 * Events regarding the Ramp section.
 */
@Serializable
data class RampEvents(
 @Doc("Stats related to the ramp section being opened.")
 val rampOpenedEvents: List<RampOpenedEvent>? = null,

 @Doc("Stats related to the ramp promo section being shown.")
 val rampPromoShownEvent: List<RampPromoShownEvent>? = null,

 @Doc("Stats related to the payment method selection screen.")
 val paymentMethodSelectedEvents: List<RampPaymentMethodSelectedEvent>? = null,

 @Doc("Stats related to the amount entering screen.")
 val amountEnteredEvents: List<RampAmountEnteredEvent>? = null,

 @Doc("Stats related to ramp offers being shown.")
 val offersShownEvent: List<RampOffersShownEvent>? = null,

 @Doc("Stats related to an offer being chosen.")
 val offerSelectedEvents: List<RampOfferSelectedEvent>? = null,

 @Doc("Stats related to transaction to exchange being sent (e.g. for off-ramp).")
 val withdrawToExchangeTransactionSentEvents: List<WithdrawToExchangeTransactionSentEvent>? = null,
) {
    // Used when deserializing: a list whose bit is missing from seen stays null. Bit n guards the
    // n-th property.
    constructor(
        seen: Int,
        rampOpenedEvents: List<RampOpenedEvent>?,
        rampPromoShownEvent: List<RampPromoShownEvent>?,
        paymentMethodSelectedEvents: List<RampPaymentMethodSelectedEvent>?,
        amountEnteredEvents: List<RampAmountEnteredEvent>?,
        offersShownEvent: List<RampOffersShownEvent>?,
        offerSelectedEvents: List<RampOfferSelectedEvent>?,
        withdrawToExchangeTransactionSentEvents: List<WithdrawToExchangeTransactionSentEvent>?
    ) : this(
        if ((seen and 0x1) == 0) null else rampOpenedEvents,
        if ((seen and 0x2) == 0) null else rampPromoShownEvent,
        if ((seen and 0x4) == 0) null else paymentMethodSelectedEvents,
        if ((seen and 0x8) == 0) null else amountEnteredEvents,
        if ((seen and 0x10) == 0) null else offersShownEvent,
        if ((seen and 0x20) == 0) null else offerSelectedEvents,
        if ((seen and 0x40) == 0) null else withdrawToExchangeTransactionSentEvents
    )

    /**
     * Index n holds the serializer for the n-th property, in the same order as the bits of seen.
     * Adding a property therefore means adding an entry, a bit and a constructor parameter at
     * matching positions.
     */
    companion object {
        // PUBLICATION mode lets racing threads each compute a serializer, but only the first
        // stored value is kept and returned afterwards.
        val serializers  = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RampOpenedEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RampPromoShownEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) {serializer<List<RampPaymentMethodSelectedEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RampAmountEnteredEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RampOffersShownEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<RampOfferSelectedEvent>>()},
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<List<WithdrawToExchangeTransactionSentEvent>>()},
        )
    }
}
