/*
 * Encodes and decodes RampAmountEnteredEvent as a five-element structure: type, amount, currency,
 * suggested and paymentMethodId at indices 0 to 4. The descriptor fixes the names and indices, and
 * serialize, childSerializers and deserialize each follow that order with matching element
 * serializers, so adding a field means changing all of them and the data class constructor. Null
 * fields are omitted on encode unless the format requests defaults, and fields missing from the
 * input decode as null.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("unused")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object RampAmountEnteredEventSerializer : GeneratedSerializer<RampAmountEnteredEvent> {

    /**
     * The RampType serializer is made once on first use and reused for encoding, decoding and
     * childSerializers.
     */
    private val typeSerializer: KSerializer<RampType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        RampType.serializer()
    }

    /**
     * Element count 5 must equal the number of addElement calls, and each pushAnnotation attaches
     * to the element added just before it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents.RampAmountEnteredEvent", this, 5).also {
            it.addElement("type", isOptional=true)
            it.pushAnnotation(DocImpl("What type of ramp that was chosen.", 5))
            it.addElement("amount", isOptional=true)
            // The amount is carried as a String, so a value like 1.23 keeps its exact text with no
            // floating-point rounding.
            it.pushAnnotation(DocImpl("Entered amount, e.g. 1.23.", 5))
            it.addElement("currency", isOptional=true)
            it.pushAnnotation(DocImpl("On-/off-ramp currency, e.g. \"cUSD\".", 5))
            it.addElement("suggested", isOptional=true)
            it.pushAnnotation(DocImpl("True if the entered amount was pre-filled from a suggested amount.", 5))
            it.addElement("paymentMethodId", isOptional=true)
            it.pushAnnotation(DocImpl("Payment method ID selected on the previous step.", 5))
        }

    override fun serialize(encoder: Encoder, value: RampAmountEnteredEvent) {
        var output = encoder.beginStructure(descriptor)
        // Each line writes its element only when it is non-null or the format wants defaults; for
        // example, suggested = false is non-null and is written, while suggested = null is dropped
        // by a format that omits defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) output.encodeNullableSerializableElement(descriptor, 0, typeSerializer, value.type)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.amount)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.currency != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.currency)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.suggested != null) output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.suggested)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.paymentMethodId != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.paymentMethodId)
        output.endStructure(descriptor)
    }

    /**
     * Nullable serializers in descriptor order, matching the optional fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(typeSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): RampAmountEnteredEvent {
        var flag: Boolean = true
        var type: RampType? = null
        var amount: String? = null
        var currency: String? = null
        var suggested: Boolean? = null
        var paymentMethodId: String? = null
        val decoder1: CompositeDecoder = decoder.beginStructure(descriptor)
        while (flag) {
            // -1 (DECODE_DONE) stops the loop, indices 0 to 4 each fill their own field, and any
            // other index throws UnknownFieldException.
            val num: Int = decoder1.decodeElementIndex(descriptor)
            if (num == -1) {
                flag = false
            } else if (num == 0) {
                type = decoder1.decodeNullableSerializableElement(descriptor, 0, typeSerializer, type)
            } else if (num == 1) {
                amount = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), amount)
            } else if (num == 2) {
                currency = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), currency)
            } else if (num == 3) {
                suggested = decoder1.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), suggested)
            } else {
                if (num != 4) {
                    throw UnknownFieldException(num)
                }
                paymentMethodId = decoder1.decodeNullableSerializableElement(descriptor, 4, String.serializer(), paymentMethodId)
            }
        }
        decoder1.endStructure(descriptor)
        // Elements never seen keep their initial null, so an empty input gives an event with every
        // field null.
        return RampAmountEnteredEvent(type, amount, currency, suggested, paymentMethodId)
    }

}
