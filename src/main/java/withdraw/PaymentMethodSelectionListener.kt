package withdraw

import events.EventArgs

/** What the withdraw payment-method screen asks of the funds stack (funds/PaymentMethodCallbacks answers for it). */
interface PaymentMethodSelectionListener {
    fun onSend()

    fun selectPaymentMethod(paymentMethodId: String)

    fun onError(error: EventArgs)
}
