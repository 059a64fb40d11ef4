/*
 * Serializable arguments that carry the chosen amount, payment method and token from amount entry
 * into offer selection.
 */
package withdraw

import currency.Token2
import currency.Token3
import kotlinx.serialization.Serializable

@Serializable
data class AmountArgs(
    val amount: Token3,
    val paymentMethodId: String,
    val token: Token2,
) {
    override fun toString(): String {
        return "Args(amount=" + amount + ", paymentMethodId=" + paymentMethodId + ", token=" + token + ")"
    }
}
