package app.activity2

import app.util.isProvisional
import currency.Fiat
import app.fees.Address2

/** A sent transfer, as Receive is a received one. */
data class RevertedItem(
    override val id: String,
    val time: Long,
    override val title: String,
    val iconUrl: String?,
    override val amount: Fiat,
    val blockchainTransaction: BlockchainTransaction,
    val recipient: Address2,
    override val status: CheckoutViewModel,
): HistoryItem<BlockchainTransaction> {
    override val createdAt: Long get() = time
    override val description: String? get() = iconUrl
    override val isCompleted: Boolean get() = isProvisional()
    override val payload: BlockchainTransaction get() = blockchainTransaction

    override fun copy(transaction: BlockchainTransaction): HistoryItem<BlockchainTransaction> {
        return copy(blockchainTransaction = transaction)
    }
}
