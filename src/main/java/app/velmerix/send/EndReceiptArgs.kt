/*
 * Pairs an amount of money with a receipt receiver and serializes both through
 * EndReceiptArgsSerializer, which takes each element's serializer from the lazy array in the
 * companion.
 */
package app.velmerix.send

import currency.Money
import app.velmerix.send.ReceiptReceiverInfo as Recipient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = EndReceiptArgsSerializer::class)
data class EndReceiptArgs(
    val amount: Money,
    val receiver: Recipient,
) {
    /**
     * Labels the output Args rather than the class name, and prints each field through its own
     * toString.
     */
    override fun toString(): String = "Args(amount=$amount, receiver=$receiver)"

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every reader gets
     * the first value stored.
     */
    companion object {
        // Serializers of amount and receiver, created on first use
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Money.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ReceiptReceiverInfoSerializer.serializer() },
        )
    }
}
