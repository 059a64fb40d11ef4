/*
 * Converts DappEvents to and from any kotlinx.serialization format as a structure with one
 * optional key, "dappLoadedEvents", which holds a nullable list of DappLoadedEvent. The descriptor
 * fixes the key name at index 0. Serialize and deserialize address that element by the same index
 * and take the list serializer from position 0 of DappEvents.serializers, so the descriptor, that
 * table and both methods have to stay aligned.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object DappEventsSerializer : GeneratedSerializer<DappEvents> {
    /**
     * Index 0 is the only element. Because it is optional, a payload without the key still
     * decodes, and the list stays null.
     */
    override val descriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.Events.DappEvents",
    ) {
        element(
            elementName = "dappLoadedEvents",
            descriptor = ListSerializer(DappLoadedEvent.serializer()).nullable.descriptor,
            annotations = listOf(
                DocImpl("Sent when a user has loaded a Dapp."),
            ),
            isOptional = true,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (DappEvents.serializers[0].value as KSerializer<List<DappLoadedEvent>>).nullable,
    )

    override fun serialize(encoder: Encoder, value: DappEvents) = encoder.encodeStructure(
        descriptor
    ) {
        val childSerializers = DappEvents.serializers
        // The key is written when the format asks for defaults or when the list is non-null. With
        // a null list and defaults off, nothing is written, so DappEvents(null) encodes as an
        // empty object in JSON.
        if (shouldEncodeElementDefault(descriptor, 0) || value.dappLoadedEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = childSerializers[0].value as KSerializer<List<DappLoadedEvent>>,
                value = value.dappLoadedEvents,
            )
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(
        descriptor
    ) {
        val childSerializers = DappEvents.serializers
        var i0: List<DappLoadedEvent>? = null
        val z = true
        loop@ while (z) {
            // Reads keys until DECODE_DONE, and any index other than 0 ends decoding with
            // UnknownFieldException. A repeated key is decoded again with the earlier list passed
            // as previousValue.
            when (val elementIndex = decodeElementIndex(descriptor)) {
                0 -> {
                    i0 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer =
                            childSerializers[0].value as KSerializer<List<DappLoadedEvent>>,
                        previousValue = i0,
                    )
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        DappEvents(
            dappLoadedEvents = i0,
        )
    }
}
