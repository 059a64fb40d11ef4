/*
 * Converts WalletCreatedEvent, with an optional nullable type at index 0 and a required but
 * nullable address at index 1. Decoding records whether the address key appeared at all and throws
 * MissingFieldException after reading if it did not. Encoding treats the two fields differently:
 * type is skipped when null unless defaults are requested, while address is always written, even
 * as null. This keeps encoded output acceptable to the decoder.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WalletCreatedEventSerializer : GeneratedSerializer<WalletCreatedEvent> {
    /**
     * Built on first use and reused afterwards. Under PUBLICATION mode, concurrent first calls may
     * build it more than once, but only one value is kept.
     */
    private val typeSerializer: KSerializer<WalletCreationType> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            {
                kotlinx.serialization.serializer<WalletCreationType>()
            },
        )

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.WalletCreatedEvent"
        ) {
            element(
                elementName = "type",
                descriptor =
                    kotlinx.serialization.serializer<WalletCreationType?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(Doc("Which type of wallet creation that occured.", 3))
                    },
                isOptional = true,
            )
            // isOptional = false marks address as required. This matches the data class, where
            // address has no default value.
            element(
                elementName = "address",
                descriptor = kotlinx.serialization.serializer<String?>().descriptor,
                annotations =
                    buildList {
                        add(
                            Doc(
                                "The address of the wallet hexadecimal encoded with 0x prefix.",
                                3,
                            )
                        )
                    },
                isOptional = false,
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both entries are nullable. Being required means the address key must appear, but its
        // value may still be null.
        return arrayOf<KSerializer<*>>(typeSerializer.nullable, String.serializer().nullable)
    }

    override fun deserialize(
        decoder: Decoder
    ): WalletCreatedEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var type: WalletCreationType? = null
        var address: String? = null
        // The address has no default value, so it is required in the input.
        var addressPresent = false

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    type =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            typeSerializer,
                            type,
                        )
                }
                // An explicit null still counts as present. So {"address":null} decodes with
                // address null, while {} fails after the loop.
                1 -> {
                    address =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            address,
                        )
                    addressPresent = true
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The check runs after endStructure, once the whole input has been read. The exception
        // reports the field name together with this descriptor's serial name.
        if (!addressPresent) {
            throw MissingFieldException("address", descriptor.serialName)
        }
        return WalletCreatedEvent(
            type = type,
            address = address,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: WalletCreatedEvent,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Only type follows the skip-when-null rule; under default Json settings a null type is
        // left out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                typeSerializer,
                value.type,
            )
        }
        // Written unconditionally, even when null, because the decoder above rejects any input
        // that leaves this element out.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.address)
        compositeEncoder.endStructure(descriptor)
    }
}
