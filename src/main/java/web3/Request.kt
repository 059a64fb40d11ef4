/*
 * A payment result: token amount, optional fiat value and encoded call data.
 */
package web3

import currency.Fiat
import currency.TokenMoney

public data class Request(
	val money: TokenMoney,
	val fiatMoney: Fiat?,
	val data: String,
) : PaymentResult
