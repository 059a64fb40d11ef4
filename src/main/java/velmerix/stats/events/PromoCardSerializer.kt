/*
 * Converts PromoCard to and from a kotlinx.serialization structure of five optional elements. The
 * descriptor fixes element names and indexes 0 to 4. serialize writes each element by index.
 * deserialize reads indexes in whatever order the decoder yields them and records each one as a
 * bit in a mask. The mask and the decoded values go to PromoCard's secondary constructor, which
 * drops any value whose bit is unset, so the descriptor, both methods, childSerializers and the
 * constructor's bits must change together.
 */
package velmerix.stats.events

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
import kotlinx.serialization.internal.StringSerializer
import app.identifiers.DocImpl
import app.util.UiHelpers

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PromoCardSerializer : GeneratedSerializer<PromoCard> {
    /**
     * Each pushAnnotation attaches its DocImpl to the element added just before it, so each
     * addElement must stay directly ahead of its own annotation; the true flag marks the element
     * optional, letting input omit it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.PromoCards.PromoCard", this, 5).apply {
        addElement("impressions", true)
        pushAnnotation(DocImpl("Number of impressions for a given promotional card", 7))
        addElement("clicks", true)
        pushAnnotation(DocImpl("Number of clicks for a given promotional card", 7))
        addElement("swipes", true)
        pushAnnotation(DocImpl("Number of swipes for a given promotional card", 7))
        addElement("position", true)
        pushAnnotation(DocImpl("Position for a given promotional card", 7))
        addElement("closeClicks", true)
        pushAnnotation(DocImpl("Number of clicks on the close button for a given promotional card", 7))
    }

    override fun serialize(encoder: Encoder, value: PromoCard) {
        val output = encoder.beginStructure(descriptor)
        // An element is written when the format asks for default values or the field is non-null;
        // with defaults off, PromoCard(clicks = 3) emits only element 1.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.impressions != null) output.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.impressions)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.clicks != null) output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.clicks)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.swipes != null) output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.swipes)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.position != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.position)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.closeClicks != null) output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.closeClicks)
        output.endStructure(descriptor)
    }

    /**
     * Nullable serializers in descriptor index order; they must match the types used in serialize
     * and deserialize, since the plugin descriptor builds its element descriptors from them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PromoCard {
        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var local3: String? = null
        var local4: Int? = null
        var inputDone = false

        while (!inputDone) {
            // Indexes arrive in input order, not declaration order; a repeated index overwrites
            // the earlier value and leaves its bit set, and any index outside 0 to 4 throws
            // UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    inputDone = true
                }
                0 -> {
                    // The current local is passed as the previous value for decoders that merge a
                    // repeated element.
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer, local4)
                    bitMask0 = bitMask0 or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Bits follow 1 shl index; an absent element and one decoded as an explicit null both end
        // up null in the result.
        return PromoCard(bitMask0, local0, local1, local2, local3, local4)
    }
}
