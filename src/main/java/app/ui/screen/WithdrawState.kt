/*
 * Immutable snapshot of the withdraw form: token and exchange, the entered address and amount each
 * with an optional error, and the overall address status; toString labels it State.
 */
package app.ui.screen

import app.data.Exchange
import currency.Token

data class WithdrawState(
    val token: Token,
    val exchange: Exchange,
    val address: String,
    val addressError: String?,
    val amount: String,
    val amountError: String?,
    val status: AddressStatus,
) {
    override fun toString(): String =
        "State(token=$token, exchange=$exchange, address=$address, addressError=$addressError, amount=$amount" +
            ", amountError=$amountError, status=$status)"
}
