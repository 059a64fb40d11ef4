/*
 * Ready holds the payment methods and an optional selected method id, and is compared by both
 * values.
 */
package funds

class Ready(
    val paymentMethods: Ac.b_2<*>,
    val selectedPaymentMethodId: String?
) : WalletViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ready) return false
        if (paymentMethods != other.paymentMethods) return false
        if (selectedPaymentMethodId != other.selectedPaymentMethodId) return false
        return true
    }

    /**
     * A null selectedPaymentMethodId adds 0, so two instances with equal paymentMethods and no
     * selection hash alike.
     */
    override fun hashCode(): Int =
        31 * paymentMethods.hashCode() + (selectedPaymentMethodId?.hashCode() ?: 0)

    override fun toString(): String =
        "Ready(paymentMethods=$paymentMethods, selectedPaymentMethodId=$selectedPaymentMethodId)"
}
