package app.activity2

import currency.Fiat

/** One parsed history row; [copy] swaps its transaction for a newer one, keeping the rest. */
interface HistoryItem<T> {
    val id: String
    val title: String
    val amount: Fiat
    val status: CheckoutViewModel
    val createdAt: Long
    val description: String?
    val isCompleted: Boolean
    val payload: T

    fun copy(transaction: T): HistoryItem<T>
}
