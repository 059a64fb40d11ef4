/*
 * Converts an OnboardingLocalModeEvent to and from a structure of three optional, nullable
 * elements: a Boolean at index 0, a String at index 1 and a Boolean at index 2. The descriptor,
 * childSerializers, the encode branches and the decode cases all use these indexes, so reordering
 * one without the others would pair values with the wrong serializer. Encoding decides each
 * element on its own and writes it only when it is non-null or the format encodes defaults.
 * Decoding keeps null for every element that is not present.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OnboardingLocalModeEventSerializer : GeneratedSerializer<OnboardingLocalModeEvent> {
    /**
     * Each element is marked optional, so decoders accept input that lacks it. The DocImpl entries
     * are carried in the descriptor as element annotations.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.OnboardingEvents.OnboardingLocalModeEvent") {
        element("localModeActive", Boolean.serializer().nullable.descriptor, listOf(
            DocImpl("True if local mode was turned on, otherwise false."),
        ), isOptional = true)
        element("localModeSelectedCurrency", String.serializer().nullable.descriptor, listOf(
            DocImpl("Currency selected in local mode onboarding (e.g. 'CUSD' for non-local and 'NGN' for local Nira)."),
        ), isOptional = true)
        element("localModeSwitchInteraction", Boolean.serializer().nullable.descriptor, listOf(
            DocImpl("True if user interacted with the local mode switch in the onboarding."),
        ), isOptional = true)
    }

    /**
     * The order must match the descriptor's elements: Boolean at 0, String at 1, Boolean at 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: OnboardingLocalModeEvent) {
        encoder.encodeStructure(descriptor) {
            // The three checks are independent. For localModeActive = true and the other two null,
            // a format that does not encode defaults writes only localModeActive.
            if (shouldEncodeElementDefault(descriptor, 0) || value.localModeActive != null) {
                encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.localModeActive)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.localModeSelectedCurrency != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.localModeSelectedCurrency)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.localModeSwitchInteraction != null) {
                encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.localModeSwitchInteraction)
            }
        }
    }

    override fun deserialize(decoder: Decoder): OnboardingLocalModeEvent {
        return decoder.decodeStructure(descriptor) {
            var localModeActive: Boolean? = null
            var localModeSelectedCurrency: String? = null
            var localModeSwitchInteraction: Boolean? = null
            // Elements may arrive in any order, and each case writes only its own local. For input
            // holding only localModeSwitchInteraction = false, the result has false there and null
            // in the other two.
            loop@ while (true) {
                // An index outside 0..2, other than DECODE_DONE, throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> localModeActive = decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), localModeActive)
                    1 -> localModeSelectedCurrency = decodeNullableSerializableElement(descriptor, i, String.serializer(), localModeSelectedCurrency)
                    2 -> localModeSwitchInteraction = decodeNullableSerializableElement(descriptor, i, Boolean.serializer(), localModeSwitchInteraction)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }

            // Named arguments bind each local to its property, so the order of constructor
            // parameters does not matter here.
            return@decodeStructure OnboardingLocalModeEvent(
                localModeActive = localModeActive,
                localModeSelectedCurrency = localModeSelectedCurrency,
                localModeSwitchInteraction = localModeSwitchInteraction,
            )
        }
    }
}
