/*
 * Hand-written kotlinx.serialization serializer for Args that treats it as a structure with one
 * required string element. Serialization writes that element at index 0 inside a begin/end
 * structure pair. Deserialization loops over element indices until the decoder reports it is done,
 * then checks that the field was seen before building Args.
 */
package app.prilevo

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ArgsSerializer : GeneratedSerializer<Args> {
    /**
     * The serial name is kept as this literal string, so encoded data that carries a type name
     * will show this value and not the Kotlin class name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.ui.callalin.CallaLinDialogComponent.Args"
    ) {
        element<String>("compressedMnemonic")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: Args) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.compressedMnemonic)
        composite.endStructure(descriptor)
    }

    /**
     * Unknown indices throw UnknownFieldException, and a repeated index lets the last value
     * overwrite earlier ones.
     */
    override fun deserialize(decoder: Decoder): Args {
        val composite = decoder.beginStructure(descriptor)
        var compressedMnemonic: String? = null

        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no elements are
            // left.
            if (index == -1) break
            when (index) {
                0 -> compressedMnemonic = composite.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // endStructure has already run, so a missing field is reported only after the whole
        // structure has been consumed.
        if (compressedMnemonic == null) {
            throw MissingFieldException("compressedMnemonic", descriptor.serialName)
        }
        return Args(compressedMnemonic)
    }
}
