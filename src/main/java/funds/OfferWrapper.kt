/*
 * Wraps a Web3Component as a QuotaExceededResult case with a short string form.
 */
package funds

import web3.Web3Component

internal data class OfferWrapper(val component: Web3Component) : QuotaExceededResult {
    override fun toString() = "Offer(component=$component)"
}
