/*
 * Describes one offer: payment method, provider, amount and list position.
 */
package app.analytics

import currency.Money2

data class Offer2(
    val paymentMethodId: String,
    val providerName: String,
    val money: Money2,
    val position: Int,
) {
    /**
     * Writes Offer rather than the generated Offer2 name.
     */
    override fun toString(): String =
        "Offer(paymentMethodId=$paymentMethodId, providerName=$providerName, money=$money, position=$position)"
}
