/*
 * Encodes and decodes OnboardingEvents as a structure of three optional keys: step events,
 * navigation events and local-mode events. Each key holds a nullable list whose items are typed as
 * nullable. The descriptor is built from ListSerializer over each item serializer.
 * ChildSerializers, serialize and deserialize instead take the list serializers by index from
 * OnboardingEvents.childSerializers. A change to an element type therefore has to be made in both
 * places, with indexes 0, 1 and 2 kept in step.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object OnboardingEventsSerializer : GeneratedSerializer<OnboardingEvents> {
    /**
     * The order of the element calls fixes the indexes: onboardingStepEvents is 0,
     * onboardingNavigationEvents is 1 and onboardingLocalModeEvents is 2. All three are optional
     * and decode to null when missing.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.OnboardingEvents",
    ) {
        element(
            elementName = "onboardingStepEvents",
            descriptor = ListSerializer(OnboardingStepEventSerializer).nullable.descriptor,
            annotations = listOf(
                DocImpl(
                    "Sent when the user interacts with the onboarding."
                )
            ),
            isOptional = true,
        )
        element(
            elementName = "onboardingNavigationEvents",
            descriptor = ListSerializer(OnboardingNavigationEventSerializer).nullable.descriptor,
            annotations = listOf(
                DocImpl("Sent when user navigates during onboarding.")
            ),
            isOptional = true,
        )
        element(
            elementName = "onboardingLocalModeEvents",
            descriptor = ListSerializer(OnboardingLocalModeEvent.serializer()).nullable.descriptor,
            annotations = listOf(
                DocImpl(
                    "Sent when the user continues from the local mode onboarding screen."
                )
            ),
            isOptional = true,
        )
    }

    /**
     * Wraps each shared list serializer in nullable, since every element may be absent or null.
     * Because of generic erasure, each cast checks only that the entry is a KSerializer, so a
     * mismatched list type would fail only when a value passes through it.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OnboardingEvents.childSerializers
        return arrayOf(
            (childSerializers[0].value as KSerializer<List<OnboardingStepEvent?>>).nullable,
            (childSerializers[1].value as KSerializer<List<OnboardingNavigationEvent?>>).nullable,
            (childSerializers[2].value as KSerializer<List<OnboardingLocalModeEvent?>>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: OnboardingEvents) = encoder.encodeStructure(
        descriptor
    ) {
        val childSerializers = OnboardingEvents.childSerializers
        // Each list is written only when it is non-null or when the format asks for defaults. An
        // empty list is non-null, so it is written, for example as [] in JSON.
        if (shouldEncodeElementDefault(descriptor, 0) || value.onboardingStepEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = childSerializers[0].value
                    as KSerializer<List<OnboardingStepEvent?>>,
                value = value.onboardingStepEvents,
            )
        }
        if (
            shouldEncodeElementDefault(descriptor, 1) || value.onboardingNavigationEvents != null
        ) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = childSerializers[1].value
                    as KSerializer<List<OnboardingNavigationEvent?>>,
                value = value.onboardingNavigationEvents,
            )
        }
        // The local-mode list at index 2 uses the same null check as the other two.
        if (
            shouldEncodeElementDefault(descriptor, 2) || value.onboardingLocalModeEvents != null
        ) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = childSerializers[2].value
                    as KSerializer<List<OnboardingLocalModeEvent?>>,
                value = value.onboardingLocalModeEvents,
            )
        }
    }

    /**
     * Reads the shared serializer table once, then fills the three slots in whatever order the
     * keys arrive.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(
        descriptor
    ) {
        val childSerializers = OnboardingEvents.childSerializers
        var i0: List<OnboardingStepEvent?>? = null
        var i1: List<OnboardingNavigationEvent?>? = null
        var i2: List<OnboardingLocalModeEvent?>? = null
        val z = true
        loop@ while (z) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                // The earlier list is passed as previousValue, so a repeated key is decoded with
                // what was read before it.
                0 -> {
                    i0 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0].value
                            as KSerializer<List<OnboardingStepEvent?>>,
                        previousValue = i0,
                    )
                }

                1 -> {
                    i1 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = childSerializers[1].value
                            as KSerializer<List<OnboardingNavigationEvent?>>,
                        previousValue = i1,
                    )
                }

                2 -> {
                    i2 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = childSerializers[2].value
                            as KSerializer<List<OnboardingLocalModeEvent?>>,
                        previousValue = i2,
                    )
                }

                // DECODE_DONE ends the loop, and any other index aborts with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // Keys never seen stay null, so an empty input yields OnboardingEvents with all three
        // lists null.
        OnboardingEvents(
            onboardingStepEvents = i0,
            onboardingNavigationEvents = i1,
            onboardingLocalModeEvents = i2,
        )
    }
}
