/*
 * Writes and reads AuthData as a two-element structure, with type at index 0 and token at index 1.
 * serialize writes both strings in index order. deserialize accepts them in whatever order the
 * decoder reports them and records each one in a bit mask. It rejects input that lacks either one.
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
object AuthDataSerializer : GeneratedSerializer<AuthData> {

    private val delegateSerializer = String.serializer()

    /**
     * Both elements are added as non-optional, so decoded input must contain each of them. Their
     * indices are the ones serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.registration.QueueBody.AuthData",
            this,
            2,
        ).let {
            it.addElement("type", false)
            it.addElement("token", false)
            it
        }

    override fun serialize(encoder: Encoder, value: AuthData) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.type)
        composite.encodeStringElement(descriptor, 1, value.token)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            delegateSerializer,
            delegateSerializer
        )

    override fun deserialize(decoder: Decoder): AuthData {
        val data = this.descriptor
        val composite = decoder.beginStructure(data)
        // Bit 1 marks type and bit 2 marks token. For input holding only type, seen ends as 1; 1
        // and 3 is 1, not 3, so the missing-field check throws.
        var seen = 0
        var type: String? = null
        var token: String? = null
        loop@ while (true) {
            // An index of -1 ends the loop. A repeated key simply overwrites the earlier value.
            when (val decodeElementIndex = composite.decodeElementIndex(data)) {
                -1 -> break@loop
                0 -> {
                    type = composite.decodeStringElement(data, 0)
                    seen = seen or 1
                }
                1 -> {
                    token = composite.decodeStringElement(data, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(data)
        // Both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, data)
        }
        return AuthData(
            type = type!!,
            token = token!!,
        )
    }
}
