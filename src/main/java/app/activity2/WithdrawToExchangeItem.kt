package app.activity2

import app.data.Exchange
import app.fees.Address2
import currency.Fiat

/** A withdrawal to an exchange's deposit address; the exchange is null when its name is not known. */
data class WithdrawToExchangeItem(
    override val id: String,
    override val time: Long,
    override val title: String,
    override val iconUrl: String?,
    override val amount: Fiat,
    override val blockchainTransaction: BlockchainTransaction,
    override val status: CheckoutViewModel,
    val exchange: Exchange?,
    val depositAddress: Address2,
) : HistoryDetailsEntry {
    override fun merge(transaction: BlockchainTransaction): HistoryDetailsEntry =
        this.copy(blockchainTransaction = transaction)
}
