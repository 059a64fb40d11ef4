/*
 * Encodes and decodes DynamicLinkCacheData as a structure with one optional element, "links", at
 * index 0. Both directions take the map serializer from DynamicLinkCacheData.childSerializers.
 * Decoding records which elements appeared in a bit mask, and the data class's decoding
 * constructor uses that mask to choose between the decoded map and an empty one.
 */
package app.di

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object DynamicLinkCacheSerializer : GeneratedSerializer<DynamicLinkCacheData> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.firebase.links.DynamicLinkCache.Data", this, 1
        )
        generatedDescriptor.addElement("links", true)
        descriptor = generatedDescriptor
    }

    override fun serialize(encoder: Encoder, value: DynamicLinkCacheData) {
        val output = encoder.beginStructure(descriptor)
        // An empty map is skipped unless the format asks for defaults to be written, so a round
        // trip of an empty cache still gives back an empty map.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.links != LinkedHashMap<String, String>()) {
            output.encodeSerializableElement(
                descriptor, 0,
                DynamicLinkCacheData.childSerializers[0].value,
                value.links
            )
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DynamicLinkCacheData {
        var seenMask = 0
        val input = decoder.beginStructure(descriptor)

        var links: LinkedHashMap<String, String>? = null
        var readAllElements = false
        while (!readAllElements) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (index == -1) {
                readAllElements = true
                continue
            }
            when (index) {
                0 -> {
                    links = input.decodeSerializableElement(
                        descriptor, 0,
                        DynamicLinkCacheData.childSerializers[0].value,
                        links
                    ) as LinkedHashMap<String, String>
                    // Bit 0 records that "links" was read, and the decoding constructor requires a
                    // non-null map whenever this bit is set.
                    seenMask = seenMask or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DynamicLinkCacheData(
            seenMask = seenMask,
            links = links
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DynamicLinkCacheData.childSerializers[0].value)
    }
}
