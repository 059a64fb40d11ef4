/*
 * Handles payment method screen events by sending navigation to the FundsComponent child stack.
 * selectPaymentMethod casts the state to PaymentMethodSelection3 to read its token, so any other
 * state throws ClassCastException there.
 */
package funds

import events.EventArgs
import withdraw.PaymentMethodArgs
import withdraw.PaymentMethodSelectionListener
import withdraw.WithdrawArgs
import navigation.NavigationTransform

internal class PaymentMethodCallbacks(private val state: WithdrawSelection, private val viewModel: FundsComponent) : PaymentMethodSelectionListener {
    override fun onSend() {
        // With more than one stack entry, it navigates with StackTrimmer.trim3. With a single
        // entry, back handling goes to the component instead.
        if (viewModel.stack.value.items.size > 1) {
            viewModel.childStack.navigate(StackTrimmer.trim3, OfferScreenLambda(3))
        } else {
            viewModel.onBack()
        }
    }

    override fun selectPaymentMethod(paymentMethodId: String) {
        val isPaymentMode = viewModel.mode.isEnabled()

        // In payment mode it makes two navigate calls in order: first StackTrimmer(13), then a
        // transform to WithdrawCash. Otherwise it goes to AmountSelection2. The argument order
        // differs: WithdrawArgs takes the token first, while PaymentMethodArgs takes the method id
        // first.
        if (isPaymentMode) {
            viewModel.childStack.navigate(StackTrimmer(13), OfferScreenLambda(4))
            val replacement = WithdrawCash(WithdrawArgs((state as PaymentMethodSelection3).args.token, paymentMethodId))
            viewModel.childStack.navigate(NavigationTransform(replacement, 13), OfferScreenLambda(6))
        } else {
            val replacement = AmountSelection2(PaymentMethodArgs(paymentMethodId, (state as PaymentMethodSelection3).args.token))
            viewModel.childStack.navigate(NavigationTransform(replacement, 12), OfferScreenLambda(5))
        }
    }

    override fun onError(error: EventArgs) {
        viewModel.onError(error)
    }
}
