/*
 * Converts a DiscoverElementEvent to and from a structure of three optional nullable Int elements:
 * position, impressions and clicks at indices 0, 1 and 2. serialize writes each non-null value,
 * and also writes nulls where the format keeps defaults. deserialize gathers the values by index
 * with a bit mask and hands both to the event's mask constructor, which sets to null any field
 * whose bit is clear. The index-to-field mapping is repeated in the descriptor, both methods and
 * childSerializers, so all four must change together.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DiscoverElementEventSerializer : GeneratedSerializer<DiscoverElementEvent> {
    /**
     * Each element gets two annotations, DialogEventDescription and then DocImpl, with the same
     * doc texts as the annotations on DiscoverElementEvent's properties. pushAnnotation attaches
     * to the most recently added element, so each pair must stay after its addElement.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.UiEvents.DiscoverEvents.DiscoverElementEvent",
            DiscoverElementEventSerializer,
            3
        ).apply {
                addElement("position", isOptional = true)
            pushAnnotation(DialogEventDescription())
            pushAnnotation(DocImpl("Position of the element in the section.", 7))
                addElement("impressions", isOptional = true)
            pushAnnotation(DialogEventDescription())
            pushAnnotation(DocImpl("Number of impressions for the element. Scrolling in and out is not taken into account.", 7))
                addElement("clicks", isOptional = true)
            pushAnnotation(DialogEventDescription())
            pushAnnotation(DocImpl("Number of clicks for an element.", 7))
        }

    /**
     * With defaults not encoded, an event of (3, null, 7) is written as position 3 and clicks 7
     * only.
     */
    override fun serialize(encoder: Encoder, value: DiscoverElementEvent) {
        val output = encoder.beginStructure(DiscoverElementEventSerializer.descriptor)
        if (output.shouldEncodeElementDefault(DiscoverElementEventSerializer.descriptor, 0) || value.position != null) {
            output.encodeNullableSerializableElement(DiscoverElementEventSerializer.descriptor, 0, IntSerializer, value.position)
        }
        if (output.shouldEncodeElementDefault(DiscoverElementEventSerializer.descriptor, 1) || value.impressions != null) {
            output.encodeNullableSerializableElement(DiscoverElementEventSerializer.descriptor, 1, IntSerializer, value.impressions)
        }
        if (output.shouldEncodeElementDefault(DiscoverElementEventSerializer.descriptor, 2) || value.clicks != null) {
            output.encodeNullableSerializableElement(DiscoverElementEventSerializer.descriptor, 2, IntSerializer, value.clicks)
        }
        output.endStructure(DiscoverElementEventSerializer.descriptor)
    }

    /**
     * Reads elements until decodeElementIndex returns -1; any index above 2 throws
     * UnknownFieldException. Passing each local back as the previous value lets a repeated element
     * see the earlier result, which the new one then replaces.
     */
    override fun deserialize(decoder: Decoder): DiscoverElementEvent {
        val input = decoder.beginStructure(DiscoverElementEventSerializer.descriptor)
        var bitMask0 = 0
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var endOfInput = false
        while (!endOfInput) {
            when (val index = input.decodeElementIndex(DiscoverElementEventSerializer.descriptor)) {
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = input.decodeNullableSerializableElement(
                        DiscoverElementEventSerializer.descriptor,
                        0,
                        IntSerializer,
                        local0
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = input.decodeNullableSerializableElement(
                        DiscoverElementEventSerializer.descriptor,
                        1,
                        IntSerializer,
                        local1
                    )
                }
                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = input.decodeNullableSerializableElement(
                        DiscoverElementEventSerializer.descriptor,
                        2,
                        IntSerializer,
                        local2
                    )
                }
                -1 -> endOfInput = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(DiscoverElementEventSerializer.descriptor)
        // Input holding impressions and clicks gives bitMask0 = 6, so the constructor keeps local1
        // and local2 and sets position to null.
        return DiscoverElementEvent(bitMask0, local0, local1, local2)
    }

    /**
     * Entry i supplies the descriptor's element type at index i; all three are nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable
    )
}
