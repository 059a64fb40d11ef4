/*
 * Routes withdraw screen events through the FundsComponent child stack: payment method changes,
 * offer links, back and submission. Both selectPaymentMethod and submitWithdraw cast the state to
 * WithdrawCash to reuse its token, so any other state throws ClassCastException.
 */
package funds

import currency.TokenAmount
import navigation.NavigationTransform
import withdraw.AmountArgs
import withdraw.WithdrawListener
import withdraw.WithdrawSelectionArgs

internal class WithdrawCallbacks2(private val state: WithdrawSelection, private val viewModel: FundsComponent) : WithdrawListener {
    /**
     * Navigates to PaymentMethodSelection3 with the current token and the given method id.
     */
    override fun selectPaymentMethod(paymentMethodId: String) {
        viewModel.childStack.navigate(
            NavigationTransform(
                PaymentMethodSelection3(
                    WithdrawSelectionArgs(
                        (state as WithdrawCash).args.token,
                        paymentMethodId
                    )
                ), 10
            ), OfferScreenLambda(0)
        )
    }

    override fun selectOffer(offer: OfferUi) {
        viewModel.handleLink(offer)
    }

    override fun onBack() {
        // Back trims the stack via StackTrimmer.trim0 and reports through FundsStackCallback,
        // rather than calling onBack directly.
        viewModel.childStack.navigate(StackTrimmer.trim0, FundsStackCallback(viewModel, 0))
    }

    /**
     * Adds an OfferSelection3 built from the amount, method id and token. StackFilter skips it
     * when an equal entry is already on top, so repeated submits with the same values add no
     * duplicate.
     */
    override fun submitWithdraw(paymentMethodId: String, amount: TokenAmount) {
        viewModel.childStack.navigate(
            StackFilter(
                OfferSelection3(
                    AmountArgs(
                        amount,
                        paymentMethodId,
                        (state as WithdrawCash).args.token
                    )
                ), 0
            ), OfferScreenLambda(1)
        )
    }
}
