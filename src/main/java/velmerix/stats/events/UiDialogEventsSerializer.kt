/*
 * Converts UiDialogEvents, a holder of four optional nullable lists of dialog events, using
 * element indices 0 to 3 in the order add-cash, not-on, phone-number-disconnected and rate. Each
 * list has its own lazily created list serializer; childSerializers, deserialize and serialize
 * share those serializers. The descriptor builds its element descriptors through a separate lookup
 * of the same list types. All four places rely on the same index order, so reordering an element
 * means changing each of them. Decoding keeps the last value seen for each index and returns null
 * for any list the input leaves out. Encoding skips null lists unless the encoder asks for default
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
object UiDialogEventsSerializer : GeneratedSerializer<UiDialogEvents> {
    /**
     * Built on first use and then shared. Under PUBLICATION mode, concurrent first access may
     * build it twice, but only one result is kept; the three fields below behave the same way.
     */
    private val addCashDialogEventsSerializer: KSerializer<List<AddCashDialogEvent>> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            { kotlinx.serialization.serializer<List<AddCashDialogEvent>>() },
        )
    private val notOnVelmeRixDialogEventsSerializer: KSerializer<List<NotOnVelmeRixDialogEvent>> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            { kotlinx.serialization.serializer<List<NotOnVelmeRixDialogEvent>>() },
        )
    private val phoneNumberDisconnectedDialogEventsSerializer:
        KSerializer<List<PhoneNumberDisconnectedDialogEvent>> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            {
                kotlinx.serialization.serializer<
                    List<PhoneNumberDisconnectedDialogEvent>
                    >()
            },
        )
    private val rateDialogEventsSerializer: KSerializer<List<RateDialogEvent>> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            { kotlinx.serialization.serializer<List<RateDialogEvent>>() },
        )

    /**
     * Element order here defines indices 0 to 3, which every when branch and encode call below
     * refers to by number.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents"
        ) {
            // Each element is optional, so an input with none of the four keys still decodes,
            // giving a UiDialogEvents whose lists are all null.
            element(
                elementName = "addCashDialogEvents",
                descriptor =
                    kotlinx.serialization.serializer<List<AddCashDialogEvent>?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(Doc("Collection of add cash dialog related events.", 7))
                    },
                isOptional = true,
            )
            // The element name at index 1 differs from the Kotlin property it fills,
            // notOnVelmeRixDialogEvents. Input is matched by this element name, so renaming the
            // property alone does not change the key that is read.
            element(
                elementName = "notOnMinipayDialogEvents",
                descriptor =
                    kotlinx.serialization.serializer<List<NotOnVelmeRixDialogEvent>?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(
                            Doc(
                                "Collection of \"Not on MiniPay\" promo dialog related events.",
                                7,
                            )
                        )
                    },
                isOptional = true,
            )
            element(
                elementName = "phoneNumberDisconnectedDialogEvents",
                descriptor =
                    kotlinx.serialization.serializer<
                            List<PhoneNumberDisconnectedDialogEvent>?
                            >()
                        .descriptor,
                annotations =
                    buildList {
                        add(
                            Doc(
                                "Collection of \"Phone Number Connected to Another Wallet\" dialog related events.",
                                7,
                            )
                        )
                    },
                isOptional = true,
            )
            element(
                elementName = "rateDialogEvents",
                descriptor =
                    kotlinx.serialization.serializer<List<RateDialogEvent>?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(
                            Doc(
                                "Collection of rate dialog related events promoting users to rate the app.",
                                7,
                            )
                        )
                    },
                isOptional = true,
            )
        }

    /**
     * Entries follow descriptor order, and each is nullable because every list property accepts
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            addCashDialogEventsSerializer.nullable,
            notOnVelmeRixDialogEventsSerializer.nullable,
            phoneNumberDisconnectedDialogEventsSerializer.nullable,
            rateDialogEventsSerializer.nullable,
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): UiDialogEvents {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // All four start as null, so any list whose key is missing stays null rather than becoming
        // an empty list.
        var addCashDialogEvents: List<AddCashDialogEvent>? = null
        var notOnVelmeRixDialogEvents: List<NotOnVelmeRixDialogEvent>? = null
        var phoneNumberDisconnectedDialogEvents:
            List<PhoneNumberDisconnectedDialogEvent>? =
            null
        var rateDialogEvents: List<RateDialogEvent>? = null

        // Worked case: an input holding only rateDialogEvents makes the decoder return 3 and then
        // DECODE_DONE. Only rateDialogEvents is set, and the other three stay null.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current list is passed in as the previous value, so a decoder that meets the
                // same key again can use what was already read.
                0 -> {
                    addCashDialogEvents =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            addCashDialogEventsSerializer,
                            addCashDialogEvents,
                        )
                }
                1 -> {
                    notOnVelmeRixDialogEvents =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            notOnVelmeRixDialogEventsSerializer,
                            notOnVelmeRixDialogEvents,
                        )
                }
                2 -> {
                    phoneNumberDisconnectedDialogEvents =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            phoneNumberDisconnectedDialogEventsSerializer,
                            phoneNumberDisconnectedDialogEvents,
                        )
                }
                3 -> {
                    rateDialogEvents =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            rateDialogEventsSerializer,
                            rateDialogEvents,
                        )
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        // The structure is closed after the loop so the decoder has consumed the whole object
        // before the result is built.
        compositeDecoder.endStructure(descriptor)

        // Named arguments tie each local variable to its property, so a mix-up in index order
        // would not silently swap lists here.
        return UiDialogEvents(
            addCashDialogEvents = addCashDialogEvents,
            notOnVelmeRixDialogEvents = notOnVelmeRixDialogEvents,
            phoneNumberDisconnectedDialogEvents = phoneNumberDisconnectedDialogEvents,
            rateDialogEvents = rateDialogEvents,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: UiDialogEvents,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null list is left out unless defaults are requested, but an empty list is non-null and
        // is always written. Null and empty therefore survive a round trip as different values.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.addCashDialogEvents != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                addCashDialogEventsSerializer,
                value.addCashDialogEvents,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.notOnVelmeRixDialogEvents != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                notOnVelmeRixDialogEventsSerializer,
                value.notOnVelmeRixDialogEvents,
            )
        }
        // Same rule for index 2: the list is written when it is non-null or when the encoder asks
        // for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.phoneNumberDisconnectedDialogEvents != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                phoneNumberDisconnectedDialogEventsSerializer,
                value.phoneNumberDisconnectedDialogEvents,
            )
        }
        // Same rule for index 3, the last element; endStructure then closes the object.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.rateDialogEvents != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                rateDialogEventsSerializer,
                value.rateDialogEvents,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
