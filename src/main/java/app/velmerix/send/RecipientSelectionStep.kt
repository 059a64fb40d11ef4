/*
 * Wraps a PhoneRegistrationComponent as a WalletViewModel; toString prints it as
 * RecipientSelection.
 */
package app.velmerix.send

data class RecipientSelectionStep(val component: PhoneRegistrationComponent) : WalletViewModel {
    override fun toString(): String = "RecipientSelection(component=$component)"
}
