/*
 * Converts SubscribeBody to and from a structure of six snake_case elements, push_token through
 * protocol_version. The descriptor fixes each element's name and index, and serialize, deserialize
 * and childSerializers must all use those same indices. When decoding, each element read sets one
 * bit in a mask. The five required elements together form 0x1f. protocol_version is optional and
 * stays 2 when it is absent.
 */
package app.notification

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SubscribeBodySerializer : GeneratedSerializer<SubscribeBody> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.notification.SubscribeBody",
        this,
        6,
    ).apply {
        // The false argument marks the element as required, and the deserializer enforces this
        // through its bit mask.
        addElement("push_token", false)
        addElement("coin_type", false)
        addElement("chain_id", false)
        addElement("account", false)
        addElement("product", false)
        // This is the only optional element, so the encoder may leave it out when it equals the
        // default.
        addElement("protocol_version", true)
    }

    override fun serialize(encoder: Encoder, value: SubscribeBody) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.token)
            encodeIntElement(descriptor, 1, value.coinType)
            encodeLongElement(descriptor, 2, value.chainId)
            encodeStringElement(descriptor, 3, value.account)
            encodeStringElement(descriptor, 4, value.product)
            // The version is written only when the format asks for defaults or the value differs
            // from 2. For example, version 3 is always written, while version 2 is skipped unless
            // defaults are encoded.
            if (this.shouldEncodeElementDefault(descriptor, 5) || value.protocolVersion != 2) {
                encodeIntElement(descriptor, 5, value.protocolVersion)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): SubscribeBody {
        return decoder.beginStructure(descriptor).run {
            var index: Int
            var seen = 0
            var token: String? = null
            // Primitive fields start at placeholder values; the mask check below confirms that
            // they were really read.
            var coinType = 0
            var chainId: Long = 0
            var account: String? = null
            var product: String? = null
            var version: Int = 2
            // Reads elements in whatever order the input gives until DECODE_DONE; a repeated
            // element overwrites the earlier value.
            while (decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        token = decodeStringElement(descriptor, 0)
                        // Index n sets bit 1 shl n, giving 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20.
                        seen = seen or 0x1
                    }
                    1 -> {
                        coinType = decodeIntElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        chainId = decodeLongElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        account = decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        product = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        version = decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // All elements except protocol_version are required
            if ((seen and 0x1f) != 0x1f) {
                // For example, if chain_id is missing, seen is 0x3b, and 0x3b and 0x1f gives 0x1b
                // rather than 0x1f, so the exception names the missing element.
                throwMissingFieldException(seen, 0x1f, descriptor)
            }
            // The non-null assertions hold because the mask check has confirmed that token,
            // account and product were decoded.
            SubscribeBody(token!!, coinType, chainId, account!!, product!!, version)
        }
    }

    /**
     * Element serializers listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), Int.serializer(), Long.serializer(), String.serializer(), String.serializer(), Int.serializer(),
    )
}
