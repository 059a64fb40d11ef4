/*
 * Converts UpdateSubscriptionBody to and from a two-element structure keyed old_push_token and
 * new_push_token. serialize writes the old token and then the new one. deserialize takes the
 * elements in whatever order the decoder reports and records each in a bit mask. It fails unless
 * both were present. Index 0 is the old token and index 1 is the new one in the descriptor and in
 * both methods alike.
 */
package app.notification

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
object UpdateSubscriptionBodySerializer : GeneratedSerializer<UpdateSubscriptionBody> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.UpdateSubscriptionBody", this, 2).apply {
            // false marks each key as required, so the missing-field check below applies to both.
            addElement("old_push_token", false)
            addElement("new_push_token", false)
        }

    override fun serialize(encoder: Encoder, value: UpdateSubscriptionBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.oldToken)
        output.encodeStringElement(descriptor, 1, value.newToken)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): UpdateSubscriptionBody {
        val input = decoder.beginStructure(descriptor)
        var hasToken = true
        // Bit 1 marks the old token and bit 2 the new one; for example, input with only
        // new_push_token gives bits = 2, which fails the check.
        var bits = 0
        var oldToken: String? = null
        var newToken: String? = null
        while (hasToken) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's done signal and ends the loop.
            if (index == -1) {
                hasToken = false
                continue
            }
            when (index) {
                0 -> {
                    oldToken = input.decodeStringElement(descriptor, 0)
                    bits = bits or 1
                }
                1 -> {
                    newToken = input.decodeStringElement(descriptor, 1)
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if ((bits and 3) != 3) {
            throwMissingFieldException(bits, 3, descriptor)
        }
        // Both bits being set guarantees both tokens were assigned, so neither requireNotNull can
        // fail.
        return UpdateSubscriptionBody(requireNotNull(oldToken), requireNotNull(newToken))
    }
}
