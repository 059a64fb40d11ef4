/*
 * Encodes and decodes TokenJson as a structure with a single required string element, token, at
 * index 0. While decoding, each element read is noted in a bitmask, and the bitmask constructor of
 * TokenJson rejects input where token never appeared.
 */
package app.velmerix.auth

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

@OptIn(InternalSerializationApi::class)
object TokenJsonSerializer : GeneratedSerializer<TokenJson> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.auth.TokenJson", this, 1).also {
            // Passing false makes token a required element rather than an optional one.
            it.addElement("token", false)
        }

    override fun serialize(encoder: Encoder, value: TokenJson) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.token)
        composite.endStructure(descriptor)
    }

    /**
     * One String serializer, matching the single token element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): TokenJson {
        var local0: String? = null
        var bitMask0 = 0
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var complete = false
        // Loops over decoded element indices until DECODE_DONE; if token appears twice, the later
        // value wins.
        while (!complete) {
            // Index 0 reads the token and sets bit 0x1; any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> complete = true
                else -> when (index) {
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return TokenJson(bitMask0, local0)
    }
}
