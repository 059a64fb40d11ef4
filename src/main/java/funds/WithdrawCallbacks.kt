/*
 * Forwards each withdraw callback to the owning FundsComponent. Results open the offer link,
 * errors open the cashback terms page, close navigates its child stack, and events go to its error
 * handler.
 */
package funds

import app.cashback.ActionCallback2
import events.EventArgs

class WithdrawCallbacks(
    private val parent: FundsComponent,
) : ActionCallback2 {
    override fun onResult(offer: OfferUi) {
        parent.handleLink(offer)
    }

    override fun onError(cashback: CashbackUi) {
        parent.openWebPage(cashback.title, cashback.termsUrl)
    }

    override fun onClose() {
        parent.childStack.navigate(StackTrimmer.trim9, OfferScreenLambda(29))
    }

    override fun onEvent(error: EventArgs) {
        parent.onError(error)
    }
}
