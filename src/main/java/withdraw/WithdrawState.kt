/*
 * Aggregates the withdraw screen's state: the balance text, whether continue is enabled, and the
 * amount, payment-method and offer sub-states. toString lists all five in declaration order.
 */
package withdraw

internal data class WithdrawState(
    val balance: String,
    val continueEnabled: Boolean,
    val amountState: AmountState,
    val paymentMethodState: PaymentMethodState,
    val offerState: OfferState,
){
    override fun toString() =
        buildString {
            append("State(balance=")
            append(balance)
            append(", continueEnabled=")
            append(continueEnabled)
            append(", amountState=")
            append(amountState)
            append(", paymentMethodState=")
            append(paymentMethodState)
            append(", offerState=")
            append(offerState)
            append(")")
        }
}
