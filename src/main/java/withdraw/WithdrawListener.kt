package withdraw

import currency.TokenAmount
import funds.OfferUi

/** What the withdraw screen asks of the funds stack (funds/WithdrawCallbacks2 answers for a WithdrawCash config). */
interface WithdrawListener {
    fun selectPaymentMethod(paymentMethodId: String)

    fun selectOffer(offer: OfferUi)

    fun onBack()

    fun submitWithdraw(paymentMethodId: String, amount: TokenAmount)
}
