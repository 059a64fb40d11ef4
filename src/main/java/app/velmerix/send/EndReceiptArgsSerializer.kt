/*
 * Writes and reads EndReceiptArgs as a two-element structure, with amount at index 0 and receiver
 * at index 1. Both directions fetch element serializers from EndReceiptArgs.childSerializers, so
 * the order of that array must match the element order of the descriptor. Decoding takes indices
 * in whatever order the format reports them and records each one in a bit mask. It builds the
 * object only once both bits are set, and throws otherwise.
 */
package app.velmerix.send

import currency.Money
import app.velmerix.send.ReceiptReceiverInfo as Recipient
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object EndReceiptArgsSerializer : GeneratedSerializer<EndReceiptArgs> {
    /**
     * The element count 2 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.EndReceiptComponent.Args", this, 2).apply {
            // false marks the element as not optional, so a missing amount fails decoding.
            addElement("amount", false)
            addElement("receiver", false)
        }

    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(EndReceiptArgs.childSerializers[0].value, EndReceiptArgs.childSerializers[1].value)

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: EndReceiptArgs) {
        val args = descriptor
        val output = encoder.beginStructure(args)
        output.encodeSerializableElement(
            args,
            0,
            EndReceiptArgs.childSerializers[0].value as KSerializer<Money>,
            value.amount
        )
        output.encodeSerializableElement(
            args,
            1,
            EndReceiptArgs.childSerializers[1].value as KSerializer<Recipient>,
            value.receiver
        )
        output.endStructure(args)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): EndReceiptArgs {
        val args = descriptor
        val input = decoder.beginStructure(args)
        var isRead = true
        var nextElement = 0
        // Bit mask of decoded elements: 1 for amount and 2 for receiver, so 3 means both were
        // read.
        var seen = 0
        var amount: Money? = null
        var receiver: Recipient? = null
        while (isRead) {
            // Formats may deliver elements in any order; -1 signals that no elements remain and
            // ends the loop.
            nextElement = input.decodeElementIndex(args)
            when (nextElement) {
                -1 -> {
                    isRead = false
                }
                0 -> {
                    // The amount decoded so far is passed as the previous value, so a duplicate
                    // element is decoded again with it.
                    amount = input.decodeSerializableElement(
                        args,
                        0,
                        EndReceiptArgs.childSerializers[0].value as KSerializer<Money>,
                        amount
                    )
                    seen = seen or 1
                }
                1 -> {
                    receiver = input.decodeSerializableElement(
                        args,
                        1,
                        EndReceiptArgs.childSerializers[1].value as KSerializer<Recipient>,
                        receiver
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(nextElement)
            }
        }
        input.endStructure(args)
        // Both fields are required
        if ((seen and 3) != 3) {
            // Example: if only amount was read, seen is 1, and the exception reports receiver as
            // missing.
            throwMissingFieldException(seen, 3, args)
        }
        // The casts hold because the mask check above has shown that both elements were decoded.
        return EndReceiptArgs(amount as Money, receiver as Recipient)
    }
}
