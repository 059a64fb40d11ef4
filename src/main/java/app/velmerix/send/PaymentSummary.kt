/*
 * Pairs a fiat amount with a registered recipient.
 */
package app.velmerix.send

import currency.Fiat

data class PaymentSummary(
    val amount: Fiat,
    val recipient: RegisteredRecipient
)
