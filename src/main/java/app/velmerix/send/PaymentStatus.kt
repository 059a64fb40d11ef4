package app.velmerix.send

import app.fees.HexQuantity
import currency.Money
import kotlinx.serialization.Serializable

/**
 * Receipt status for a sent payment: its hash, amount and receiver.
 */
@Serializable
data class PaymentStatus(
    val hash: HexQuantity,
    val amount: Money,
    val receiver: Recipient,
) : ReceiptStatus
