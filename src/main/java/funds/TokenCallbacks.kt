package funds

import withdraw.TokenSelectionListener
import withdraw.WithdrawArgs
import withdraw.WithdrawSelectionArgs

internal class TokenCallbacks(private val viewModel: FundsComponent) : TokenSelectionListener {
    override fun selectToken(token: Token) {
        // Payment mode skips payment-method choice and goes straight to WithdrawCash. Otherwise
        // the user picks a method next; neither carries a method id yet.
        viewModel.childStack.update(
            ItemAction(
                if (viewModel.mode.isPaymentMode()) WithdrawCash(WithdrawArgs(token, null))
                else PaymentMethodSelection3(WithdrawSelectionArgs(token, null)),
                11
            ), StackActionCallback(2)
        )
    }

    override fun onBack() {
        viewModel.onBack()
    }
}
