package funds

import withdraw.AmountArgs
import withdraw.WithdrawListener
import withdraw.WithdrawSelectionArgs

internal class WithdrawCallbacks2(private val state: WithdrawConfig, private val viewModel: FundsComponent) : WithdrawListener {
    override fun selectPaymentMethod(paymentMethodId: String) {
        // state must be a WithdrawCash here; any other config makes the cast throw
        // ClassCastException.
        viewModel.childStack.update(
            ItemAction(
                PaymentMethodSelection3(
                    WithdrawSelectionArgs(
                        (state as WithdrawCash).args.token,
                        paymentMethodId
                    )
                ), 10
            ), StackActionCallback(0)
        )
    }

    override fun selectOffer(offer: PaymentOffer) {
        viewModel.handleLink(offer)
    }

    override fun onBack() {
        // Trims the stack back past the withdraw entry; FundsStackCallback then reacts to the
        // result.
        viewModel.childStack.update(StackTrimmer.FROM_WITHDRAW, FundsStackCallback(viewModel, 0))
    }

    /**
     * The cast here has the same WithdrawCash precondition. Because data-class equality is used,
     * resubmitting the same amount, method and token does not push a duplicate.
     */
    override fun submitWithdraw(paymentMethodId: String, amount: TokenAmount) {
        viewModel.childStack.update(
            StackFilter(
                OfferSelection3(
                    AmountArgs(
                        amount,
                        paymentMethodId,
                        (state as WithdrawCash).args.token
                    )
                ), 0
            ), StackActionCallback(1)
        )
    }
}
