/*
 * Encodes and decodes DiscoverSectionEvent as a two-element structure, with swipes at index 0 and
 * page_element at index 1. The descriptor fixes those names and indices, and serialize,
 * childSerializers and deserialize must keep the same order and element serializers. Null fields
 * are left out unless the format asks for defaults, and elements absent from the input stay null.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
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
internal object DiscoverSectionEventSerializer : GeneratedSerializer<DiscoverSectionEvent> {

    /**
     * Built once on first use and shared by serialize, deserialize and childSerializers for the
     * string-to-string map.
     */
    private val pageElementSerializer: KSerializer<Map<String, String>> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        MapSerializer(String.serializer(), String.serializer())
    }

    /**
     * The element count passed here, 2, must match the addElement calls, and each pushAnnotation
     * attaches to the element added just before it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.DiscoverEvents.DiscoverSectionEvent", this, 2).also {
            it.addElement("swipes", isOptional=true)
            it.pushAnnotation(DialogEventDescription())
            it.pushAnnotation(DocImpl("Number of swipes performed in the section", 7))
            it.addElement("page_element", isOptional=true)
            it.pushAnnotation(DialogEventDescription())
        }

    override fun serialize(encoder: Encoder, value: DiscoverSectionEvent) {
        var output = encoder.beginStructure(descriptor)
        // A null field is skipped unless shouldEncodeElementDefault says to write defaults; for
        // example, swipes = null with pageElement = {"a":"b"} writes only page_element in a format
        // that omits defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.swipes != null) output.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.swipes)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.pageElement != null) output.encodeNullableSerializableElement(descriptor, 1, pageElementSerializer, value.pageElement)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer().nullable, pageElementSerializer.nullable)

    override fun deserialize(decoder: Decoder): DiscoverSectionEvent {
        var flag: Boolean = true
        var swipes: Int? = null
        var pageElement: Map<String, String>? = null
        val decoder1: CompositeDecoder = decoder.beginStructure(descriptor)
        while (flag) {
            // Index -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
            // or 1 throws UnknownFieldException.
            val num: Int = decoder1.decodeElementIndex(descriptor)
            if (num == -1) {
                flag = false
            } else if (num != 0) {
                if (num != 1) {
                    throw UnknownFieldException(num)
                }
                pageElement = decoder1.decodeNullableSerializableElement(descriptor, 1, pageElementSerializer, pageElement)
            } else {
                swipes = decoder1.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), swipes)
            }
        }
        decoder1.endStructure(descriptor)
        return DiscoverSectionEvent(swipes, pageElement)
    }

}
