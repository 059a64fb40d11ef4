/*
 * Converts an OnboardingNavigationEvent with two optional, nullable OnboardingStep elements: to at
 * index 0 and from at index 1. The element serializers come from the lazy entries in
 * OnboardingNavigationEvent.serializers. Building the descriptor when this object initializes
 * forces entries 0 and 1, and later reads of .value return the same instances. Encoding skips a
 * null step unless the format encodes defaults, and decoding leaves a step null when it is absent.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OnboardingNavigationEventSerializer : GeneratedSerializer<OnboardingNavigationEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingNavigationEvent") {
        // The cast checks only that the entry is a KSerializer and does not check its type
        // argument, so entry 0 must serialize OnboardingStep.
        element("to", (OnboardingNavigationEvent.serializers[0].value as KSerializer<OnboardingStep>).nullable.descriptor, listOf(
            DocImpl("To which step the user navigated to."),
        ), isOptional = true)
        element("from", (OnboardingNavigationEvent.serializers[1].value as KSerializer<OnboardingStep>).nullable.descriptor, listOf(
            DocImpl("From which step the user navigated from."),
        ), isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These use the same entries and order as the descriptor: index 0 for to and index 1 for
        // from.
        return arrayOf((OnboardingNavigationEvent.serializers[0].value as KSerializer<OnboardingStep>).nullable, (OnboardingNavigationEvent.serializers[1].value as KSerializer<OnboardingStep>).nullable)
    }

    override fun serialize(encoder: Encoder, value: OnboardingNavigationEvent) {
        encoder.encodeStructure(descriptor) {
            // Entry 0 encodes to and entry 1 encodes from. Swapping the indexes in either branch
            // would write a step under the other element's name.
            if (shouldEncodeElementDefault(descriptor, 0) || value.to != null) {
                encodeNullableSerializableElement(descriptor, 0, OnboardingNavigationEvent.serializers[0].value as KSerializer<OnboardingStep>, value.to)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.from != null) {
                encodeNullableSerializableElement(descriptor, 1, OnboardingNavigationEvent.serializers[1].value as KSerializer<OnboardingStep>, value.from)
            }
        }
    }

    override fun deserialize(decoder: Decoder): OnboardingNavigationEvent {
        return decoder.decodeStructure(descriptor) {
            var to: OnboardingStep? = null
            var from: OnboardingStep? = null
            // For input holding only from, to stays null and from takes the decoded step.
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    // The constructor below takes these positionally, so to must stay first and
                    // from second.
                    0 -> to = decodeNullableSerializableElement(descriptor, i, OnboardingNavigationEvent.serializers[0].value as KSerializer<OnboardingStep>, to)
                    1 -> from = decodeNullableSerializableElement(descriptor, i, OnboardingNavigationEvent.serializers[1].value as KSerializer<OnboardingStep>, from)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }

            // A null from the decoder reaches the constructor unchanged.
            return@decodeStructure OnboardingNavigationEvent(
                    to,
                    from,
            )
        }
    }
}
