/*
 * Serializable arguments naming the payment method and token that AmountEntryComponent validates
 * and fetches offers for.
 */
package withdraw

import currency.Token2
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodArgs(
    val paymentMethodId: String,
    val token: Token2,
) {
    override fun toString(): String {
        return "Args(paymentMethodId=" + paymentMethodId + ", token=" + token + ")"
    }
}
