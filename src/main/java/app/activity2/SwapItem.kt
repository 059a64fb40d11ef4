package app.activity2

import app.fees.HexQuantity2
import app.util.isProvisional
import currency.Fiat
import currency.Token3

/** A token swap: what went out and what came in, under the swap transaction's hash. */
data class SwapItem(
    override val id: String,
    val time: Long,
    override val title: String,
    val iconUrl: String?,
    override val amount: Fiat,
    val hash: HexQuantity2,
    val tokenOut: Token3,
    val tokenIn: Token3,
    override val status: CheckoutViewModel,
) : HistoryItem<HexQuantity2> {
    override val createdAt: Long get() = time
    override val description: String? get() = iconUrl
    override val isCompleted: Boolean get() = isProvisional()
    override val payload: HexQuantity2 get() = hash

    override fun copy(transaction: HexQuantity2): HistoryItem<HexQuantity2> = copy(hash = transaction)
}
