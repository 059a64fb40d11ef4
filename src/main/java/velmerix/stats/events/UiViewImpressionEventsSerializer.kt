/*
 * Converts UiViewImpressionEvents to and from a structure with one optional element,
 * "viewImpressionEvents", a list of view-impression events documented as sent when the user sees a
 * view. serialize, deserialize and childSerializers all take the list serializer lazily from
 * UiViewImpressionEvents.serializers[0]. deserialize records in a one-bit mask whether the element
 * appeared and passes the mask and the list to the UiViewImpressionEvents constructor.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package velmerix.stats.events

import app.identifiers.DocImpl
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

/**
 * Declared internal, so code in this module, such as UiEventsSerializer at index 2, can refer to
 * it directly.
 */
internal object UiViewImpressionEventsSerializer: GeneratedSerializer<UiViewImpressionEvents>{
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.UiViewImpressionEvents",this,1).apply {
        addElement("viewImpressionEvents",true)
        pushAnnotation(DocImpl("Sent when user sees a view."))
    }
    
    override fun serialize(encoder: Encoder,value: UiViewImpressionEvents) {
        encoder.beginStructure(descriptor).run {
            // Omitted when the list is null unless the format asks for defaults, so a null list
            // normally leaves an empty structure.
            if(shouldEncodeElementDefault(descriptor,0) || value.viewImpressionEvents !=
               null) encodeNullableSerializableElement(descriptor,0, UiViewImpressionEvents
                .serializers[0].value as KSerializer<List<ViewImpressionEvent?>>,value.viewImpressionEvents)
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (UiViewImpressionEvents.serializers[0].value as KSerializer<List<ViewImpressionEvent?>>).nullable)
    
    override fun deserialize(decoder: Decoder): UiViewImpressionEvents =
        decoder.beginStructure(descriptor).run {
            var index: Int
            var flag = 0
            var field1: List<ViewImpressionEvent>? = null
            loop@ while(true) {
                when(decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = decodeNullableSerializableElement(
                            descriptor, 0,
                            UiViewImpressionEvents.serializers[0].value as KSerializer<List<ViewImpressionEvent>>,
                            field1)
                        // Bit 0x01 marks element 0 as seen; an explicit null still sets it, so the
                        // mask tells an explicit null apart from a missing element.
                        flag = flag or 0x00000001
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // An empty structure reaches this line with flag 0 and a null list.
            UiViewImpressionEvents(flag, field1)
    }
}
