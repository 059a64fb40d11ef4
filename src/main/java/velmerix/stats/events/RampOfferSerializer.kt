/*
 * Encodes and decodes RampOffer as a five-element structure of paymentMethodId, providerName,
 * amount, currency and position at indices 0 to 4. The descriptor's names and indices are the
 * contract the other members follow: serialize writes elements in index order, childSerializers
 * lists their nullable serializers in the same order, and deserialize maps each decoded index back
 * to a field. Missing input elements stay null, and null fields are written only when the format
 * asks for defaults.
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
internal object RampOfferSerializer : GeneratedSerializer<RampOffer> {

    /**
     * The count of 5 must match the addElement calls, and each pushAnnotation applies to the
     * element added just before it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents.RampOffer", this, 5).also {
            it.addElement("paymentMethodId", isOptional=true)
            it.pushAnnotation(DocImpl("Associated payment method ID.", 5))
            it.addElement("providerName", isOptional=true)
            it.pushAnnotation(DocImpl("Associated provider name.", 5))
            it.addElement("amount", isOptional=true)
            it.pushAnnotation(DocImpl("Amount indicated in the offer, e.g. 1.23.", 5))
            it.addElement("currency", isOptional=true)
            it.pushAnnotation(DocImpl("Currency indicated in the offer, e.g. \"cUSD\".", 5))
            it.addElement("position", isOptional=true)
            // position is an Int index starting at 0, and by this description position 0 marks the
            // best offer.
            it.pushAnnotation(DocImpl("0-based index of the offer in the list. The best is the first offer, i.e. having position 0.", 5))
        }

    override fun serialize(encoder: Encoder, value: RampOffer) {
        var output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.paymentMethodId != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.paymentMethodId)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.providerName != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.providerName)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.amount != null) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.amount)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.currency != null) output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.currency)
        // position uses Int.serializer while the other four use String; position = 0 is non-null,
        // so it is written like any other value, unlike null.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.position != null) output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.position)
        output.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor indices: four nullable strings, then a nullable Int for
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): RampOffer {
        var paymentMethodId: String? = null
        var providerName: String? = null
        var amount: String? = null
        var currency: String? = null
        var position: Int? = null
        val decoder1: CompositeDecoder = decoder.beginStructure(descriptor)
        // The label lets the -1 (DECODE_DONE) branch break out of the loop from inside the when.
        loop@while (true) {
            val i: Int = decoder1.decodeElementIndex(descriptor)
            when (i) {
                -1 -> break@loop
                0 -> {
                    paymentMethodId = decoder1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), paymentMethodId)
                }
                1 -> {
                    providerName = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), providerName)
                }
                2 -> {
                    amount = decoder1.decodeNullableSerializableElement(descriptor, 2, String.serializer(), amount)
                }
                3 -> {
                    currency = decoder1.decodeNullableSerializableElement(descriptor, 3, String.serializer(), currency)
                }
                4 -> {
                    position = decoder1.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), position)
                }
                else -> {
                    // Any index outside 0 to 4 throws UnknownFieldException, which leaves before
                    // endStructure is called.
                    throw UnknownFieldException(i)
                }
            }
        }
        decoder1.endStructure(descriptor)
        // Named arguments tie each local to its field; for example, input holding only position 2
        // gives RampOffer(position = 2) with the other fields null.
        return RampOffer(
            paymentMethodId = paymentMethodId,
            providerName = providerName,
            amount = amount,
            currency = currency,
            position = position,
        )
    }

}
