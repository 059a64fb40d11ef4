/*
 * Converts UiEvents to and from a six-element structure whose elements are nested event groups:
 * dialog, interaction, view impression, click, promo card and discover events. Each element is
 * optional, carries a DocImpl description, and is delegated to its own group serializer, with
 * DiscoverEventsSerializer at index 5. serialize writes the non-null groups in index order.
 * deserialize reads the groups in decoder order into six locals and builds UiEvents from them
 * after endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

object UiEventsSerializer : GeneratedSerializer<UiEvents>{
    /**
     * The element count 6 matches the six addElement calls, and each pushAnnotation applies to the
     * element added right before it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.UiEvents",this, 6).apply {
        addElement("uiDialogEvents",true)
        pushAnnotation(DocImpl("Dialog related events."))
        addElement("uiInteractionEvents",true)
        pushAnnotation(DocImpl("Collection of user interactions."))
        addElement("uiViewImpressionEvents",true)
        pushAnnotation(DocImpl("Collection of view impressions."))
        addElement("uiClickEvents",true)
        pushAnnotation(DocImpl("Collection of UI-element (e.g. button, link and menu entry) clicks."))
        addElement("promoCards",true)
        pushAnnotation(DocImpl("Promotional cards events."))
        // This name is the outer key for the discover group, so in JSON the list nests as
        // {"uiDiscoverEvents":{"discover_events":[...]}}, with the inner key coming from
        // DiscoverEventsSerializer.
        addElement("uiDiscoverEvents",true)
        pushAnnotation(DocImpl("Events related to the discover page"))
    }
    
    /**
     * A group is written only when it is non-null or when the format asks for defaults. A group
     * that is present is encoded whole by its own serializer, so a group whose own fields are all
     * null still appears; for example, a DiscoverEvents with a null list becomes {} in JSON.
     */
    override fun serialize(encoder: Encoder,value: UiEvents) {
        encoder.beginStructure(descriptor).run {
            if(shouldEncodeElementDefault(descriptor,0) || value.uiDialogEvents != null)
                encodeNullableSerializableElement(descriptor,0,UiDialogEventsSerializer,value
                .uiDialogEvents)
            if(shouldEncodeElementDefault(descriptor,1) || value.uiInteractionEvents !=
               null) encodeNullableSerializableElement(descriptor,1,UiInteractionEventsSerializer,value.uiInteractionEvents)
            if(shouldEncodeElementDefault(descriptor,2) || value.uiViewImpressionEvents !=
               null) encodeNullableSerializableElement(descriptor,2,UiViewImpressionEventsSerializer,value.uiViewImpressionEvents)
            if(shouldEncodeElementDefault(descriptor,3) || value.uiClickEvents != null)
                encodeNullableSerializableElement(descriptor,3,UiClickEventsSerializer,value
                .uiClickEvents)
            if(shouldEncodeElementDefault(descriptor,4) || value.promoCards != null)
                encodeNullableSerializableElement(descriptor,4,PromoCardsSerializer,value
                .promoCards)
            if(shouldEncodeElementDefault(descriptor,5) || value.uiDiscoverEvents != null)
                encodeNullableSerializableElement(descriptor,5,DiscoverEventsSerializer,value
                .uiDiscoverEvents)
            
            endStructure(descriptor)
        }
    }

    /**
     * Uses the same order and serializers as the descriptor and serialize, each made nullable
     * because any group may be absent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        UiDialogEventsSerializer.nullable,
        UiInteractionEventsSerializer.nullable,
        UiViewImpressionEventsSerializer.nullable,
        UiClickEventsSerializer.nullable,
        PromoCardsSerializer.nullable,
        DiscoverEventsSerializer.nullable)
    /**
     * decodeElementIndex drives the loop, and each index selects the group serializer at the same
     * position as in serialize. The locals start as null, so a group that never appears stays
     * null.
     */
    override fun deserialize(decoder: Decoder): UiEvents =
        decoder.beginStructure(descriptor).run {
            var index: Int
            var flag = 0
            var field1: UiDialogEvents? = null
            var field2: UiInteractionEvents? = null
            var field3: UiViewImpressionEvents? = null
            var field4: UiClickEvents? = null
            var field5: PromoCards? = null
            var field6: DiscoverEvents? = null
            loop@ while(true) {
                // index is captured so the else branch can report the unexpected value in
                // UnknownFieldException.
                when(decodeElementIndex(descriptor).also { index = it }) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        field1 = decodeNullableSerializableElement(
                            descriptor, 0, UiDialogEventsSerializer, field1)
                        flag = flag or 0x00000001
                    }
                    1 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor, 1, UiInteractionEventsSerializer, field2)
                        flag = flag or 0x00000002
                    }
                    2 -> {
                        field3 = decodeNullableSerializableElement(
                            descriptor, 2,
                            UiViewImpressionEventsSerializer,field3)
                        flag = flag or 0x00000004
                    }
                    3 -> {
                        field4 = decodeNullableSerializableElement(
                            descriptor, 3, UiClickEventsSerializer, field4
                        )
                        flag = flag or 0x00000008
                    }
                    4 -> {
                        field5 = decodeNullableSerializableElement(
                            descriptor, 4, PromoCardsSerializer,field5
                        )
                        flag = flag or 0x00000010
                    }
                    5 -> {
                        // Index 5 reads the discover group through DiscoverEventsSerializer, which
                        // in turn decodes its own single list element.
                        field6 = decodeNullableSerializableElement(
                            descriptor, 5,DiscoverEventsSerializer,field6
                        )
                        flag = flag or 0x00000020
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs before the object is built, so the decoder has finished reading
            // this structure.
            endStructure(descriptor)
            // Elements never read are still null here. The flag records which ones were
            // present.
            UiEvents(field1, field2, field3, field4, field5, field6)
    }
}
