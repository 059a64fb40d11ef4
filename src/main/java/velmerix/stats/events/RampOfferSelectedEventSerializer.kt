/*
 * Converts RampOfferSelectedEvent to and from a structure of four optional elements: type, offer,
 * shownOffersCount and from. The type and from elements use serializers from
 * RampOfferSelectedEvent.childSerializers at indexes 0 and 3, cast to their RampType and
 * RampPromoAction forms. The offer element goes through RampOfferSerializer, and shownOffersCount
 * goes through IntSerializer. deserialize collects values and a bit mask of the indexes seen, then
 * hands both to the mask-taking RampOfferSelectedEvent constructor, so descriptor order, when
 * branches and mask bits must change together.
 */
package velmerix.stats.events

import app.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.identifiers.DocImpl

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object RampOfferSelectedEventSerializer : GeneratedSerializer<RampOfferSelectedEvent> {
    /**
     * Element order sets indexes 0 to 3; each pushAnnotation attaches its DocImpl to the element
     * added just before it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents.RampOfferSelectedEvent", this, 4).apply {
        addElement("type", true)
        pushAnnotation(DocImpl("What type of ramp that was chosen.", 5))
        addElement("offer", true)
        pushAnnotation(DocImpl("Information about the selected offer.", 5))
        addElement("shownOffersCount", true)
        pushAnnotation(DocImpl("The total number of offers displayed to the user.", 5))
        addElement("from", true)
        pushAnnotation(DocImpl("Previous step from where the user proceed with an offer.", 5))
    }

    override fun serialize(encoder: Encoder, value: RampOfferSelectedEvent) {
        val output = encoder.beginStructure(descriptor)
        // Elements are written only when non-null or when the format encodes defaults; because the
        // type argument is erased, the cast is checked at runtime only against KSerializer itself.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) output.encodeNullableSerializableElement(descriptor, 0, (RampOfferSelectedEvent.childSerializers[0] as KSerializer<RampType>), value.type)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.offer != null) output.encodeNullableSerializableElement(descriptor, 1, RampOfferSerializer, value.offer)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.shownOffersCount != null) output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.shownOffersCount)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.from != null) output.encodeNullableSerializableElement(descriptor, 3, (RampOfferSelectedEvent.childSerializers[3] as KSerializer<RampPromoAction>), value.from)
        output.endStructure(descriptor)
    }

    /**
     * Nullable forms in index order, matching the element types used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (RampOfferSelectedEvent.childSerializers[0] as KSerializer<RampType>).nullable,
        RampOfferSerializer.nullable,
        IntSerializer.nullable,
        (RampOfferSelectedEvent.childSerializers[3] as KSerializer<RampPromoAction>).nullable
    )

    override fun deserialize(decoder: Decoder): RampOfferSelectedEvent {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: RampType? = null
        var local1: RampOffer? = null
        var local2: Int? = null
        var local3: RampPromoAction? = null
        var inputDone = false

        while (!inputDone) {
            val index = input.decodeElementIndex(descriptor)
            // Indexes may arrive in any order; a repeated index replaces the earlier value, and an
            // index beyond 3 throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, (RampOfferSelectedEvent.childSerializers[0] as KSerializer<RampType>), local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The earlier local is passed as the old value, so a decoder that merges can
                    // combine a repeated offer.
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, RampOfferSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, (RampOfferSelectedEvent.childSerializers[3] as KSerializer<RampPromoAction>), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: input with only type and shownOffersCount gives mask 0x1 or 0x4 = 0x5, so offer
        // and from stay null.
        return RampOfferSelectedEvent(bitMask0, local0, local1, local2, local3)
    }
}
