package funds

import app.cashback.ActionCallback
import app.cashback.Args
import currency.Fiat

class PaymentActions(
    private val state: ComponentState,
    private val viewModel: FundsComponent,
) : ActionCallback {
    override fun dismiss() {
        viewModel.childStack.navigate(StackTrimmer.trim) {
            listOf(Container)
        }
    }

    override fun submitPayment(paymentMethodId: String, amount: Fiat) {
        // state must be a PaymentMethodsState; any other state makes this cast throw
        // ClassCastException.
        val selection = state as PaymentMethodsState
        val args = Args(
            amount = amount,
            paymentMethodCode = paymentMethodId,
            validPaymentMethods = selection.args.validPaymentMethods,
        )
        // The information screen comes first only until it has been shown once; after that the
        // same args go straight to OfferSelection.
        val isFirstStableCoinPaymentSelection =
            viewModel.state.value.hasShownStableCoinInformationScreen.not()
        val configuration = if (isFirstStableCoinPaymentSelection) {
            StableCoinInformationConfig(args = args)
        } else {
            OfferSelection(args = args)
        }

        // The chosen configuration is appended to the end of the current stack.
        viewModel.childStack.navigate({ stack -> stack + configuration }) {
            emptyList()
        }
    }
}
