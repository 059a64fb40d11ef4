/*
 * Converts OnboardingStepEvent to and from any kotlinx.serialization format as a structure of two
 * optional, nullable elements, with step at index 0 and result at index 1. Both directions look up
 * their element serializers in OnboardingStepEvent.serializers and cast them to the element type,
 * so the order of that list must match the descriptor order. Decoding accepts the elements in any
 * order. It leaves an absent element null and rejects any index other than 0 or 1.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OnboardingStepEventSerializer : GeneratedSerializer<OnboardingStepEvent> {
    /**
     * The count 2 must equal the number of addElement calls. Each pushAnnotation attaches its doc
     * text to the element added just before it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.OnboardingStepEvent", this, 2
    ).apply {
        addElement("step", true)
        pushAnnotation(DocImpl("The associated onboarding step."))
        addElement("result", true)
        pushAnnotation(DocImpl("The result of the onboarding step."))
    }
    override fun serialize(encoder: Encoder, value: OnboardingStepEvent) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        val serializers = OnboardingStepEvent.serializers
        // Each non-null field is always written. A null field is written only when the format asks
        // for default values to be encoded.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.step != null) struct.encodeNullableSerializableElement(desc, 0, serializers[0].value as KSerializer<OnboardingStep>, value.step)
        if (struct.shouldEncodeElementDefault(desc, 1) || value.result != null) struct.encodeNullableSerializableElement(desc, 1, serializers[1].value as KSerializer<OnboardingStepResult>, value.result)
        struct.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = OnboardingStepEvent.serializers
        return arrayOf((serializers[0].value as KSerializer<OnboardingStep>).nullable, (serializers[1].value as KSerializer<OnboardingStepResult>).nullable)
    }
    override fun deserialize(decoder: Decoder): OnboardingStepEvent {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        val serializers = OnboardingStepEvent.serializers
        var step: OnboardingStep? = null
        var result: OnboardingStepResult? = null
        var loop = true
        // The loop ends when decodeElementIndex returns -1, the library's end-of-structure marker.
        // For example, input that holds only result yields a null step together with the decoded
        // result.
        do {
            when (val index = struct.decodeElementIndex(desc)) {
                -1 -> loop = false
                0 -> step = struct.decodeNullableSerializableElement(desc, 0, serializers[0].value as KSerializer<OnboardingStep>, step) as OnboardingStep?
                1 -> result = struct.decodeNullableSerializableElement(desc, 1, serializers[1].value as KSerializer<OnboardingStepResult>, result) as OnboardingStepResult?
                else -> throw UnknownFieldException(index)
            }
        } while (loop)
        struct.endStructure(desc)
        return OnboardingStepEvent(step, result)
    }
}
