/*
 * Encodes and decodes DiscoverEvents as a structure with a single optional element,
 * "discover_events", which holds a nullable list of nullable DiscoverEvent. serialize writes that
 * list only when it is non-null or when the format asks for defaults. deserialize walks the
 * element indices, keeps the decoded list and a bit mask of the indices that appeared, then hands
 * both to the DiscoverEvents constructor. The list serializer is read lazily from
 * DiscoverEvents.childSerializers[0], the same entry that childSerializers() wraps as nullable, so
 * encoding and decoding agree on the element type.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package velmerix.stats.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DiscoverEventsSerializer : GeneratedSerializer<DiscoverEvents> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.UiEvents.DiscoverEvents",this,1).apply {
        // The second argument marks the element optional, so input that omits it still decodes,
        // and the list is left null.
        addElement("discover_events",true)
        // pushAnnotation attaches to the element added last, so this call must stay right after
        // its addElement.
        pushAnnotation(DiscoverEventsAnnotation())
    }
    
    override fun serialize(encoder: Encoder, value: DiscoverEvents) {
        encoder.beginStructure(descriptor).run {
            if(shouldEncodeElementDefault(descriptor, 0) || value.discoverEvents != null)
                encodeNullableSerializableElement(descriptor, 0,
                DiscoverEvents.childSerializers[0].value as KSerializer<List<DiscoverEvent?>>,
                value.discoverEvents)
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (DiscoverEvents.childSerializers[0].value as KSerializer<List<DiscoverEvent?>>).nullable)

    override fun deserialize(decoder: Decoder): DiscoverEvents =
        decoder.beginStructure(descriptor).run {
            var index: Int
            var flag = 0
            var field1: List<DiscoverEvent?>? = null
            loop@ while(true) {
                when(decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = decodeNullableSerializableElement(
                            descriptor, 0,
                            DiscoverEvents.childSerializers[0].value as KSerializer<List<DiscoverEvent?>>,
                            field1
                        )
                        // Bit 0x01 stands for element 0 and stays set if the element appears
                        // again.
                        flag = flag or 0x00000001
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            DiscoverEvents(flag, field1)
    }
}
