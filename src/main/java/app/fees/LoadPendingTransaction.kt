/*
 * Fetches a receipt by hash from the store, possibly null.
 */
package app.fees

suspend fun loadPendingTransaction(
    store: PendingTransactions,
    hash: HexQuantity2,
): TransactionReceipt? {
    return store.fetchReceipt(hash)
}
