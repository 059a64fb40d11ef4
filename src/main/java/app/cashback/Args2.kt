/*
 * Holds the token list and an optional chosen payment method id, encoded by ArgsSerializer2.
 */
package app.cashback

import currency.Token2
import kotlinx.serialization.Serializable

@Serializable(with = ArgsSerializer2::class)
data class Args2(
    val tokens: List<Token2>,
    val selectedPaymentMethodId: String? = null
)
