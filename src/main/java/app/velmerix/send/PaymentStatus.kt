package app.velmerix.send

import app.fees.HexQuantity2 as HexQuantity
import app.fees.HexQuantitySerializer
import currency.Money2 as Money
import app.velmerix.send.ReceiptReceiverInfo as Recipient
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Receipt status for a sent payment: its hash, amount and receiver.
 */
@Serializable(with = PaymentStatusSerializer::class)
data class PaymentStatus(
    val hash: HexQuantity,
    val amount: Money,
    val receiver: Recipient,
) : ComponentHolder {
    // Used by PaymentStatusSerializer: hash, amount and receiver (bits 0 to 2) are all required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, hash: HexQuantity?, amount: Money?, receiver: Recipient?) : this(
        hash.also { if (7 != (seen and 7)) throwMissingFieldException(seen, 7, PaymentStatusSerializer.descriptor) }!!,
        amount!!,
        receiver!!,
    )

    companion object {
        /** The element serializers by index; the amount and the receiver are built on first use. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { HexQuantitySerializer },
            lazy { Money.serializer() },
            lazy { ReceiptReceiverInfoSerializer.serializer() },
        )
    }
}
