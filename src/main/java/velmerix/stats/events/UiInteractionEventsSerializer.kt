/*
 * Converts UiInteractionEvents, which groups five optional lists of UI interaction events, to and
 * from any kotlinx.serialization format. Rather than one statement per field, serialize and
 * deserialize walk the five elements by index through arrays. Index i is paired with the i-th
 * addElement call, the i-th entry of UiInteractionEvents.childSerializers and the i-th constructor
 * argument. Any reordering of fields must be made in all of these places together, or values are
 * written under the wrong names or cast to the wrong list type.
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
object UiInteractionEventsSerializer : GeneratedSerializer<UiInteractionEvents> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.UiInteractionEvents", this, 5
    ).apply {
        addElement("localModeMainScreenToggledEvents", true)
        pushAnnotation(DocImpl("Sent when the user toggles local mode on main screen."))
        addElement("recipientSelectedEvents", true)
        pushAnnotation(DocImpl("Sent when the user selects a recipient to send to."))
        addElement("qrCodeScannedEvents", true)
        pushAnnotation(DocImpl("Sent when the user scans a qr code."))
        addElement("stealthModeToggledEvents", true)
        pushAnnotation(DocImpl("Sent when the user toggles stealth mode."))
        addElement("showEmptyPocketsToggledEvents", true)
        pushAnnotation(DocImpl("Sent when the user toggles show empty pockets."))
    }
    override fun serialize(encoder: Encoder, value: UiInteractionEvents) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)
        val serializers = UiInteractionEvents.childSerializers
        // The array order must match the descriptor: index 0 is localModeMainScreenToggledEvents
        // and index 4 is showEmptyPocketsToggledEvents.
        val arr = arrayOf(value.localModeMainScreenToggledEvents, value.recipientSelectedEvents, value.qrCodeScannedEvents, value.stealthModeToggledEvents, value.showEmptyPocketsToggledEvents)
        for (i in arr.indices) if (struct.shouldEncodeElementDefault(desc, i) || arr[i] != null) struct.encodeNullableSerializableElement(desc, i, serializers[i].value, arr[i])
        struct.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = UiInteractionEvents.childSerializers
        // Each entry wraps the table serializer in nullable, because any of the five elements may
        // hold null.
        return Array(5) { serializers[it].value.nullable }
    }
    override fun deserialize(decoder: Decoder): UiInteractionEvents {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        val serializers = UiInteractionEvents.childSerializers
        // Decoded values stay untyped until the end. A slot stays null when its element never
        // appears in the input.
        val arr = arrayOfNulls<Any>(5)
        var loop = true
        do {
            when (val index = struct.decodeElementIndex(desc)) {
                -1 -> loop = false
                in 0..4 -> arr[index] = struct.decodeNullableSerializableElement(desc, index, serializers[index].value, arr[index])
                else -> throw UnknownFieldException(index)
            }
        } while (loop)
        struct.endStructure(desc)
        // The casts are unchecked, so they only confirm that each value is a List. Element types
        // are not verified at this point.
        return UiInteractionEvents(
            arr[0]?.let{it as List<LocalModeMainScreenToggledEvent>},
            arr[1]?.let{it as List<RecipientSelectedEvent>},
            arr[2]?.let{it as List<QrCodeScannedEvent>},
            arr[3]?.let{it as List<StealthModeToggledEvent>},
            arr[4]?.let{it as List<ShowEmptyPocketsToggledEvent>}
        )
    }
}
