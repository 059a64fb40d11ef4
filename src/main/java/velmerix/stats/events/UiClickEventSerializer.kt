/*
 * Encodes and decodes UiClickEvent by hand as two elements: element at index 0, typed
 * ShareButtonId, and view at index 1, typed UiView. serialize writes each one only when it is
 * non-null or the format encodes defaults. deserialize reads them in any order and leaves the
 * missing ones null. The descriptor, the encode blocks and the decode branches share these
 * indexes, so any change to one must be made in all three.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object UiClickEventSerializer : KSerializer<UiClickEvent> {
    /**
     * The serial name is a fixed string, independent of the Kotlin class name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.UiEvents.UiClickEvents.UiClickEvent") {
            // The element is named element and uses the nullable ShareButtonId descriptor, the
            // same serializer passed at index 0 below.
            element(
                "element", ShareButtonId.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(
                    DocImpl(
                        "UI-element (e.g. button, link and menu entry) " +
                                "being clicked or activated in any other sense, " +
                                "like a switch being toggled or a checkbox - checked.",
                    )
                ),
            )
            element(
                "view", UiView.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(
                    DocImpl(
                        "A view on which the UI-element was displayed. " +
                                "Used to distinguish clicks on the same element " +
                                "displayed on different views.",
                    )
                ),
            )
        }

    /**
     * The opt-in is required for shouldEncodeElementDefault.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: UiClickEvent) {
        encoder.encodeStructure(descriptor) {
            // A null property is written only when defaults are encoded.
            if (shouldEncodeElementDefault(
                    descriptor,
                    0,
                ) || value.element != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 0, ShareButtonId.serializer(),
                    value.element,
                )
            }
            // When defaults are off, a null view is omitted entirely.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.view != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 1, UiView.serializer(),
                    value.view,
                )
            }
        }
    }

    /**
     * Collects element and view into locals and constructs UiClickEvent after DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): UiClickEvent = decoder.decodeStructure(descriptor) {
        var element: ShareButtonId? = null
        var view: UiView? = null
        while (true) {
            // Elements may come in any order. An index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The previous value is passed in, so a repeated element overrides the earlier
                // one.
                0 -> element = decodeNullableSerializableElement(
                    descriptor, 0, ShareButtonId.serializer(),
                    element,
                )
                1 -> view = decodeNullableSerializableElement(
                    descriptor, 1, UiView.serializer(),
                    view,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // For example, input with only view gives an event whose element is null.
        UiClickEvent(element, view)
    }
}
