/*
 * Encodes and decodes SwapNotification as a structure of ten elements, indices 0 to 9, in
 * constructor order. The descriptor, childSerializers, serialize and deserialize must agree on
 * those indices and on the serializer used at each; status and event take theirs from the
 * SwapNotification companion array at indices 2 and 5. Decoding accepts elements in any order,
 * records each in a bit mask, and fails unless all ten were seen, so iconUrl must be present even
 * when null.
 */
package app.notification

import app.fees.Address2 as Address
import app.fees.AddressSerializer
import app.fees.BigInt
import app.fees.BigIntSerializer
import app.fees.HexQuantity
import app.fees.HexQuantity2
import app.fees.HexQuantitySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SwapSerializer : GeneratedSerializer<SwapNotification> {
    /**
     * Element order here fixes each element's index: txHash is 0 and tokenContractOut is 9,
     * matching the constructor order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.notification.RemoteNotification.Swap") {
            element("txHash", HexQuantitySerializer.descriptor)
            element("chainId", Int.serializer().descriptor)
            // Forcing the lazy here creates the status serializer when this descriptor is built;
            // the !! relies on the companion array having an entry at index 2.
            element("status", SwapNotification.typeSerializers[2]!!.value.descriptor)
            element("timestamp", Long.serializer().descriptor)
            // iconUrl uses a nullable String descriptor so a null value can be written and read.
            element("iconUrl", String.serializer().nullable.descriptor)
            element("event", SwapNotification.typeSerializers[5]!!.value.descriptor)
            element("amountIn", BigIntSerializer.descriptor)
            element("tokenContractIn", AddressSerializer.descriptor)
            element("amountOut", BigIntSerializer.descriptor)
            element("tokenContractOut", AddressSerializer.descriptor)
        }

    /**
     * Writes every element in index order; the casts are unchecked because the companion array
     * holds serializers of unknown type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SwapNotification) {
        encoder.encodeStructure(descriptor) {
            // Index 0 pairs HexQuantitySerializer with a HexQuantity2 value, the same pairing
            // deserialize uses.
            encodeSerializableElement(descriptor, 0, HexQuantitySerializer, value.txHash)
            encodeIntElement(descriptor, 1, value.chainId)
            encodeSerializableElement(
                descriptor,
                2,
                SwapNotification.typeSerializers[2]!!.value as KSerializer<TransactionStatus>,
                value.status
            )
            encodeLongElement(descriptor, 3, value.timestamp)
            // A null iconUrl is still written as element 4, which the decoder then counts as seen.
            encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.iconUrl
            )
            encodeSerializableElement(
                descriptor,
                5,
                SwapNotification.typeSerializers[5]!!.value as KSerializer<EventType>,
                value.event
            )
            encodeSerializableElement(descriptor, 6, BigIntSerializer, value.amountIn)
            encodeSerializableElement(
                descriptor,
                7,
                AddressSerializer,
                value.tokenContractIn
            )
            encodeSerializableElement(descriptor, 8, BigIntSerializer, value.amountOut)
            encodeSerializableElement(
                descriptor,
                9,
                AddressSerializer,
                value.tokenContractOut
            )
        }
    }

    /**
     * Must list one serializer per element in the same order as the descriptor, index 0 through 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerializers = SwapNotification.typeSerializers
        return arrayOf(
            HexQuantitySerializer,
            Int.serializer(),
            typeSerializers[2]!!.value,
            Long.serializer(),
            String.serializer().nullable,
            typeSerializers[5]!!.value,
            BigIntSerializer,
            AddressSerializer,
            BigIntSerializer,
            AddressSerializer,
        )
    }

    /**
     * Reads elements in whatever order the format reports them until DECODE_DONE; an index outside
     * 0 to 9 throws UnknownFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SwapNotification {
        return decoder.decodeStructure(descriptor) {
            // One bit per decoded element; all ten elements are required.
            var seen = 0
            var txHash: HexQuantity2? = null
            // Primitive fields start at zero, so only the seen mask shows whether chainId and
            // timestamp were actually read.
            var chainId = 0
            var status: TransactionStatus? = null
            var timestamp = 0L
            var iconUrl: String? = null
            var event: EventType? = null
            var amountIn: BigInt? = null
            var tokenContractIn: Address? = null
            var amountOut: BigInt? = null
            var tokenContractOut: Address? = null
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current value is passed as the previous one, so a repeated txHash
                        // element is decoded again with the earlier result available to the
                        // serializer.
                        txHash = decodeSerializableElement(
                            descriptor,
                            0,
                            HexQuantitySerializer,
                            txHash
                        )
                        // Bit 0x1 marks txHash and each later element sets the next bit up, so
                        // element 9 sets 0x200.
                        seen = seen or 0x1
                    }
                    1 -> {
                        chainId = decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        status = decodeSerializableElement(
                            descriptor,
                            2,
                            SwapNotification.typeSerializers[2]!!.value as KSerializer<TransactionStatus>,
                            status
                        )
                        seen = seen or 0x4
                    }
                    3 -> {
                        timestamp = decodeLongElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // A null iconUrl still sets bit 0x10, so an explicit null counts as
                        // present.
                        iconUrl = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            iconUrl
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        event = decodeSerializableElement(
                            descriptor,
                            5,
                            SwapNotification.typeSerializers[5]!!.value as KSerializer<EventType>,
                            event
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        amountIn = decodeSerializableElement(
                            descriptor,
                            6,
                            BigIntSerializer,
                            amountIn
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        tokenContractIn = decodeSerializableElement(
                            descriptor,
                            7,
                            AddressSerializer,
                            tokenContractIn
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        amountOut = decodeSerializableElement(
                            descriptor,
                            8,
                            BigIntSerializer,
                            amountOut
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        tokenContractOut = decodeSerializableElement(
                            descriptor,
                            9,
                            AddressSerializer,
                            tokenContractOut
                        )
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // 0x3ff has the low ten bits set, one per element; if only iconUrl were absent, seen
            // would be 0x3ef and decoding fails here.
            if ((seen and 0x3ff) != 0x3ff) {
                // Receives both the seen and the expected masks so the failure can name the
                // missing elements.
                throwMissingFieldException(seen, 0x3ff, descriptor)
            }
            // Every bit was checked above, so each !! finds the value its element set; nullable
            // iconUrl needs none.
            SwapNotification(
                txHash = txHash!!,
                chainId = chainId,
                status = status!!,
                timestamp = timestamp,
                iconUrl = iconUrl,
                event = event!!,
                amountIn = amountIn!!,
                tokenContractIn = tokenContractIn!!,
                amountOut = amountOut!!,
                tokenContractOut = tokenContractOut!!,
            )
        }
    }
}
