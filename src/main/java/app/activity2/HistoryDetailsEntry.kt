package app.activity2

import app.util.isProvisional

/** A history row around a blockchain transaction that [merge] replaces (DappItem, WithdrawToExchangeItem). */
interface HistoryDetailsEntry : HistoryItem<BlockchainTransaction> {
    val time: Long
    val iconUrl: String?
    val blockchainTransaction: BlockchainTransaction

    fun merge(transaction: BlockchainTransaction): HistoryDetailsEntry

    override val createdAt: Long get() = time
    override val description: String? get() = iconUrl
    override val isCompleted: Boolean get() = isProvisional()
    override val payload: BlockchainTransaction get() = blockchainTransaction

    override fun copy(transaction: BlockchainTransaction): HistoryItem<BlockchainTransaction> = merge(transaction)
}
