/*
 * Writes and reads PaymentStatus as a three-element structure: hash, amount and receiver at
 * indices 0, 1 and 2. Hash always goes through HexQuantitySerializer, while amount and receiver
 * take their serializers from the lazy PaymentStatus.childSerializers array. Decoding records each
 * element it meets in a bit mask and hands that mask, along with fields that may still be null, to
 * the PaymentStatus constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.velmerix.send

import app.fees.HexQuantity2
import app.fees.HexQuantitySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import currency.Money2 as Amount
import app.velmerix.send.ReceiptReceiverInfo as Receiver

object PaymentStatusSerializer : GeneratedSerializer<PaymentStatus> {
    override fun serialize(encoder: Encoder, value: PaymentStatus) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, HexQuantitySerializer, value.hash)
        // Only entries 1 and 2 of the lazy array are read, each through .value.
        val lazySerializers = PaymentStatus.childSerializers
        encodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<Amount>, value.amount)
        encodeSerializableElement(descriptor, 2, lazySerializers[2].value as KSerializer<Receiver>, value.receiver)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = PaymentStatus.childSerializers
        // Entries are listed in element index order, which must match the descriptor.
        return arrayOf(HexQuantitySerializer, lazySerializers[1].value, lazySerializers[2].value)
    }

    override fun deserialize(decoder: Decoder): PaymentStatus {
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = PaymentStatus.childSerializers
        var hash: HexQuantity2? = null
        var seen = 0
        var amount: Amount? = null
        var receiver: Receiver? = null
        // Elements may arrive in any order; the loop runs until decodeElementIndex returns -1, and
        // any index outside 0..2 throws UnknownFieldException.
        while (true) {
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break
                0 -> {
                    hash = input.decodeSerializableElement(descriptor, 0, HexQuantitySerializer, hash)
                    // Bits are hash 1, amount 2 and receiver 4; input holding only hash and
                    // receiver ends with seen = 5 and amount still null.
                    seen = seen or 1
                }
                1 -> {
                    amount = input.decodeSerializableElement(
                        descriptor, 1, lazySerializers[1].value as KSerializer<Amount>, amount,
                    )
                    seen = seen or 2
                }
                2 -> {
                    receiver = input.decodeSerializableElement(
                        descriptor, 2, lazySerializers[2].value as KSerializer<Receiver>, receiver,
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return PaymentStatus(seen, hash, amount, receiver)
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.PaymentStatus", this, 3).apply {
            addElement("hash", false)
            addElement("amount", false)
            addElement("receiver", false)
        }
}
