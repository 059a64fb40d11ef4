/*
 * Encodes and decodes QueueResponse as a one-element structure whose only element, id, sits at
 * index 0. deserialize loops until the decoder reports -1 and throws on any other index. If id
 * never appeared, it raises a missing-field error.
 */
package app.queue

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object QueueResponseSerializer : GeneratedSerializer<QueueResponse> {

    private val delegateSerializer = String.serializer()

    /**
     * id is added as non-optional, so input without it is rejected rather than defaulted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.registration.QueueResponse",
            this, 1,
        ).let {
            it.addElement("id", false)
            it
        }

    override fun serialize(encoder: Encoder, value: QueueResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(delegateSerializer)

    override fun deserialize(decoder: Decoder): QueueResponse {
        val data = this.descriptor
        val composite = decoder.beginStructure(data)
        // Only bit 1 is used. Assigning 1 instead of or-ing gives the same mask because no other
        // element exists.
        var seen0 = 0
        var id: String? = null
        loop@ while (true) {
            when (val decodeElementIndex = composite.decodeElementIndex(data)) {
                -1 -> break@loop
                0 -> {
                    id = composite.decodeStringElement(data, 0)
                    seen0 = 1
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(data)
        // The id element is required
        if ((seen0 and 1) != 1) {
            throwMissingFieldException(seen0, 1, data)
        }
        // id is non-null here, since bit 1 is set only right after id receives a decoded string.
        return QueueResponse(
            id = id!!,
        )
    }
}
