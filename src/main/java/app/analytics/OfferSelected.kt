/*
 * Event for a chosen offer, recording how many offers were shown and where it was picked.
 */
package app.analytics

import app.send.ui.SendComposables as AnalyticsEvent
import velmerix.stats.events.RampPromoAction
import velmerix.stats.events.RampType

data class OfferSelected(
    val type: RampType,
    val offer: Offer2,
    val shownOffersCount: Int,
    val from: RampPromoAction,
) : AnalyticsEvent()
