/*
 * Wraps a PaymentStatusComponent as a WalletViewModel; toString prints it as PaymentStatus.
 */
package app.velmerix.send

data class PaymentStatusStep(val component: PaymentStatusComponent) : WalletViewModel {
    override fun toString(): String = "PaymentStatus(component=$component)"
}
