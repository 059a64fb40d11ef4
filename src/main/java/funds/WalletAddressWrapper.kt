/*
 * Wraps a WalletAddressComponent as a QuotaExceededResult case with a short string form.
 */
package funds

internal data class WalletAddressWrapper(val component: WalletAddressComponent) : QuotaExceededResult {
    override fun toString() = "WalletAddress(component=$component)"
}
