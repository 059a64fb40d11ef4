/*
 * Swap detail pairing the tokenIn and tokenOut amounts, referenced by HistoryRecord.
 */
package app.activity2

import currency.TokenMoney as Token

data class SwapRecord(
    val tokenIn: Token,
    val tokenOut: Token,
)
