package funds

import app.cashback.ActionCallback
import app.cashback.Args
import app.cashback.Args2
import com.arkivanov.decompose.router.stack.push
import currency.Fiat

class PaymentActions(
    private val state: FundsConfig,
    private val viewModel: FundsComponent,
) : ActionCallback {
    private val tokens get() = if (state is AddCash) state.args.tokens else (state as PaymentAmountSelection).args.tokens

    // Pops within this stack only when another entry lies beneath; a lone entry leaves the funds screens.
    override fun dismiss() {
        if (viewModel.stack.value.items.size > 1) viewModel.childStack.navigate(StackTrimmer.trim7, OfferScreenLambda(7))
        else viewModel.onBack()
    }

    override fun submitPayment(paymentMethodId: String, amount: Fiat) {
        val args = Args(
            amount = amount,
            paymentMethodId = paymentMethodId,
            tokens = tokens,
        )
        // The information screen comes first only until it has been shown once; after that the
        // same args go straight to OfferSelection.
        val isFirstStableCoinPaymentSelection =
            viewModel.state.value?.hasShownStableCoinInformationScreen != true
        val configuration = if (isFirstStableCoinPaymentSelection) {
            StableCoinInformationConfig(args = args)
        } else {
            OfferSelection(args = args)
        }

        // The chosen configuration is appended to the end of the current stack.
        viewModel.childStack.navigate({ stack -> stack + configuration }, OfferScreenLambda(8))
    }

    /** With v3 the methods open on top of the add-cash screen; after a chosen method, back returns to the list. */
    override fun changePaymentMethod(paymentMethodId: String) {
        if (state is AddCash) viewModel.navigation.push(PaymentMethodSelection(Args2(tokens, paymentMethodId))) else dismiss()
    }
}
