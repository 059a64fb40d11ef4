/*
 * Immutable confirm-screen data: preformatted amount strings, token, optional fiat amount and
 * currency, provider name and icon, and a sending flag.
 */
package withdraw

import currency.Currency2
import currency.Token2

data class WithdrawConfirmState(
	val amount: String,
	val currency: Token2,
	val feeAmount: String,
	val totalAmount: String,
	val fiatAmount: String?,
	val fiatCurrency: Currency2?,
	val providerName: String,
	val providerIcon: String?,
	val sending: Boolean,
)
