/*
 * Converts a RecipientSelectedEvent with a required, nullable recipientSource at index 0 and an
 * optional, nullable Boolean at index 1. The source's serializer is the lazy entry 0 of
 * RecipientSelectedEvent.serializers, asserted non-null with !!. Entry 1 is null there and is
 * never read. Encoding always writes the source, even when it is null, and decoding fails if the
 * source element never appears.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RecipientSelectedEventSerializer : GeneratedSerializer<RecipientSelectedEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RecipientSelectedEvent") {
        // Setting isOptional = false marks recipientSource as required in the descriptor, matching
        // the presence check in deserialize.
        element("recipientSource", RecipientSelectedEvent.serializers[0]!!.value.nullable.descriptor, listOf(
            DocImpl("The source of the recipient."),
        ), isOptional = false)
        element("recipientIsMinipayUser", Boolean.serializer().nullable.descriptor, listOf(
            DocImpl("True if selected recipient was a MiniPay user, otherwise false."),
        ), isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(RecipientSelectedEvent.serializers[0]!!.value.nullable, Boolean.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: RecipientSelectedEvent) {
        encoder.encodeStructure(descriptor) {
            // There is no default check here: the element is written on every call. A null source
            // therefore produces an explicit null, and the output decodes back without
            // MissingFieldException.
            encodeNullableSerializableElement(descriptor, 0 , RecipientSelectedEvent.serializers[0]!!.value, value.recipientSource)
            // Optional element: written when non-null or when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.recipientIsMinipayUser != null) {
                encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.recipientIsMinipayUser)
            }
        }
    }

    override fun deserialize(decoder: Decoder): RecipientSelectedEvent {
        return decoder.decodeStructure(descriptor) {
            var recipientSource: RecipientSource? = null
            // Presence is tracked apart from the value because an explicit null must count as
            // present. Input with recipientSource set to null decodes with a null source, while
            // input lacking the element throws.
            var recipientSourceSeen = false
            var recipientIsMinipayUser: Boolean? = null
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> {
                        recipientSource = decodeNullableSerializableElement(descriptor, i, RecipientSelectedEvent.serializers[0]!!.value, recipientSource)
                        recipientSourceSeen = true
                    }
                    // A missing recipientIsMinipayUser simply stays null.
                    1 -> recipientIsMinipayUser = decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), recipientIsMinipayUser)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }

            // recipientSource is a required element.
            if (!recipientSourceSeen) {
                throw MissingFieldException("recipientSource", descriptor.serialName)
            }

            // recipientSource has no default in the data class, so it must be passed here even
            // when null.
            return@decodeStructure RecipientSelectedEvent(
                recipientSource = recipientSource,
                recipientIsMinipayUser = recipientIsMinipayUser,
            )
        }
    }
}
