/*
 * Wraps an OfferComponent as a QuotaExceededResult case with a short string form.
 */
package funds

internal data class WalletOrExchangeTermsWrapper(val component: OfferComponent) : QuotaExceededResult {
    override fun toString() = "WalletOrExchangeTerms(component=$component)"
}
