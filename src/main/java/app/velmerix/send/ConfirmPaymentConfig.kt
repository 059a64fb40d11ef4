/*
 * Holds a fiat amount and a registered recipient, serialized by ConfirmPaymentConfigSerializer.
 */
package app.velmerix.send

import currency.Fiat
import kotlinx.serialization.Serializable

@Serializable(with = ConfirmPaymentConfigSerializer::class)
data class ConfirmPayment(
    val amount: Fiat,
    val recipient: RegisteredRecipient,
) : ComponentHolder
