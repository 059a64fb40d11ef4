/*
 * Encodes and decodes StableCoinInformationConfig as a structure with one element, args, and hands
 * that element to the Args serializer. Serialization writes args at index 0. Deserialization reads
 * element indices until the decoder reports the end and records each field it receives in a bit
 * mask. Only after that does it build the object. childSerializers returns the same Args
 * serializer that the descriptor uses.
 */
package funds

import app.cashback.Args
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

private val ArgsSerializer = app.cashback.Args.serializer()

@OptIn(InternalSerializationApi::class)
object StableCoinInformationConfigSerializer : GeneratedSerializer<StableCoinInformationConfig> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.ui.funds.FundsComponent.Config.Add.StableCoinInformationConfig") {
        element("args", ArgsSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: StableCoinInformationConfig) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ArgsSerializer, value.args)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): StableCoinInformationConfig {
        val composite = decoder.beginStructure(descriptor)
        var field_args: Args? = null
        // Bit 0 is set once args has been read. For example, seen becomes 1 after index 0, so the
        // required-field check passes.
        var seen = 0
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's done marker. Any other index except 0 is an unknown field and
            // aborts decoding.
            when (index) {
                -1 -> break

                0 -> {
                    field_args = composite.decodeSerializableElement(descriptor, 0,
                            ArgsSerializer, field_args)
                    seen = seen or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // "args" is a required element
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The non-null assertion holds, because the mask check above has already thrown if args
        // was never decoded.
        return StableCoinInformationConfig(field_args!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(ArgsSerializer)
    }
}
