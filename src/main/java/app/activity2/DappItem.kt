/*
 * Holds one dapp entry of the activity history together with its blockchain transaction, as a
 * HistoryDetailsEntry.
 */
package app.activity2

import currency.Fiat

data class DappItem(
    override val id: String,
    override val time: Long,
    override val title: String,
    override val iconUrl: String?,
    override val amount: Fiat,
    override val blockchainTransaction: BlockchainTransaction,
    override val status: CheckoutViewModel,
) : HistoryDetailsEntry
{
    // Replaces only the blockchain transaction; every other field keeps its value.
    override fun merge(transaction: BlockchainTransaction): HistoryDetailsEntry =
        this.copy(blockchainTransaction = transaction)

    override fun toString(): String =
        "Dapp(id=$id, time=$time, title=$title, iconUrl=$iconUrl, amount=$amount, " +
            "blockchainTransaction=$blockchainTransaction, status=$status)"
}
