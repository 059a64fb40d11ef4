/*
 * Encodes and decodes PhoneNumberDisconnectedDialogEvent as a structure with a single optional
 * key, "action", which holds a nullable ActionKind. The descriptor is built from
 * ActionKind.serializer(). ChildSerializers, serialize and deserialize instead take the serializer
 * from index 0 of PhoneNumberDisconnectedDialogEvent.childSerializers, so the two have to describe
 * the same type.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PhoneNumberDisconnectedDialogEventSerializer :
    GeneratedSerializer<PhoneNumberDisconnectedDialogEvent> {
    override val descriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents" +
            ".PhoneNumberDisconnectedDialogEvent",
    ) {
        // According to its doc, the action is 'accept' for reconnect, 'close' for ignore and
        // 'dismiss' for any other way the dialog is left. The DialogEventDescription annotation is
        // attached to this element of the descriptor.
        element(
            elementName = "action",
            descriptor = ActionKind.serializer().nullable.descriptor,
            annotations = listOf(
                DialogEventDescription(),
                DocImpl(
                    "Action performed in the dialog. " +
                        "'accept' if user clicks reconnect, " +
                        "'close' if user clicks ignore, " +
                        "'dismiss' if the user dismisses the dialog in any other way.",
                ),
            ),
            isOptional = true,
        )
    }

    /**
     * Made nullable because the element is optional and may carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (PhoneNumberDisconnectedDialogEvent.childSerializers[0].value
            as KSerializer<ActionKind>).nullable,
    )

    override fun serialize(encoder: Encoder, value: PhoneNumberDisconnectedDialogEvent) =
        encoder.encodeStructure(descriptor) {
            val childSerializers =
                PhoneNumberDisconnectedDialogEvent.childSerializers
            // With a null action and defaults off, nothing is written, and the event encodes as an
            // empty structure.
            if (shouldEncodeElementDefault(descriptor, 0) || value.action != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = childSerializers[0].value
                        as KSerializer<ActionKind>,
                    value = value.action,
                )
            }
        }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(
        descriptor
    ) {
        val childSerializers =
            PhoneNumberDisconnectedDialogEvent.childSerializers
        var i0: ActionKind? = null
        val z = true
        // Loops until DECODE_DONE. The only accepted index is 0, and any other index aborts with
        // UnknownFieldException.
        loop@ while (z) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                0 -> {
                    i0 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0].value
                            as KSerializer<ActionKind>,
                        previousValue = i0,
                    )
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // The action is passed by position, so it must stay the first constructor parameter. A
        // missing key leaves it null.
        PhoneNumberDisconnectedDialogEvent(
            i0,
        )
    }
}
