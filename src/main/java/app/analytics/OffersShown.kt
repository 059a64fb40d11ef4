/*
 * Event carrying the ramp offers shown and the default payment method id.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampType

data class OffersShown(
    val type: RampType,
    val offers: List<*>,
    val defaultPaymentMethodId: String,
) : AnalyticsEvent()
