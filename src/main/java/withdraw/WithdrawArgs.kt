/*
 * Serializable arguments holding a token and an optional payment method id. The fixed serial name
 * keeps encoded data independent of this class's Kotlin name.
 */
package withdraw

import currency.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.funds.withdraw.WithdrawComponent.Args")
data class WithdrawArgs(
    val token: Token,
    val paymentMethodId: String? = null,
) {
    override fun toString(): String = "Args(token=$token, paymentMethodId=$paymentMethodId)"
}
