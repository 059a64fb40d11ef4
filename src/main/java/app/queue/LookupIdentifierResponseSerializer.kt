/*
 * Serializes LookupIdentifierResponse, a structure with one required string field,
 * unblindedSignature. Encoding writes that field at index 0. Decoding loops over element indices
 * until the decoder reports done and fails if the field never appeared.
 */
package app.queue

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LookupIdentifierResponseSerializer : GeneratedSerializer<LookupIdentifierResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.registration.LookupIdentifierResponse", this, 1).apply {
            // The false flag marks the element as not optional, which matches deserialize
            // rejecting input without it.
            addElement("unblindedSignature", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: LookupIdentifierResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.unblindedSignature)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LookupIdentifierResponse {
        // Initialize Fields
        var unblindedSignature: String? = null
        // Bit 0 records that element 0 was decoded, so presence is tracked separately from the
        // nullable string.
        var seen = 0

        // Create a Composite to decode this object
        val composite = decoder.beginStructure(descriptor)
        var more = true
        while (more) {
            val index = composite.decodeElementIndex(descriptor)
            // A repeated field is decoded again and the last value wins; any index other than 0 or
            // done throws UnknownFieldException.
            when (index) {
                0 -> {
                    unblindedSignature = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> more = false
                else -> throw UnknownFieldException(index)
            }
        }

        // End the structure
        composite.endStructure(descriptor)

        // Checking the bit before building the object turns a missing field into
        // MissingFieldException naming it, so the !! below cannot throw.
        if ((seen and 1) != 1) {
            throw MissingFieldException("unblindedSignature", descriptor.serialName)
        }

        // Return the configured model object
        return LookupIdentifierResponse(
            unblindedSignature = unblindedSignature!!,
        )
    }
}
