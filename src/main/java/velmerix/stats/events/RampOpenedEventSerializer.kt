/*
 * Encodes and decodes RampOpenedEvent by hand as a two-element structure, with type at index 0 and
 * providerName at index 1. The descriptor, the encode blocks in serialize and the when branches in
 * deserialize all use these indexes, so adding or reordering an element means changing all three
 * together. Null properties are left out unless the format encodes defaults. Elements missing from
 * the input stay null.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object RampOpenedEventSerializer : KSerializer<RampOpenedEvent> {
    /**
     * The serial name is given here as a fixed string, so it does not follow renames or moves of
     * RampOpenedEvent.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents.RampOpenedEvent") {
            element(
                "type", RampType.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(Doc("What type of ramp that was opened.")),
            )
            element(
                "providerName", String.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(Doc("Name of the provider that was opened.")),
            )
        }

    /**
     * The opt-in is required for shouldEncodeElementDefault.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: RampOpenedEvent) {
        encoder.encodeStructure(descriptor) {
            // A null property is written only when defaults are encoded.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0,
                ) || value.type != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 0,
                    RampType.serializer(),
                    value.type,
                )
            }
            // When defaults are off, a null providerName produces no element at all rather than an
            // explicit null.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.providerName != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 1, String.serializer(),
                    value.providerName,
                )
            }
        }
    }

    /**
     * Collects type and providerName from whichever elements the decoder reports, then builds the
     * event.
     */
    override fun deserialize(decoder: Decoder): RampOpenedEvent = decoder.decodeStructure(descriptor) {
        var type: RampType? = null
        var providerName: String? = null
        while (true) {
            // Elements may arrive in any order. An index other than 0 or 1 raises
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = decodeNullableSerializableElement(
                    descriptor, 0,
                    RampType.serializer(),
                    type,
                )
                1 -> providerName = decodeNullableSerializableElement(
                    descriptor, 1, String.serializer(),
                    providerName,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input carrying only providerName yields an event whose type is null.
        RampOpenedEvent(type, providerName)
    }
}
