/*
 * Converts a WalletEvents to and from a structure of five optional nullable lists holding
 * TransactionSentEvent, TransactionReceivedNotificationEvent, SignMessageEvent, WalletCreatedEvent
 * and CallaLinEvent. serialize writes each list that is non-null or that the format keeps as a
 * default. deserialize collects the lists by index and builds WalletEvents from them. Each list's
 * serializer is a Lazy in WalletEvents.childSerializers, read through value and cast to its list
 * type at every use.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for WalletEvents with five optional nullable list elements. Each element uses the
 * lazily built serializer at the same index of WalletEvents.childSerializers. Reordering the addElement
 * calls shifts the indices, so serialize, deserialize and childSerializers must change with it.
 */
@OptIn(InternalSerializationApi::class)
object WalletEventsSerializer : GeneratedSerializer<WalletEvents> {
    /**
     * The count of 5 must equal the number of addElement calls. Each DocImpl is pushed after its
     * addElement and attaches to that element, so putting a pair out of order attaches a doc text
     * to the wrong list.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents",
            WalletEventsSerializer,
            5
        ).apply {
                // isOptional = true on all five lets the input leave out any of the lists; a
                // missing list decodes as null.
                addElement("transactionSentEvents", isOptional = true)
            pushAnnotation(DocImpl("Sent when a transaction is sent.", 3))
                addElement("transactionReceivedNotificationEvents", isOptional = true)
            pushAnnotation(DocImpl("Sent when a received transaction notification has been received.", 3))
                addElement("signMessageEvents", isOptional = true)
            pushAnnotation(DocImpl("Sent when a message has been signed.", 3))
                addElement("walletCreatedEvents", isOptional = true)
            pushAnnotation(DocImpl("Sent when a wallet is created in the app.", 3))
                addElement("callaLinEvents", isOptional = true)
            pushAnnotation(DocImpl("Events related to cash links.", 3))
        }

    /**
     * Lists are written in index order. An empty list is not null, so it is always written; only a
     * null list depends on shouldEncodeElementDefault. With Json defaults off, WalletEvents(null,
     * null, null, emptyList(), null) is written with just walletCreatedEvents.
     */
    override fun serialize(encoder: Encoder, value: WalletEvents) {
        val output = encoder.beginStructure(WalletEventsSerializer.descriptor)
        if (output.shouldEncodeElementDefault(WalletEventsSerializer.descriptor, 0) || value.transactionSentEvents != null) {
            // The cast gives encodeNullableSerializableElement a serializer typed to match the
            // value. The serializer behind index 0 must really handle List<TransactionSentEvent>,
            // and each later index follows the same rule for its own list type.
            output.encodeNullableSerializableElement(WalletEventsSerializer.descriptor, 0, WalletEvents.childSerializers[0].value as KSerializer<List<TransactionSentEvent>>, value.transactionSentEvents)
        }
        if (output.shouldEncodeElementDefault(WalletEventsSerializer.descriptor, 1) || value.transactionReceivedNotificationEvents != null) {
            output.encodeNullableSerializableElement(WalletEventsSerializer.descriptor, 1, WalletEvents.childSerializers[1].value as KSerializer<List<TransactionReceivedNotificationEvent>>, value.transactionReceivedNotificationEvents)
        }
        if (output.shouldEncodeElementDefault(WalletEventsSerializer.descriptor, 2) || value.signMessageEvents != null) {
            output.encodeNullableSerializableElement(WalletEventsSerializer.descriptor, 2, WalletEvents.childSerializers[2].value as KSerializer<List<SignMessageEvent>>, value.signMessageEvents)
        }
        if (output.shouldEncodeElementDefault(WalletEventsSerializer.descriptor, 3) || value.walletCreatedEvents != null) {
            output.encodeNullableSerializableElement(WalletEventsSerializer.descriptor, 3, WalletEvents.childSerializers[3].value as KSerializer<List<WalletCreatedEvent>>, value.walletCreatedEvents)
        }
        if (output.shouldEncodeElementDefault(WalletEventsSerializer.descriptor, 4) || value.callaLinEvents != null) {
            output.encodeNullableSerializableElement(WalletEventsSerializer.descriptor, 4, WalletEvents.childSerializers[4].value as KSerializer<List<CallaLinEvent>>, value.callaLinEvents)
        }
        output.endStructure(WalletEventsSerializer.descriptor)
    }

    /**
     * Locals start null, and decodeElementIndex reports elements in input order. -1 ends the loop,
     * while an index above 4 throws UnknownFieldException. Lists missing from the input stay null.
     */
    override fun deserialize(decoder: Decoder): WalletEvents {
        val input = decoder.beginStructure(WalletEventsSerializer.descriptor)
        var bitMask0 = 0
        var local0: List<TransactionSentEvent>? = null
        var local1: List<TransactionReceivedNotificationEvent>? = null
        var local2: List<SignMessageEvent>? = null
        var local3: List<WalletCreatedEvent>? = null
        var local4: List<CallaLinEvent>? = null
        var endOfInput = false
        while (!endOfInput) {
            when (val index = input.decodeElementIndex(WalletEventsSerializer.descriptor)) {
                0 -> {
                    // Bits follow the element indices: 1, 2, 4, 8 and 16. Input holding only
                    // walletCreatedEvents and callaLinEvents yields bitMask0 = 8 or 16 = 24.
                    bitMask0 = bitMask0 or 1
                    // The current list is handed back as the previous value, so a repeated key
                    // gives the decoder the earlier list; the returned list replaces local0.
                    local0 = input.decodeNullableSerializableElement(
                        WalletEventsSerializer.descriptor,
                        0,
                        WalletEvents.childSerializers[0].value as KSerializer<List<TransactionSentEvent>>,
                        local0
                    )
                }
                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = input.decodeNullableSerializableElement(
                        WalletEventsSerializer.descriptor,
                        1,
                        WalletEvents.childSerializers[1].value as KSerializer<List<TransactionReceivedNotificationEvent>>,
                        local1
                    )
                }
                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = input.decodeNullableSerializableElement(
                        WalletEventsSerializer.descriptor,
                        2,
                        WalletEvents.childSerializers[2].value as KSerializer<List<SignMessageEvent>>,
                        local2
                    )
                }
                3 -> {
                    bitMask0 = bitMask0 or 8
                    local3 = input.decodeNullableSerializableElement(
                        WalletEventsSerializer.descriptor,
                        3,
                        WalletEvents.childSerializers[3].value as KSerializer<List<WalletCreatedEvent>>,
                        local3
                    )
                }
                4 -> {
                    bitMask0 = bitMask0 or 16
                    local4 = input.decodeNullableSerializableElement(
                        WalletEventsSerializer.descriptor,
                        4,
                        WalletEvents.childSerializers[4].value as KSerializer<List<CallaLinEvent>>,
                        local4
                    )
                }
                -1 -> endOfInput = true
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure before the result is built; it must come after the loop.
        input.endStructure(WalletEventsSerializer.descriptor)
        // The five decoded lists are passed to the constructor in index order.
        return WalletEvents(local0, local1, local2, local3, local4)
    }

    /**
     * Each Lazy is cast to KSerializer<Any> only so that nullable can be called on it. Entry i
     * supplies the descriptor's element type at index i, so the order must match the addElement
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (WalletEvents.childSerializers[0].value as KSerializer<Any>).nullable,
        (WalletEvents.childSerializers[1].value as KSerializer<Any>).nullable,
        (WalletEvents.childSerializers[2].value as KSerializer<Any>).nullable,
        (WalletEvents.childSerializers[3].value as KSerializer<Any>).nullable,
        (WalletEvents.childSerializers[4].value as KSerializer<Any>).nullable
    )
}
