/*
 * Converts UnsubscribeBody to and from a two-element structure keyed push_token and account.
 * serialize writes the elements in index order. deserialize accepts them in whatever order the
 * decoder reports and records each one it sees in a bit mask. It rejects input that lacks either
 * element. Both directions rely on the indexes defined in the shared descriptor, so reordering its
 * elements would change which value lands in which field.
 */
package app.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UnsubscribeBodySerializer : GeneratedSerializer<UnsubscribeBody> {
    /**
     * The element names are the wire keys, and false marks neither element as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.UnsubscribeBody", this, 2).apply {
            addElement("push_token", false)
            addElement("account", false)
        }

    override fun serialize(encoder: Encoder, value: UnsubscribeBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.token)
        // A null account is still written as an explicit element rather than skipped.
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.account)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): UnsubscribeBody {
        val input = decoder.beginStructure(descriptor)
        var hasToken = true
        // Bit 1 marks the token as seen and bit 2 marks the account; for example, input holding
        // only push_token leaves bits at 1, and 1 and 3 is not 3.
        var bits = 0
        var token: String? = null
        var account: String? = null
        while (hasToken) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's done signal, meaning no elements remain.
            if (index == -1) {
                hasToken = false
                continue
            }
            when (index) {
                0 -> {
                    token = input.decodeStringElement(descriptor, 0)
                    bits = bits or 1
                }
                1 -> {
                    // The current account is passed in as the previous value the decoder may
                    // reuse.
                    account = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        account
                    )
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required, a null account included
        if ((bits and 3) != 3) {
            throwMissingFieldException(bits, 3, descriptor)
        }
        // Reaching this line means bit 1 was set, so the token was assigned a decoded string and
        // requireNotNull passes.
        return UnsubscribeBody(requireNotNull(token), account)
    }
}
