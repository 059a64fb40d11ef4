/*
 * Fills in a nonce if missing, sends the transaction with retries and returns its hash.
 */
package app.fees

import app.wallet.KeyPair
import java.math.BigInteger

suspend fun updatePendingTransaction(
    state: TransactionWithFee,
    client: TransactionSender,
    request: KeyPair,
): HexQuantity2 {
    val transaction = state.transaction
    // A preset nonce is kept; otherwise the client supplies one.
    val nonce = transaction.nonce ?: client.transaction(transaction, fallback = false)
    val pending = state.copy(transaction = transaction.copy(nonce = nonce))
    // The send result must be a BigInteger, else the cast throws.
    val newHash = client.sendWithRetry(request, pending, 0) as BigInteger
    val updated = AccountKey(transaction.from, transaction.net)
    // Advances only when a new nonce was obtained.
    if (transaction.nonce == null) client.transactionCounter.incrementNonce(updated)
    return HexQuantity2(newHash)
}
