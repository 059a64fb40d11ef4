package app.activity2

import currency.FiatAmount

data class BuyItem(
    override val id: String,
    override val time: Long,
    override val title: String,
    override val iconUrl: String?,
    override val amount: FiatAmount,
    override val rampTransaction: RampTransaction,
    override val status: CheckoutViewModel,
) : HistoryTransaction {
    /**
     * Prints "Buy(" instead of the data-class default "BuyItem(", with every field listed.
     */
    override fun toString(): String =
        "Buy(id=$id, time=$time, title=$title, iconUrl=$iconUrl, amount=$amount, " +
            "rampTransaction=$rampTransaction, status=$status)"
}
