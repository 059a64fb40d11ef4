package funds

import withdraw.PaymentMethodArgs
import withdraw.PaymentMethodSelectionListener
import withdraw.WithdrawArgs

internal class PaymentMethodCallbacks(private val state: WithdrawConfig, private val viewModel: FundsComponent) : PaymentMethodSelectionListener {
    override fun onSend() {
        // Pops within this stack only when another entry lies beneath; a lone entry hands back to
        // the component's own onBack.
        if (viewModel.stack.value.items.size > 1) {
            viewModel.childStack.update(StackTrimmer.FROM_PAYMENT_METHOD, StackActionCallback(3))
        } else {
            viewModel.onBack()
        }
    }

    override fun selectPaymentMethod(paymentMethodId: String) {
        val isPaymentMode = viewModel.mode.isPaymentMode()

        if (isPaymentMode) {
            // The trim runs before the push, so it acts on the stack as it was before WithdrawCash
            // is added.
            viewModel.childStack.update(StackTrimmer(13), StackActionCallback(4))
            // state must be a PaymentMethodSelection3, or the cast throws ClassCastException.
            val replacement = WithdrawCash(WithdrawArgs((state as PaymentMethodSelection3).args.token, paymentMethodId))
            viewModel.childStack.update(ItemAction(replacement, 13), StackActionCallback(6))
        } else {
            val replacement = AmountSelection(PaymentMethodArgs((state as PaymentMethodSelection3).args.token, paymentMethodId))
            viewModel.childStack.update(ItemAction(replacement, 12), StackActionCallback(5))
        }
    }

    override fun onError(error: EventArgs) {
        viewModel.onError(error)
    }
}
