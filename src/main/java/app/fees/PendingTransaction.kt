/*
 * Holds a sent transaction's hash, fee data, status and outcome.
 */
package app.fees

data class PendingTransaction(
    val hash: HexQuantity2,
    val transaction: TransactionWithFee,
    val state: PendingStatus = PendingStatus.INITIAL,
    val isSuccessful: Boolean = false,
)
