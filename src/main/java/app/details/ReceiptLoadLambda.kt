/*
 * Extension on CxReflectionCache that fetches a transaction, turns it into display-ready receipt
 * details and writes the result into the receiver's state flow. Transfers are passed to
 * buildTransferDetails and swaps are formatted here. Any other transaction type yields
 * ReceiptState.Unsupported.
 */
package app.details

import app.transactions.SwapTransaction
import app.transactions.TransferTransaction
import currency.AmountFormat
import currency.SymbolMode
import kotlinx.coroutines.flow.update

// Maps the loaded transaction to receipt details and publishes the new state.
suspend fun CxReflectionCache.loadReceipt() {
    val newState = when (val transaction = fetchTransaction()) {
        is TransferTransaction -> ReceiptState.Loaded(buildTransferDetails(transaction, dateFormatter))
        is SwapTransaction -> {
            val amountIn = transaction.amountIn
            val amountOut = transaction.amountOut
            // Each amount uses its own currency's decimals and no symbol. The currencies are
            // carried separately in SwapDetails.
            val formattedIn = moneyFormatter.format(
                amountIn,
                SymbolMode.NONE,
                amountIn.currency.decimals,
                style = AmountFormat.Default,
            ).text
            val formattedOut = moneyFormatter.format(
                amountOut,
                SymbolMode.NONE,
                amountOut.currency.decimals,
                style = AmountFormat.Default,
            ).text
            val date = dateFormatter.formatDateTime(transaction.timestamp)
            ReceiptState.Loaded(
                SwapDetails(formattedIn, amountIn.currency, formattedOut, amountOut.currency, date)
            )
        }
        else -> ReceiptState.Unsupported
    }
    // The state is set once, only after all formatting has finished.
    state.update { newState }
}
