package withdraw

import events.EventArgs
import funds.OfferUi

/** What the withdraw offers screen asks of the funds stack (funds/OfferCallbacks answers for it). */
interface OfferListener {
    fun onReady()

    fun onError(error: EventArgs)

    fun onOffer(offer: OfferUi)
}
