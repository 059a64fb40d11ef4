/*
 * Hand-written kotlinx.serialization serializer for MobileAuthVerificationMethod with four
 * elements in fixed index order: name, type, recaptchaSiteKey, codeLength. serialize always writes
 * the two required elements, and writes the optional ones only when they differ from their
 * defaults or the format asks for defaults. deserialize accepts elements in any order and records
 * each decoded index in a bit mask. It then hands that mask to the data class's mask-taking
 * constructor, which checks the required fields and fills in the defaults.
 */
package mobileauth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MobileAuthVerificationMethodSerializer : GeneratedSerializer<MobileAuthVerificationMethod> {
    /**
     * Element indices here must agree with the indices used in serialize, deserialize and
     * childSerializers. The second addElement argument marks whether an element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.mobileauth.MobileAuthVerificationMethod", this, 4)
            .apply {
                addElement("name", false)
                addElement("type", false)
                addElement("recaptchaSiteKey", true)
                addElement("codeLength", true)
            }


    override fun serialize(encoder: Encoder, value: MobileAuthVerificationMethod) {
        val descriptor = descriptor

        val output = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeSerializableElement(descriptor, 1, MobileAuthVerificationMethod.lazySerializers[1]!!.value, value.type)
        // A null site key is left out unless the encoder is configured to write default values.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.recaptchaSiteKey != null) output.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.recaptchaSiteKey
        )
        // With default encoding off, codeLength 6 is omitted while 8 is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.codeLength != 6) output.encodeIntElement(descriptor, 3, value.codeLength)

        output.endStructure(descriptor)

    }

    /**
     * Entries follow descriptor indices 0 to 3, and the nullable String matches the optional site
     * key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = MobileAuthVerificationMethod.lazySerializers
        return arrayOf(String.serializer(), lazySerializers[1]!!.value, String.serializer().nullable, Int.serializer())
    }

    override fun deserialize(decoder: Decoder): MobileAuthVerificationMethod {
        val descriptor = descriptor

        val input = decoder.beginStructure(descriptor)

        // Bit n set means element n was decoded. For example, input holding only name and
        // codeLength yields 0b1001.
        var bitMask = 0

        var name: String? = null
        var type: MobileAuthVerificationType? = null
        var recaptchaSiteKey: String? = null
        // Stays 0 unless decoded, because the constructor substitutes 6 whenever bit 0b1000 is
        // clear.
        var codeLength = 0

        val lazySerializers = MobileAuthVerificationMethod.lazySerializers

        var decode = true
        while (decode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decode = false
                0 -> {
                    name = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    // The previous value is passed in so that formats which merge repeated keys
                    // can build on it.
                    type = input.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value, type)
                    bitMask = bitMask or 0b10
                }
                2 -> {
                    recaptchaSiteKey = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), recaptchaSiteKey)
                    bitMask = bitMask or 0b100
                }
                3 -> {
                    codeLength = input.decodeIntElement(descriptor, 3)
                    bitMask = bitMask or 0b1000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // If name or type is absent, this call throws MissingFieldException from the constructor.
        return MobileAuthVerificationMethod(bitMask, name, type, recaptchaSiteKey, codeLength)
    }
}
