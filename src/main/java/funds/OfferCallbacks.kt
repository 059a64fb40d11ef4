/*
 * Forwards offer-listener events to the owning FundsComponent. onReady rewrites the child stack
 * with trim0, which drops the last entry when more than one exists. Errors and chosen offers go to
 * the owner's handlers.
 */
package funds

import events.EventArgs
import withdraw.OfferListener

class OfferCallbacks(
    @JvmField val owner: FundsComponent
) : OfferListener {
    override fun onReady() {
        owner.childStack.navigate(StackTrimmer.trim0, OfferScreenLambda(10))
    }

    override fun onError(error: EventArgs) {
        owner.onError(error)
    }

    override fun onOffer(offer: OfferUi) {
        owner.handleLink(offer)
    }
}
