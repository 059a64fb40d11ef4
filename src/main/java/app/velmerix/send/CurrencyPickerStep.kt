/*
 * Wraps a CurrencyPickerComponent as a SendScreenAction; toString prints it as CurrencyPicker.
 */
package app.velmerix.send

data class CurrencyPickerStep(val component: CurrencyPickerComponent) : SendScreenAction {
    override fun toString(): String = "CurrencyPicker(component=$component)"
}
