/*
 * Converts a ViewImpressionEvent to and from a structure with one optional nullable element, view,
 * of type UiView. All three methods fetch the UiView serializer from
 * ViewImpressionEvent.serializers[0] and cast it, and reading value creates it on first use.
 * deserialize records in bit 1 whether view appeared and passes that mask with the value to a
 * ViewImpressionEvent constructor. UiViewImpressionEvents wraps this object in a ListSerializer
 * for its list.
 */
package velmerix.stats.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ViewImpressionEventSerializer : GeneratedSerializer<ViewImpressionEvent> {
    /**
     * No annotation is pushed, so element 0 carries none in the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.UiViewImpressionEvents.ViewImpressionEvent",
            ViewImpressionEventSerializer,
            1
        ).apply {
                addElement("view", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ViewImpressionEvent) {
        val output = encoder.beginStructure(ViewImpressionEventSerializer.descriptor)
        if (output.shouldEncodeElementDefault(ViewImpressionEventSerializer.descriptor, 0) || value.view != null) {
            // A null view is skipped unless the format encodes defaults, in which case it writes
            // an explicit null.
            output.encodeNullableSerializableElement(ViewImpressionEventSerializer.descriptor, 0, ViewImpressionEvent.serializers[0].value as KSerializer<UiView>, value.view)
        }
        output.endStructure(ViewImpressionEventSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): ViewImpressionEvent {
        val input = decoder.beginStructure(ViewImpressionEventSerializer.descriptor)
        var bitMask0 = 0
        var local0: UiView? = null
        var endOfInput = false
        while (!endOfInput) {
            // Only index 0 is accepted; -1 ends the loop and any other index throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(ViewImpressionEventSerializer.descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = input.decodeNullableSerializableElement(
                        ViewImpressionEventSerializer.descriptor,
                        0,
                        ViewImpressionEvent.serializers[0].value as KSerializer<UiView>,
                        local0
                    )
                }
                -1 -> endOfInput = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(ViewImpressionEventSerializer.descriptor)
        return ViewImpressionEvent(bitMask0, local0)
    }

    /**
     * The same cast serializer, made nullable, gives the descriptor the type of view.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (ViewImpressionEvent.serializers[0].value as KSerializer<UiView>).nullable
    )
}
