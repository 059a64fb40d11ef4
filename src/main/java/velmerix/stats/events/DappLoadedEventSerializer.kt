/*
 * Converts a DappLoadedEvent to and from a structure with one optional, nullable string element at
 * index 0. The descriptor, childSerializers, serialize and deserialize all refer to that element
 * by index 0, so they must change together. Encoding leaves the element out when it is null unless
 * the format encodes defaults, and decoding leaves it null when it is absent.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DappLoadedEventSerializer : GeneratedSerializer<DappLoadedEvent> {
    /**
     * Element indexes follow the order of element calls in this builder, so dappLoadedDomain is
     * index 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.Events.DappEvents.DappLoadedEvent") {
        element("dappLoadedDomain", String.serializer().nullable.descriptor, listOf(
            DocImpl("Domain of dapp that was loaded."),
        ), isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: DappLoadedEvent) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.dappLoadedDomain != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.dappLoadedDomain)
            }
        }
    }

    override fun deserialize(decoder: Decoder): DappLoadedEvent {
        return decoder.decodeStructure(descriptor) {
             var dappLoadedDomain: String? = null
            // Reads elements in whatever order the format yields them until DECODE_DONE. For input
            // {} the first call returns DECODE_DONE and the event is built with a null domain. Any
            // other index throws UnknownFieldException.
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> dappLoadedDomain = decodeNullableSerializableElement(descriptor, i, String.serializer(), dappLoadedDomain)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }

            return@decodeStructure DappLoadedEvent(
                dappLoadedDomain = dappLoadedDomain,
            )
        }
    }
}
