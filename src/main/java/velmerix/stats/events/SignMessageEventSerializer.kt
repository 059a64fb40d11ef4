/*
 * Encodes and decodes SignMessageEvent as a structure with one optional element, messageType, at
 * index 0, using the SignMessageType serializer created on first use. serialize, childSerializers
 * and deserialize all rely on index 0 as the descriptor defines it, and a missing element decodes
 * as null.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("unused")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SignMessageEventSerializer : GeneratedSerializer<SignMessageEvent> {

    private val messageTypeSerializer: KSerializer<SignMessageType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SignMessageType.serializer()
    }

    /**
     * The count of 1 must equal the single addElement call, and the pushed annotation attaches to
     * messageType.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.SignMessageEvent", this, 1).also {
            it.addElement("messageType", isOptional=true)
            it.pushAnnotation(DocImpl("Type of message being signed.", 3))
        }

    override fun serialize(encoder: Encoder, value: SignMessageEvent) {
        var output = encoder.beginStructure(descriptor)
        // messageType is written when it is non-null, or when it is null if the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.messageType != null) output.encodeNullableSerializableElement(descriptor, 0, messageTypeSerializer, value.messageType)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(messageTypeSerializer.nullable)

    override fun deserialize(decoder: Decoder): SignMessageEvent {
        var messageType: SignMessageType? = null
        val decoder1: CompositeDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // -1 (DECODE_DONE) ends the loop, and any index other than 0 throws
            // UnknownFieldException before the decode call.
            val num: Int = decoder1.decodeElementIndex(descriptor)
            if (num == -1) {
                break
            }
            if (num != 0) {
                throw UnknownFieldException(num)
            }
            messageType = decoder1.decodeNullableSerializableElement(descriptor, 0, messageTypeSerializer, messageType)
        }
        decoder1.endStructure(descriptor)
        // With no elements in the input, the result is SignMessageEvent(null).
        return SignMessageEvent(messageType)
    }

}
