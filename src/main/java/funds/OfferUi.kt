/*
 * Display model for one provider offer. It carries the amount twice, as FormattedAmount and as
 * Money2, plus a nullable badge. DispatchAction kind 0 passes one to a handler, and kind 2 reports
 * the held one on dismiss.
 */
package funds

import currency.FormattedAmount
import currency.Money2
import org.jetbrains.compose.resources.DrawableResource

data class OfferUi(val provider: Provider, val amount: FormattedAmount, val amountMoney: Money2, val currencyCode: String, val currencyIcon: DrawableResource, val url: String, val rate: String, val badge: UiBadge?, val cashback: Boolean) {

    override fun toString(): String {
        return "UiOffer(provider=" + this.provider + ", amount=" + this.amount + ", amountMoney=" + this.amountMoney + ", currencyCode=" + this.currencyCode + ", currencyIcon=" + this.currencyIcon + ", url=" + this.url + ", rate=" + this.rate + ", badge=" + this.badge + ", cashback=" + this.cashback + ")"
    }
}
