/*
 * Wraps a CustomCurrency component as a WalletViewModel; toString prints it as AmountInput.
 */
package app.velmerix.send

data class AmountInputStep(val component: CustomCurrency) : WalletViewModel {
    override fun toString(): String = "AmountInput(component=$component)"
}
