package app.analytics

import velmerix.stats.events.RampOffers
import velmerix.stats.events.RampPromoAction
import app.ramp.events.RampType

/**
 * From defaults to PROMO_CARD when the caller gives no source.
 */
public data class RampPromoShown(
    val isDefaultPaymentMethod: Boolean,
    val type: RampType,
    val offers: List<*>,
    val action: RampOffers,
    val defaultPaymentMethodId: String,
    val from: RampPromoAction = RampPromoAction.PROMO_CARD,
) : DeleteBlock()
