/*
 * Converts NotificationEvent to and from a five-element structure whose element order, from 0
 * notificationId to 4 discardReason, matches the property order of the data class. The descriptor
 * carries a Doc annotation for each element. serialize writes each non-null property in index
 * order, while deserialize collects elements in whatever order the decoder yields them and sets
 * one bit per index. That mask and the five values go to NotificationEvent's secondary
 * constructor, which drops any value whose bit is clear, and then NotificationEvent's init check
 * runs. FlowState and QuotaContinuation use the lazy serializers in
 * NotificationEvent.childSerializers, and the String elements use the built-in String serializer.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package velmerix.stats.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NotificationEventSerializer : GeneratedSerializer<NotificationEvent> {
    
    /**
     * The count 5 matches the addElement calls below, and every index used in serialize and
     * deserialize refers to this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.Events.NotificationEvents.NotificationEvent", this,
        5
    ).apply {
        // Each pushAnnotation attaches its Doc to the element added just before it, so an
        // addElement and its Doc must stay together and in this order.
        addElement("notificationId",true)
        pushAnnotation(Doc(
            "The id of notification."
        ))
        addElement("notificationType",true)
        pushAnnotation(Doc(
            "\n                Type of notification: PNS_IN_APP, PNS_PUSH, LOCAL_PUSH, LOCAL_IN_APP or FIREBASE_PUSH." +
                "\n                LOCAL_PUSH is used for notifications created programmatically on device and displayed" +
                "\n                in the system notification tray." +
                "\n                FIREBASE_PUSH is set for notifications pushed from Firebase (AKA cloud messages) and displayed" +
                "\n                in the system notification tray." +
                "\n                "
        ))
        addElement("notificationSubtype",true)
        pushAnnotation(Doc(
            "Subtype of notification if any: transactions, promotions, engagement etc."
        ))
        addElement("eventType",true)
        pushAnnotation(Doc(
            "What type of event it is, 'click' when the user clicks on a push notification, " +
                "'discard' if the notification was discarded for some reason" +
                "(e.g. invalid data), 'receive' when a push is received and about to show, " +
                "'show' when the notification is shown, 'accept' if user clicked the " +
                "positive button in the in-app, 'close' if user clicks the negative button " +
                "in the in-app, 'dismiss' if the user dismisses the in-app dialog in any other way"
        ))
        addElement("discardReason",true)
        pushAnnotation(Doc("Why the push was discarded, only reported for eventType discard, " +
              "i.e notifications_channel_disabled, invalid_deeplink etc."))
    }
    
    /**
     * Each element is guarded the same way: a null property is omitted unless the format reports
     * through shouldEncodeElementDefault that defaults are to be written, in which case the null
     * itself is encoded.
     */
    override fun serialize(encoder: Encoder, value: NotificationEvent) {
        encoder.beginStructure(descriptor).run {
            if(shouldEncodeElementDefault(descriptor, 0) || value.notificationId !=
               null) encodeNullableSerializableElement(
                descriptor, 0, String.serializer(), value.notificationId
            )
            // The !! holds because childSerializers has non-null entries at indices 1 and 3, and
            // .value builds the lazy serializer on first use.
            if(shouldEncodeElementDefault(descriptor, 1) || value.notificationType !=
               null) encodeNullableSerializableElement(
                descriptor, 1, NotificationEvent.childSerializers[1]!!.value as KSerializer<FlowState>,
                value.notificationType
            )
            if(shouldEncodeElementDefault(descriptor, 2) || value.notificationSubtype !=
               null) encodeNullableSerializableElement(
                descriptor, 2, String.serializer(), value.notificationSubtype
            )
            if(shouldEncodeElementDefault(descriptor, 3) || value.eventType !=
               null) encodeNullableSerializableElement(
                descriptor, 3, NotificationEvent.childSerializers[3]!!.value as KSerializer<QuotaContinuation>,
                value.eventType
            )
            if(shouldEncodeElementDefault(descriptor, 4) || value.discardReason !=
               null) encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.discardReason
            )
            endStructure(descriptor)
        }
    }
    
    /**
     * Each entry is the nullable form of the serializer used for the same index in serialize and
     * deserialize, kept in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        (NotificationEvent.childSerializers[1]!!.value as KSerializer<FlowState>).nullable,
        String.serializer().nullable,
        (NotificationEvent.childSerializers[3]!!.value as KSerializer<QuotaContinuation>).nullable,
        String.serializer().nullable,
    )
    
    /**
     * Elements may arrive in any order, and each decoded one overwrites its local and sets its
     * bit. For example, input holding only eventType and discardReason gives flag 0x08 or 0x10 =
     * 0x18, and the constructor keeps just those two.
     */
    override fun deserialize(decoder: Decoder): NotificationEvent =
        decoder.beginStructure(descriptor).run {
            var index: Int
            var flag = 0
            var field1: String? = null
            var field2: FlowState? = null
            var field3: String? = null
            var field4: QuotaContinuation? = null
            var field5: String? = null
            loop@
            while(true) {
                index = decodeElementIndex(descriptor)
                when(index) {
                    // DECODE_DONE ends the structure, and any index outside 0 to 4 throws
                    // UnknownFieldException instead of being skipped.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current local is passed as the previous value, which the decoder may
                        // use when the same element appears twice.
                        field1 = decodeNullableSerializableElement(
                            descriptor, 0, String.serializer(), field1
                        )
                        flag = flag or 0x00000001
                    }
                    1 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor, 1, NotificationEvent.childSerializers[1]!!.value as KSerializer<FlowState>,
                            field2
                        )
                        flag = flag or 0x00000002
                    }
                    2 -> {
                        field3 = decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), field3
                        )
                        flag = flag or 0x00000004
                    }
                    3 -> {
                        field4 = decodeNullableSerializableElement(
                            descriptor, 3, NotificationEvent.childSerializers[3]!!.value as KSerializer<QuotaContinuation>,
                            field4
                        )
                        flag = flag or 0x00000008
                    }
                    4 -> {
                        field5 = decodeNullableSerializableElement(
                            descriptor, 4, String.serializer(), field5
                        )
                        flag = flag or 0x00000010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // An element decoded as explicit null and an element that is missing both end up null;
            // a discardReason paired with any eventType other than DISCARD makes init throw here.
            NotificationEvent(flag,field1,field2,field3,field4,field5)
        }
}
