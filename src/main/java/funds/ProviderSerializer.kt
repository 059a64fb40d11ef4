/*
 * Maps Provider to and from a structure of three required string elements, name, iconUrl and
 * supportUrl, at indices 0 to 2. Decoding reads string elements in the order the format supplies
 * them and tracks the ones seen in a bitmask. It hands that mask to the Provider constructor,
 * which throws when any element is missing. Encoding writes all three in index order.
 */
package funds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ProviderSerializer : GeneratedSerializer<Provider> {

    /**
     * The element order here fixes the indices that deserialize, serialize and childSerializers
     * rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.funds.Provider", this, 3).apply {
            addElement("name", false)
            addElement("iconUrl", false)
            addElement("supportUrl", false)
        }

    override fun deserialize(decoder: Decoder): Provider {
        val cstruct = decoder.beginStructure(descriptor)
        var seen = 0
        var name: String? = null
        var iconUrl: String? = null
        var supportUrl: String? = null
        var decoding = true
        while (decoding) {
            val index = cstruct.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false
            } else if (index == 0) {
                // A repeated name element simply overwrites the earlier string.
                name = cstruct.decodeStringElement(descriptor, 0)
                seen = seen or 0x00000001
            } else if (index == 1) {
                iconUrl = cstruct.decodeStringElement(descriptor, 1)
                seen = seen or 0x00000002
            } else if (index == 2) {
                supportUrl = cstruct.decodeStringElement(descriptor, 2)
                seen = seen or 0x00000004
            } else throw UnknownFieldException(index)
        }
        cstruct.endStructure(descriptor)
        // The arguments follow Provider's constructor order, with name before the bitmask.
        return Provider(name, seen, iconUrl, supportUrl)
    }

    override fun serialize(encoder: Encoder, value: Provider) {
        val cstruct = encoder.beginStructure(descriptor)
        cstruct.encodeStringElement(descriptor, 0, value.name)
        cstruct.encodeStringElement(descriptor, 1, value.iconUrl)
        cstruct.encodeStringElement(descriptor, 2, value.supportUrl)
        cstruct.endStructure(descriptor)
    }

    /**
     * One StringSerializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)
}
