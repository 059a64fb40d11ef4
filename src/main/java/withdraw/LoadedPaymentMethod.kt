/*
 * Payment-method state once a method has loaded; toString prints it as Loaded(paymentMethod=...).
 */
package withdraw

import funds.PaymentMethod2

internal data class LoadedPaymentMethod(
    val paymentMethod: PaymentMethod2,
) : PaymentMethodState {
    override fun toString() =
        buildString {
            append("Loaded(paymentMethod=")
            append(paymentMethod)
            append(")")
        }
}
