/*
 * Event recording which payment method id was selected for a ramp type.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampType

data class PaymentMethodSelected(
    val type: RampType,
    val paymentMethodId: String,
) : AnalyticsEvent()
