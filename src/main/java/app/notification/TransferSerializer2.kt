/*
 * Encodes and decodes Transfer2 as a structure of fifteen named elements in the constructor's
 * order. The descriptor fixes each element's name and index. Serialize writes every element by
 * that index, deserialize accepts elements in whatever order the decoder reports and records each
 * one in a bitmask, and childSerializers lists the same serializers by index. Four elements take
 * their serializers from Transfer2's lazy array, so the indices in that array, the descriptor and
 * the three methods must stay aligned. Decoding fails unless all fifteen elements appear, the two
 * nullable ones included.
 */
package app.notification

import app.fees.Address2
import app.fees.AddressSerializer
import app.fees.BigIntSerializer
import app.fees.HexQuantity
import app.fees.HexQuantity2
import app.fees.HexQuantitySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TransferSerializer2 : GeneratedSerializer<Transfer2> {
    /**
     * Formats that record a type name use this serial name, not the Kotlin class name, so changing
     * it changes the encoded output.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.model.notification.RemoteNotification.Transfer",
    ) {
        element("txHash", HexQuantitySerializer.descriptor)
        element<Int>("coinType")
        element<Int>("chainId")
        // The !! forces the lazy slot and throws if it is null, so building the descriptor
        // requires slots 3, 4, 9 and 14 to be filled.
        element("type", Transfer2.lazySerializers[3]!!.value.descriptor)
        element("event", Transfer2.lazySerializers[4]!!.value.descriptor)
        element<String>("name")
        element<String>("symbol")
        element<Int>("decimals")
        element("address", AddressSerializer.descriptor)
        element("status", Transfer2.lazySerializers[9]!!.value.descriptor)
        element("contract", AddressSerializer.descriptor)
        element("value", BigIntSerializer.descriptor)
        element<Long>("timestamp")
        // Declared nullable, yet still required when decoding, because deserialize checks a bit
        // for every element.
        element<String?>("iconUrl")
        // The slot's serializer is cast and wrapped with nullable so the descriptor marks subtype
        // as accepting null.
        element(
            "subtype",
            (Transfer2.lazySerializers[14]!!.value as KSerializer<NotificationSubtype>).nullable.descriptor,
        )
    }

    /**
     * Writes all fifteen elements in index order; each call's index must be the descriptor
     * position of the same name, or the encoder pairs values with the wrong names.
     */
    override fun serialize(encoder: Encoder, value: Transfer2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, HexQuantitySerializer, value.txHash)
            encodeIntElement(descriptor, 1, value.coinType)
            encodeIntElement(descriptor, 2, value.chainId)
            // The slot is read with ?. and cast unchecked, so an empty slot fails at this cast
            // when encoding.
            encodeSerializableElement(
                descriptor,
                3,
                Transfer2.lazySerializers[3]?.value as KSerializer<TokenType>,
                value.type,
            )
            encodeSerializableElement(
                descriptor,
                4,
                Transfer2.lazySerializers[4]?.value as KSerializer<EventType>,
                value.event,
            )
            encodeStringElement(descriptor, 5, value.name)
            encodeStringElement(descriptor, 6, value.symbol)
            encodeIntElement(descriptor, 7, value.decimals)
            encodeSerializableElement(descriptor, 8, AddressSerializer, value.address)
            encodeSerializableElement(
                descriptor,
                9,
                Transfer2.lazySerializers[9]?.value as KSerializer<TransactionStatus>,
                value.status,
            )
            encodeSerializableElement(descriptor, 10, AddressSerializer, value.contract)
            encodeSerializableElement(descriptor, 11, BigIntSerializer, value.value)
            encodeLongElement(descriptor, 12, value.timestamp)
            // Passes a null iconUrl through as an element value; how a null element is written is
            // left to the encoder.
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.iconUrl)
            encodeNullableSerializableElement(
                descriptor,
                14,
                Transfer2.lazySerializers[14]?.value as KSerializer<NotificationSubtype>,
                value.subtype,
            )
        }
    }

    /**
     * Reads elements until the decoder reports DECODE_DONE, each into its own nullable local. A
     * repeated index overwrites the earlier value and sets the same bit again, so duplicates do
     * not count twice.
     */
    override fun deserialize(decoder: Decoder): Transfer2 {
        return decoder.decodeStructure(descriptor) {
            // Bit i is set once element i has been read; with all fifteen present, seen is 0x7fff,
            // that is bits 0 to 14.
            var seen = 0
            var txHash: HexQuantity2? = null
            var coinType: Int? = null
            var chainId: Int? = null
            var type: TokenType? = null
            var event: EventType? = null
            var name: String? = null
            var symbol: String? = null
            var decimals: Int? = null
            var address: Address2? = null
            var status: TransactionStatus? = null
            var contract: Address2? = null
            var value: HexQuantity? = null
            var timestamp: Long? = null
            var iconUrl: String? = null
            var subtype: NotificationSubtype? = null
            // The loop is left only through the return at DECODE_DONE or by a throw.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        // Every element is required, the nullable ones included.
                        if (seen != 0x7fff) {
                            // Names every element whose bit is still clear. For example, seen of
                            // 0x3fff lacks only bit 14, so the exception names just subtype.
                            throw MissingFieldException(
                                (0 until descriptor.elementsCount)
                                    .filter { (seen and (1 shl it)) == 0 }
                                    .map { descriptor.getElementName(it) },
                                descriptor.serialName,
                            )
                        }
                        // These !! cannot fail, since a set bit means the matching local was
                        // assigned from a non-null serializer; iconUrl and subtype may still be
                        // null because their serializers accept null.
                        return@decodeStructure Transfer2(
                            txHash = txHash!!,
                            coinType = coinType!!,
                            chainId = chainId!!,
                            type = type!!,
                            event = event!!,
                            name = name!!,
                            symbol = symbol!!,
                            decimals = decimals!!,
                            address = address!!,
                            status = status!!,
                            contract = contract!!,
                            value = value!!,
                            timestamp = timestamp!!,
                            iconUrl = iconUrl,
                            subtype = subtype,
                        )
                    }
                    0 -> {
                        // The current value is passed as the previous one so a format that merges
                        // repeated elements can combine them; on the first read it is null.
                        txHash = decodeSerializableElement(
                            descriptor,
                            index,
                            HexQuantitySerializer,
                            txHash,
                        )
                        // Records element 0 as seen; for example, a seen of 0 becomes 1. Each
                        // branch below does the same for its own index.
                        seen = seen or (1 shl index)
                    }
                    1 -> {
                        coinType = decodeIntElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    2 -> {
                        chainId = decodeIntElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    3 -> {
                        // Uses the same slot as serialize, so type round-trips through one
                        // serializer.
                        type = decodeSerializableElement(
                            descriptor,
                            index,
                            Transfer2.lazySerializers[3]?.value as KSerializer<TokenType>,
                            type,
                        )
                        seen = seen or (1 shl index)
                    }
                    4 -> {
                        event = decodeSerializableElement(
                            descriptor,
                            index,
                            Transfer2.lazySerializers[4]?.value as KSerializer<EventType>,
                            event,
                        )
                        seen = seen or (1 shl index)
                    }
                    5 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    6 -> {
                        symbol = decodeStringElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    7 -> {
                        decimals = decodeIntElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    8 -> {
                        address = decodeSerializableElement(
                            descriptor,
                            index,
                            AddressSerializer,
                            address,
                        )
                        seen = seen or (1 shl index)
                    }
                    9 -> {
                        status = decodeSerializableElement(
                            descriptor,
                            index,
                            Transfer2.lazySerializers[9]?.value as KSerializer<TransactionStatus>,
                            status,
                        )
                        seen = seen or (1 shl index)
                    }
                    10 -> {
                        contract = decodeSerializableElement(
                            descriptor,
                            index,
                            AddressSerializer,
                            contract,
                        )
                        seen = seen or (1 shl index)
                    }
                    11 -> {
                        // Decoded with BigIntSerializer, the same serializer serialize uses for
                        // index 11, so encoding and decoding agree.
                        value = decodeSerializableElement(
                            descriptor,
                            index,
                            BigIntSerializer,
                            value,
                        )
                        seen = seen or (1 shl index)
                    }
                    12 -> {
                        timestamp = decodeLongElement(descriptor, index)
                        seen = seen or (1 shl index)
                    }
                    13 -> {
                        // An explicit null sets the bit just as a string does, so a present null
                        // passes the check at DECODE_DONE while an absent key fails it.
                        iconUrl = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            iconUrl,
                        )
                        seen = seen or (1 shl index)
                    }
                    14 -> {
                        // Uses the nullable decode call, so a null subtype is accepted here even
                        // though the slot's serializer is cast to the non-null type.
                        subtype = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Transfer2.lazySerializers[14]?.value as KSerializer<NotificationSubtype>,
                            subtype,
                        )
                        seen = seen or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Gives the lambda an ending after the endless loop; it never runs, because the loop
            // only returns or throws.
            @Suppress("UNREACHABLE_CODE")
            throw IllegalStateException()
        }
    }

    /**
     * Returns one serializer per element in descriptor index order, with the two nullable elements
     * wrapped by nullable so they match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            HexQuantitySerializer,
            Int.serializer(),
            Int.serializer(),
            Transfer2.lazySerializers[3]?.value as KSerializer<TokenType>,
            Transfer2.lazySerializers[4]?.value as KSerializer<EventType>,
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            AddressSerializer,
            Transfer2.lazySerializers[9]?.value as KSerializer<TransactionStatus>,
            AddressSerializer,
            BigIntSerializer,
            Long.serializer(),
            String.serializer().nullable,
            (Transfer2.lazySerializers[14]?.value as KSerializer<NotificationSubtype>).nullable,
        )
    }
}
