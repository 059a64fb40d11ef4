/*
 * Holds a quoted swap: input amount, target token, slippage limit and estimate, route and fee.
 */
package app.swap

import app.fees.Fee
import currency.Token
import currency.TokenAmount

data class SwapEstimate(
		val amount: TokenAmount,
		val outToken: Token,
		val maximumSlippagePercent: Float,
		val path: ArrayList<*>,
		val estimatedSlippage: TokenAmount,
		val fee: Fee,
) : AuthRequiredResult
