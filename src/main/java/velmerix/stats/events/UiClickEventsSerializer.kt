/*
 * Encodes and decodes UiClickEvents as a single optional element holding the list of UiClickEvent
 * values. The descriptor, serialize and deserialize all take that element's serializer from
 * UiClickEvents.childSerializers[0], so the three stay consistent as long as that slot does. A
 * null list is omitted unless defaults are encoded, and a missing element decodes to a null list.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object UiClickEventsSerializer : KSerializer<UiClickEvents> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.UiClickEvents") {
            // The serial name is UiClickEvent, while the property is uiClickEvents. Formats that
            // key elements by name, such as JSON, use UiClickEvent.
            element(
                "UiClickEvent",
                UiClickEvents.childSerializers[0].nullable.descriptor,
                isOptional = true,
                annotations = listOf(
                    DocImpl(
                        "Sent when user clicks a UI-element.",
                    )
                ),
            )
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: UiClickEvents) {
        // With defaults off, an event whose list is null writes an empty structure.
        encoder.encodeStructure(descriptor) {
            // A null property is written only when defaults are encoded.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0,
                ) || value.uiClickEvents != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 0, UiClickEvents.childSerializers[0],
                    value.uiClickEvents,
                )
            }
        }
    }

    /**
     * Decodes at most index 0, keeps the last value read for it, and rejects any other index with
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): UiClickEvents = decoder.decodeStructure(descriptor) {
        var uiClickEvents: List<UiClickEvent>? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The same childSerializers slot is used here as in serialize, so encoded lists
                // read back with a matching element serializer.
                0 -> uiClickEvents = decodeNullableSerializableElement(
                    descriptor, 0,
                    UiClickEvents.childSerializers[0],
                    uiClickEvents,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // If index 0 never appears, the result holds a null list, not an empty one.
        UiClickEvents(uiClickEvents)
    }
}
