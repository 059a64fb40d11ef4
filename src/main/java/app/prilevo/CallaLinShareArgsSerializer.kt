/*
 * Writes and reads the share arguments one field at a time. serialize writes id and then
 * asReceipt, and deserialize takes whatever element indices the decoder reports until DECODE_DONE.
 */
package app.prilevo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The serializer of the cash-link share arguments (Args2): "id" is required, "asReceipt" is optional
 * and written only when true or when the format encodes defaults. The serial name follows
 * CallaLinDialogComponent.Args of ArgsSerializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CallaLinShareArgsSerializer : GeneratedSerializer<Args2> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.ui.callalin.CallaLinShareComponent.Args"
    ) {
        element<Long>("id")
        element<Boolean>("asReceipt", isOptional = true)
    }

    /**
     * The order matches the descriptor's element indices: index 0 is id as a Long and index 1 is
     * asReceipt as a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Boolean.serializer())

    override fun serialize(encoder: Encoder, value: Args2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        // When the format does not encode defaults, a false value is skipped: id 5 with asReceipt
        // false writes id alone, while asReceipt true writes both fields.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.asReceipt) {
            output.encodeBooleanElement(descriptor, 1, value.asReceipt)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Args2 {
        val input = decoder.beginStructure(descriptor)
        // seen is a bit mask of the fields read, with bit 1 for id and bit 2 for asReceipt; input
        // holding only id gives 1, and input holding both gives 3.
        var seen = 0
        var id = 0L
        // A field missing from the input keeps the starting value set here.
        var asReceipt = false
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    asReceipt = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes to Args2 as its first argument, followed by the decoded values.
        return Args2(seen, id, asReceipt)
    }
}
