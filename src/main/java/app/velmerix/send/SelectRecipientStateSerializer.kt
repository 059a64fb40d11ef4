/*
 * Serializes SelectRecipientComponent.PersistedState as a structure with one optional string
 * element, recipient. Encoding skips that element when it equals the empty string, unless the
 * format asks for defaults to be written. Decoding uses the no-argument constructor when the
 * element is absent.
 */
package app.velmerix.send

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SelectRecipientStateSerializer : GeneratedSerializer<SelectRecipientComponent.PersistedState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.send.SelectRecipientComponent.PersistedState", this, 1).apply {
            // true marks recipient as optional, so decoding does not fail when it is missing.
            addElement("recipient", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: SelectRecipientComponent.PersistedState) {
        val args = descriptor
        val output = encoder.beginStructure(args)
        // Example: with recipient "" and default encoding off, nothing is written and the
        // structure is empty.
        if (output.shouldEncodeElementDefault(
                args,
                0
            ) || value.recipient != ""
        ) {
            output.encodeStringElement(args, 0, value.recipient)
        }
        output.endStructure(args)
    }

    override fun deserialize(decoder: Decoder): SelectRecipientComponent.PersistedState {
        var recipient: String? = null
        var isRead = true
        var isRecipientSet = false
        var nextElement = 0
        val args = descriptor
        val input = decoder.beginStructure(args)

        while (isRead) {
            // Each reported index is kept in nextElement, so the else branch can name it in the
            // exception.
            when (input.decodeElementIndex(args).also { nextElement = it }) {
                -1 -> isRead = false
                0 -> {
                    recipient = input.decodeStringElement(args, 0)
                    isRecipientSet = true
                }
                else -> throw UnknownFieldException(nextElement)
            }
        }

        input.endStructure(args)
        // A missing recipient keeps the class's default
        return if (isRecipientSet) {
            // The non-null assertion holds because isRecipientSet becomes true only after a string
            // was decoded.
            SelectRecipientComponent.PersistedState(recipient!!)
        } else {
            SelectRecipientComponent.PersistedState()
        }
    }
}
