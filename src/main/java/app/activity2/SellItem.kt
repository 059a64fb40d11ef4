package app.activity2

import app.util.isProvisional
import currency.Fiat

data class SellItem(
    override val id: String,
    val time: Long,
    override val title: String,
    val iconUrl: String?,
    override val amount: Fiat,
    val rampTransaction: RampTransaction,
    override val status: CheckoutViewModel,
) : HistoryItem<RampTransaction> {
    override val createdAt: Long get() = time
    override val description: String? get() = iconUrl
    override val isCompleted: Boolean get() = isProvisional()
    override val payload: RampTransaction get() = rampTransaction

    override fun copy(transaction: RampTransaction): HistoryItem<RampTransaction> = copy(rampTransaction = transaction)

    /**
     * Prints "Sell(" instead of the data-class default "SellItem(", with every field listed.
     */
    override fun toString(): String =
        "Sell(id=$id, time=$time, title=$title, iconUrl=$iconUrl, amount=$amount, " +
            "rampTransaction=$rampTransaction, status=$status)"
}
