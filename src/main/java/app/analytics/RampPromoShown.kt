/*
 * Event for a ramp promo shown with its offers, action and default payment method; from is
 * PROMO_CARD unless the caller passes another value.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampOffers
import velmerix.stats.events.RampPromoAction
import velmerix.stats.events.RampType

public data class RampPromoShown(
    val isDefaultPaymentMethod: Boolean,
    val type: RampType,
    val offers: List<*>,
    val action: RampOffers,
    val defaultPaymentMethodId: String,
    val from: RampPromoAction = RampPromoAction.PROMO_CARD,
) : AnalyticsEvent()
