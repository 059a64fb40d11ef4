package app.analytics

import app.ramp.events.RampType
import currency.Money2

/**
 * Event for an amount entered in a ramp, with its payment method.
 */
data class AmountEntered(
    val type: RampType,
    val money: Money2,
    val suggested: Boolean,
    val paymentMethodId: String,
) : DeleteBlock()
