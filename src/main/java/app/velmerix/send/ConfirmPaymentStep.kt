/*
 * Wraps a ConfirmPaymentComponent as a WalletViewModel; toString prints it as ConfirmPayment.
 */
package app.velmerix.send

data class ConfirmPaymentStep(val component: ConfirmPaymentComponent) : WalletViewModel {
    override fun toString(): String = "ConfirmPayment(component=$component)"
}
