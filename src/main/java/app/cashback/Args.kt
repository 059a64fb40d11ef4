/*
 * Serializable screen arguments; the fixed SerialName keeps the encoded type name stable even if
 * the class moves.
 */
package app.cashback

import currency.Fiat
import currency.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.funds.add.AddCashOfferSelectionComponent.Args")
data class Args(
    val amount: Fiat,
    val paymentMethodId: String,
    val tokens: List<Token>,
)
