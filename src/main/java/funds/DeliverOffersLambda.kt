/*
 * Sends one OffersShown report per call, built from the current state. Finished and empty states
 * report a list, and the idle state sends nothing.
 */
package funds

import app.analytics.EventReporter
import app.analytics.OffersShown
import velmerix.stats.events.RampType

class DeliverOffersLambda(
    private val state: PaymentMarker,
    private val callback: EventReporter,
    private val target: RampType,
    private val title: String,
    private val locale: String,
) {
    operator fun invoke() {
        when (val cached = state) {
            is OffersFinished -> {
                // Each offer is converted with its zero-based position, so the reported list keeps
                // the original order.
                val offers = cached.offers.mapIndexed { index, offer ->
                    OffersScreens.toPaymentMethod(offer, locale, index)
                }
                callback.report(OffersShown(target, offers, title))
            }

            is OffersEmpty -> callback.report(OffersShown(target, emptyList(), title))
            OffersIdle -> {}
        }
    }
}
