/*
 * Receipt item for a swap. It holds both amounts as preformatted strings beside their currencies,
 * and a formatted date, as loadReceipt fills them in.
 */
package app.details

import currency.CustomCurrency

/**
 * Swap transaction.
 */
data class SwapDetails(
    val amountIn: String,
    val currencyIn: CustomCurrency,
    val amountOut: String,
    val currencyOut: CustomCurrency,
    val date: String,
) : ReceiptItem {

    override fun toString(): String =
        "Swap(amountIn=$amountIn, currencyIn=$currencyIn, amountOut=$amountOut, currencyOut=$currencyOut, date=$date)"
}
