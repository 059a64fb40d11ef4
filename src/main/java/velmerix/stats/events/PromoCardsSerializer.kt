/*
 * Converts PromoCards to and from a structure with one optional element, promoCards, a nullable
 * map from String keys to PromoCard values. The element serializer is taken from
 * PromoCards.childSerializers[0] in every place it is needed, so encoding, decoding and
 * childSerializers all use one serializer.
 */
package velmerix.stats.events

import app.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PromoCardsSerializer : GeneratedSerializer<PromoCards> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.PromoCards", this, 1).apply {
        addElement("promoCards", true)
    }

    override fun serialize(encoder: Encoder, value: PromoCards) {
        val output = encoder.beginStructure(descriptor)
        // The map is skipped when it is null unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.promoCards != null) output.encodeNullableSerializableElement(descriptor, 0, PromoCards.childSerializers[0], value.promoCards)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PromoCards.childSerializers[0])

    override fun deserialize(decoder: Decoder): PromoCards {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: Map<String, PromoCard>? = null
        var inputDone = false

        // Only index 0 is accepted; an empty structure ends with mask 0, so PromoCards receives a
        // null map, while any other index throws UnknownFieldException.
        while (!inputDone) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, PromoCards.childSerializers[0], local0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Mask 0x1 tells the mask-taking PromoCards constructor that the map element was present.
        return PromoCards(bitMask0, local0)
    }
}
