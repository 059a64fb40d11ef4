/*
 * Converts TransactionReceipt to and from its five serialized fields: from, to, status,
 * transactionHash and type. Encoding writes the fields by fixed element index. Decoding accepts
 * them in any order, records each one seen as a bit, and rejects input that lacks a field or
 * carries an unknown index. The descriptor, childSerializers and both methods share one index
 * order, so adding or moving a field means changing all four together.
 */
package app.fees

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object TransactionReceiptSerializer : GeneratedSerializer<TransactionReceipt> {
    /**
     * The element count of 5 must match the addElement calls below; false marks each element as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.blockchain.TransactionReceipt", this, 5).apply {
        addElement("from", false)
        addElement("to", false)
        addElement("status", false)
        addElement("transactionHash", false)
        addElement("type", false)
    }

    /**
     * The serializer at position i must be the one used for element i in serialize and
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AddressSerializer,
        AddressSerializer,
        BigIntSerializer,
        HexQuantitySerializer,
        BigIntSerializer,
    )

    override fun serialize(encoder: Encoder, value: TransactionReceipt) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, AddressSerializer, value.from)
            encodeSerializableElement(descriptor, 1, AddressSerializer, value.to)
            encodeSerializableElement(descriptor, 2, BigIntSerializer, value.status)
            encodeSerializableElement(descriptor, 3, HexQuantitySerializer, value.transactionHash)
            encodeSerializableElement(descriptor, 4, BigIntSerializer, value.type)
        }
    }

    override fun deserialize(decoder: Decoder): TransactionReceipt = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been decoded; a repeated key sets the same bit again, so
        // it is not counted twice.
        var seen = 0
        var from: Address2? = null
        var to: Address2? = null
        var status: HexQuantity? = null
        var transactionHash: HexQuantity2? = null
        var type: HexQuantity? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The previous value, null the first time, is passed to the decoder as its
                    // starting point.
                    from = decodeSerializableElement(descriptor, 0, AddressSerializer, from)
                    seen = seen or 1
                }
                1 -> {
                    to = decodeSerializableElement(descriptor, 1, AddressSerializer, to)
                    seen = seen or 2
                }
                2 -> {
                    status = decodeSerializableElement(descriptor, 2, BigIntSerializer, status)
                    seen = seen or 4
                }
                3 -> {
                    transactionHash = decodeSerializableElement(descriptor, 3, HexQuantitySerializer, transactionHash)
                    seen = seen or 8
                }
                4 -> {
                    type = decodeSerializableElement(descriptor, 4, BigIntSerializer, type)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // all five fields are required
        if (seen and 0x1f != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)
        // The mask check ensures each local has been assigned, which is what the non-null
        // assertions depend on.
        TransactionReceipt(from!!, to!!, status!!, transactionHash!!, type!!)
    }
}
