/*
 * Converts Web3ComponentArgs to and from seven named elements for kotlinx.serialization: url and
 * name are required, while the two nullable URLs and three flags are optional. The descriptor
 * fixes each element's index, and both serialize and deserialize address fields by those indexes.
 * The element list, the childSerializers order and the index literals must therefore change
 * together. Default values (null, false) are left out of the output unless the format asks for
 * defaults.
 */
package web3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object Web3ComponentArgsSerializer : GeneratedSerializer<Web3ComponentArgs> {
    /**
     * Formats that record type names use this serial name, so renaming it changes what they write
     * and read.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.ui.web3.Web3ComponentArgs") {
        element("url", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("iconUrl", String.serializer().nullable.descriptor, isOptional = true)
        element("supportUrl", String.serializer().nullable.descriptor, isOptional = true)
        element("injectRampEventApi", Boolean.serializer().descriptor, isOptional = true)
        element("isOffer", Boolean.serializer().descriptor, isOptional = true)
        element("testMode", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * Entries are in descriptor index order, so entry i is the serializer for element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Web3ComponentArgs,
    ) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.url)
        output.encodeStringElement(descriptor, 1, value.name)
        // Skipped when null unless the encoder wants defaults: iconUrl = null with a format that
        // omits defaults writes nothing, and decoding then leaves it null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.iconUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.iconUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.supportUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.supportUrl)
        }
        // A false flag is omitted the same way, and decoding restores it to false.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.injectRampEventApi) {
            output.encodeBooleanElement(descriptor, 4, value.injectRampEventApi)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isOffer) {
            output.encodeBooleanElement(descriptor, 5, value.isOffer)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.testMode) {
            output.encodeBooleanElement(descriptor, 6, value.testMode)
        }
        // Closes the structure begun at the top, so every element write must come before this
        // call.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the decoder reports them, until it returns -1
     * (DECODE_DONE).
     */
    override fun deserialize(decoder: Decoder): Web3ComponentArgs {
        val input = decoder.beginStructure(descriptor)
        var url: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var supportUrl: String? = null
        var injectRampEventApi = false
        var isOffer = false
        var testMode = false
        var mask = 0
        var done = false
        while (!done) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    url = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    // The current value is passed as the previous one, which a decoder may use
                    // when an element appears more than once.
                    iconUrl = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), iconUrl)
                    mask = mask or 4
                }

                3 -> {
                    supportUrl = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), supportUrl)
                    mask = mask or 8
                }

                4 -> {
                    injectRampEventApi = input.decodeBooleanElement(descriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    isOffer = input.decodeBooleanElement(descriptor, 5)
                    mask = mask or 32
                }

                6 -> {
                    testMode = input.decodeBooleanElement(descriptor, 6)
                    mask = mask or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure, and runs only after the loop has seen -1.
        input.endStructure(descriptor)
        // A missing url or name makes !! throw NullPointerException, while absent optional fields
        // keep the null or false set above.
        return Web3ComponentArgs(url!!, name!!, iconUrl, supportUrl, injectRampEventApi, isOffer, testMode)
    }
}
