/*
 * Converts Events.NotificationEvents to and from any kotlinx.serialization format as a structure
 * with one optional, nullable list element named notificationEvents. The descriptor holds the
 * element name and its doc text. serialize writes the list through the element serializer in
 * Events.NotificationEvents.childSerializers, and deserialize reads elements by index until the
 * decoder reports the end, then builds the object. Index 0 means the same element in all three
 * places, so the addElement order fixes the index used everywhere.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
@InternalSerializationApi
@ExperimentalSerializationApi
object NotificationEventsSerializer : GeneratedSerializer<Events.NotificationEvents> {
    /**
     * The count 1 must equal the number of addElement calls below. Passing true marks the element
     * optional, so input without it decodes to a null list.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.Events.NotificationEvents", this, 1
    ).apply {
        addElement("notificationEvents", true)
        pushAnnotation(DocImpl("Sent when an event related to notifications happens (received, shown, clicked etc)."))
    }
    override fun serialize(encoder: Encoder, value: Events.NotificationEvents) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        // A non-null list is always written. A null list is written only when the format asks for
        // default values to be encoded.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.notificationEvents != null) struct.encodeNullableSerializableElement(desc, 0, Events.NotificationEvents.childSerializers[0].value, value.notificationEvents)
        struct.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Events.NotificationEvents.childSerializers[0].value.nullable)
    override fun deserialize(decoder: Decoder): Events.NotificationEvents {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        val serializers = Events.NotificationEvents.childSerializers
        var notificationEvents: List<Events.NotificationEvents.NotificationEvent>? = null
        var loop = true
        do {
            when (val index = struct.decodeElementIndex(desc)) {
                -1 -> loop = false
                // The current value is passed back so the decoder can merge a repeated element.
                // The cast is unchecked, so element types are not verified here.
                0 -> notificationEvents = struct.decodeNullableSerializableElement(desc, 0, serializers[0].value, notificationEvents) as List<Events.NotificationEvents.NotificationEvent>?
                else -> throw UnknownFieldException(index)
            }
        } while (loop)
        struct.endStructure(desc)
        return Events.NotificationEvents(notificationEvents)
    }
}
