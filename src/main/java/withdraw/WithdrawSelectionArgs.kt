package withdraw

import currency.Token
import kotlinx.serialization.Serializable

/** What the withdraw payment-method selection opens with: the token and, once picked, the payment method. */
@Serializable
data class WithdrawSelectionArgs(
    val token: Token,
    val paymentMethodId: String?,
)
