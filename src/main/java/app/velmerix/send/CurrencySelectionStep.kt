/*
 * Wraps a CurrencyPickerComponent as a WalletViewModel; toString prints it as CurrencySelection.
 */
package app.velmerix.send

data class CurrencySelectionStep(val component: CurrencyPickerComponent) : WalletViewModel {
    override fun toString(): String = "CurrencySelection(component=$component)"
}
