/*
 * Wraps a SendPresenter as a WalletViewModel; toString prints it as EndReceipt.
 */
package app.velmerix.send

data class EndReceiptStep(val component: SendPresenter) : WalletViewModel {
    override fun toString(): String = "EndReceipt(component=$component)"
}
