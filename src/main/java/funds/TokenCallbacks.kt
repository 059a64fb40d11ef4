/*
 * Turns a token choice into navigation. In payment mode it goes to WithdrawCash; otherwise it goes
 * to PaymentMethodSelection3. Back is handed to the component.
 */
package funds

import currency.Token
import navigation.NavigationTransform
import withdraw.TokenSelectionListener
import withdraw.WithdrawArgs
import withdraw.WithdrawSelectionArgs

internal class TokenCallbacks(private val viewModel: FundsComponent) : TokenSelectionListener {
    override fun selectToken(token: Token) {
        viewModel.childStack.navigate(
            NavigationTransform(
                if (viewModel.mode.isEnabled()) WithdrawCash(WithdrawArgs(token, null))
                else PaymentMethodSelection3(WithdrawSelectionArgs(token, null)),
                11
            ), OfferScreenLambda(2)
        )
    }

    override fun onBack() {
        viewModel.onBack()
    }
}
