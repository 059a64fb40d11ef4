/*
 * Serializer for RefreshTokensRequest with a single required element, refreshToken, at index 0.
 * serialize always writes the token. deserialize reads element indices until DECODE_DONE, sets bit
 * 1 when it reads the token and rejects any other index with UnknownFieldException. The
 * mask-taking constructor then throws if the token was absent.
 */
package mobileauth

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
object RefreshTokensRequestSerializer : GeneratedSerializer<RefreshTokensRequest> {
    /**
     * The element count of 1 must match the single addElement call, where false marks refreshToken
     * as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.mobileauth.RefreshTokensRequest", this, 1)
            .apply {
                addElement("refreshToken", false)
            }


    override fun serialize(encoder: Encoder, value: RefreshTokensRequest) {
        val descriptor = descriptor

        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.refreshToken)

        output.endStructure(descriptor)

    }

    override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(String.serializer())
        }

    override fun deserialize(decoder: Decoder): RefreshTokensRequest {
        val descriptor = descriptor

        val input = decoder.beginStructure(descriptor)

        var bitMask = 0

        var refreshToken: String? = null

        var decode = true
        // If the decoder reports index 0 twice, the later token overwrites the earlier one and the
        // bit stays set.
        while (decode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decode = false
                0 -> {
                    refreshToken = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // For an empty object, bitMask stays 0 and the constructor throws MissingFieldException.
        return RefreshTokensRequest(bitMask, refreshToken)
    }
}
