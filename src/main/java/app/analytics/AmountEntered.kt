/*
 * Analytics event for a ramp amount entered, with its payment method and whether it was suggested.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampType
import currency.Money2

data class AmountEntered(
    val type: RampType,
    val money: Money2,
    val suggested: Boolean,
    val paymentMethodId: String,
) : AnalyticsEvent()
