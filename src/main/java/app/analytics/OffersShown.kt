package app.analytics

import app.ramp.events.RampType

/**
 * Offers is an untyped list, so its elements are not type-checked here.
 */
data class OffersShown(
    val type: RampType,
    val offers: List<*>,
    val defaultPaymentMethodId: String,
) : DeleteBlock()
