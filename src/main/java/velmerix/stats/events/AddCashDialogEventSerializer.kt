/*
 * Converts AddCashDialogEvent to and from any kotlinx.serialization format, using one optional
 * nullable element named action at index 0. The descriptor fixes that element's name, index,
 * nullable type and annotations. childSerializers, deserialize and serialize all address the same
 * index 0, so they must stay in step with the descriptor. Decoding reads element indices until the
 * decoder reports the end. Encoding leaves out a null action unless the encoder asks for default
 * values.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AddCashDialogEventSerializer : GeneratedSerializer<AddCashDialogEvent> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents.AddCashDialogEvent"
        ) {
            // isOptional = true lets input leave out action entirely; the loop below then never
            // sees index 0, and the null start value is used.
            element(
                elementName = "action",
                descriptor =
                    kotlinx.serialization.serializer<ActionKind?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(DialogEventDescription())
                        add(
                            Doc(
                                "Action performed in the dialog. 'accept' if user clicked add cash, 'close' if user clicked 'cancel', 'dismiss' if the user dismisses the dialog in any other way.",
                                7,
                            )
                        )
                    },
                isOptional = true,
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapped in nullable so the element accepts null, matching the ActionKind? type declared
        // in the descriptor.
        return arrayOf<KSerializer<*>>(ActionKind.serializer().nullable)
    }

    override fun deserialize(
        decoder: Decoder
    ): AddCashDialogEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Stays null when the input has no action. For example, decoding {} from Json gets
        // DECODE_DONE on the first call and returns AddCashDialogEvent(null).
        var action: ActionKind? = null

        loop@ while (true) {
            // Any index other than 0 or DECODE_DONE has no matching element in this class, so it
            // is rejected with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    action =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            ActionKind.serializer(),
                            action,
                        )
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        // Closes the structure that beginStructure opened; without it the decoder stays positioned
        // inside the object.
        compositeDecoder.endStructure(descriptor)

        return AddCashDialogEvent(action)
    }

    override fun serialize(
        encoder: Encoder,
        value: AddCashDialogEvent,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null action is written only when the encoder asks for defaults. Under default Json
        // settings AddCashDialogEvent(null) therefore encodes as {}.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.action != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                ActionKind.serializer(),
                value.action,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
