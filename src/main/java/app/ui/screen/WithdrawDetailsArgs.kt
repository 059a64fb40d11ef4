/*
 * Serializable token-and-exchange pair whose explicit serial name fixes the encoded type name
 * regardless of this class's name; toString prints it as Args.
 */
package app.ui.screen

import app.data.Exchange
import currency.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.funds.withdraw.exchange.WithdrawDetailsScreenComponent.Args")
data class WithdrawDetailsArgs(val token: Token, val exchange: Exchange) {
    override fun toString(): String = "Args(token=$token, exchange=$exchange)"
}
