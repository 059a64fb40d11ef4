/*
 * Holds an optional registered recipient and fiat currency, printed under the label Args.
 */
package app.velmerix.send

import currency.FiatCurrency

data class RecipientArgs(
    val recipient: RegisteredRecipient?,
    val currency: FiatCurrency? = null,
) {
    override fun toString(): String = "Args(recipient=$recipient, currency=$currency)"
}
