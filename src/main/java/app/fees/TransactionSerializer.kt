/*
 * Converts a Transaction to and from kotlinx.serialization formats using seven indexed elements.
 * Encoding writes the first six elements every time, including to and decodedData when they are
 * null. It writes the nonce only when it is non-null or the format asks for defaults. Decoding
 * collects elements by index in any order and records each index read as a bit in a flags mask. It
 * then passes that mask as seen to the Transaction constructor along with the values, which are
 * still null when their elements were absent.
 */
package app.fees

import app.math.BigIntegerSerializer
import currency.Token
import currency.TokenSerializer
import java.math.BigInteger
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TransactionSerializer : GeneratedSerializer<Transaction> {
    /**
     * Elements 0 to 5 are marked required and only nonce is optional. This index order must match
     * serialize, childSerializers and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.blockchain.Transaction", this, 7).apply {
            addElement("net", false)
            addElement("from", false)
            addElement("to", false)
            addElement("money", false)
            addElement("encodedData", false)
            addElement("decodedData", false)
            addElement("nonce", true)
        }

    override fun serialize(encoder: Encoder, value: Transaction) {
        // The companion's lazy serializer list is read once. Slots 0 and 5 are unchecked casts to
        // the Network and Transfer serializers, so a wrong type in those slots fails only when it
        // is used.
        val childSerializers = Transaction.childSerializers
        encoder.encodeStructure(descriptor) {
            with(value) {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = childSerializers[0].value as KSerializer<Network>,
                    value = net
                )
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = AddressSerializer,
                    value = from
                )
                // The recipient is nullable but not optional, so a null recipient is still written
                // as an explicit null.
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = AddressSerializer,
                    value = to
                )
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = TokenSerializer,
                    value = money
                )
                // encodedData is written as a plain string element, with no serializer lookup.
                encodeStringElement(
                    descriptor = descriptor,
                    index = 4,
                    value = encodedData
                )
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = childSerializers[5].value as KSerializer<Transfer>,
                    value = decodedData
                )
                // A null nonce is dropped from the output unless the format forces defaults. The
                // identity check against null behaves the same as an equality check here.
                if (shouldEncodeElementDefault(descriptor, index = 6) || nonce !== null) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        serializer = BigIntegerSerializer,
                        value = nonce
                    )
                }
            }
        }
    }

    /**
     * The order matches the descriptor. The nullable wrappers on slots 2, 5 and 6 mirror the
     * nullable encode and decode calls for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Transaction.childSerializers
        return arrayOf<KSerializer<*>>(
            childSerializers[0].value,
            AddressSerializer,
            AddressSerializer.nullable,
            TokenSerializer,
            String.serializer(),
            (childSerializers[5].value as KSerializer<Transfer>).nullable,
            BigIntegerSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Transaction {
        val childSerializers = Transaction.childSerializers
        return decoder.decodeStructure(descriptor) {

            // Bit n marks element n as read, so input holding only net, from, money and
            // encodedData gives 0b11011, which is 27.
            var flags = 0
            var network: Network? = null
            var from: Address? = null
            var to: Address? = null
            var money: Token? = null
            var encodedData: String? = null
            var decodedData: Transfer? = null
            var nonce: BigInteger? = null

            while (true) {
                // Indices can arrive in any order. DECODE_DONE stops the loop, and any index above
                // 6 throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        network = decodeSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as KSerializer<Network>,
                            network
                        )
                        flags = flags or 0b1
                    }

                    1 -> {
                        from = decodeSerializableElement(descriptor, 1, AddressSerializer, from)
                        flags = flags or 0b10
                    }

                    2 -> {
                        to = decodeNullableSerializableElement(descriptor, 2, AddressSerializer, to)
                        flags = flags or 0b100
                    }

                    3 -> {
                        money = decodeSerializableElement(descriptor, 3, TokenSerializer, money)
                        flags = flags or 0b1000
                    }

                    4 -> {
                        // Unlike the other branches, the string decode takes no previous value, so
                        // a repeated index 4 simply replaces the earlier one.
                        encodedData = decodeStringElement(descriptor, 4)
                        flags = flags or 0b10000
                    }

                    5 -> {
                        decodedData = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            childSerializers[5].value as KSerializer<Transfer>,
                            decodedData
                        )
                        flags = flags or 0b100000
                    }

                    6 -> {
                        nonce = decodeNullableSerializableElement(
                            descriptor,
                            6,
                            BigIntegerSerializer,
                            nonce
                        )
                        flags = flags or 0b1000000
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Every field is passed as read, so any element missing from the input reaches the
            // constructor as null. The flags passed alongside show which elements were present.
            return@decodeStructure Transaction(
                seen = flags,
                net = network,
                from = from,
                to = to,
                money = money,
                encodedData = encodedData,
                decodedData = decodedData,
                nonce = nonce
            )
        }
    }

}
