/*
 * Wraps a BackHandlerComponent as a WalletViewModel; toString prints it as ScanPhoneNumber,
 * without Step.
 */
package app.velmerix.send

import app.ixvovex.BackHandlerComponent

data class ScanPhoneNumberStep(val component: BackHandlerComponent) : WalletViewModel {
    override fun toString(): String = "ScanPhoneNumber(component=$component)"
}
