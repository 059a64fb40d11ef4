/*
 * Encodes and decodes the top-level Events record, a structure of fourteen optional elements: a
 * message id, two millisecond timestamps, a UTC offset in minutes, submission metadata,
 * identifiers, versions, five nested event groups, an entry point string and notification events.
 * The descriptor gives each key a fixed index from 0 to 13, and childSerializers, serialize and
 * deserialize all use those same indexes. Inserting or reordering an element therefore means
 * changing all four together. Nested groups are handed to their own serializer objects, such as
 * DappEventsSerializer, which read and write their part of the tree. Serialize and deserialize do
 * not read the annotations on the elements; those annotations are carried on the descriptor for
 * whatever inspects it.
 */
package velmerix.stats.events

import annotations.LogicalTypeName
import app.identifiers.DocImpl
import app.identifiers.Identifiers
import app.identifiers.IdentifiersSerializer
import app.identifiers.LogicalTypeAnnotation
import app.identifiers.OSPSubmissionServerMetadataSerializer
import app.identifiers.OspSubmissionServerMetadata
import app.identifiers.SourceType
import app.identifiers.Versions
import app.identifiers.VersionsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The opt-in covers GeneratedSerializer, which kotlinx.serialization marks as internal API.
 */
@OptIn(InternalSerializationApi::class)
object EventsSerializer : GeneratedSerializer<Events> {
    /**
     * The serial name is the bare "Events", while the nested serializers use longer dotted names.
     * The element names below are the wire keys, so "OSPMessageUUID" and "UTCOffset" differ in
     * case from the Kotlin properties they map to.
     */
    override val descriptor = buildClassSerialDescriptor("Events") {
        // Index 0 is nullable and optional, so a missing key decodes to null. Its doc says the id
        // may be left null by the client and filled in by the submission API.
        element(
            elementName = "OSPMessageUUID",
            descriptor = String.serializer().nullable.descriptor,
            annotations = listOf(
                DocImpl(
                    "Message ID. Can be populated by client. Will be populated by " +
                        "submission API if left null by client.",
                ),
                SourceImpl(SourceType.OSPSUBMIT_CLIENT),
            ),
            isOptional = true,
        )
        // Index 1 is a plain Long, not nullable, so an absent key cannot be told apart from 0. The
        // logical type marks it as milliseconds since the epoch.
        element(
            elementName = "eventTimestamp",
            descriptor = Long.serializer().descriptor,
            annotations = listOf(
                MetaJsonAnnotation(),
                LogicalTypeAnnotation(logicalType = LogicalTypeName.TIMESTAMP_MILLIS),
                DocImpl(
                    "Timestamp of when we start gathering data. " +
                        "This is typically right after the last successful data upload " +
                        "(SentTimestamp of the previous report).",
                ),
            ),
            isOptional = true,
        )
        // Index 2 has the same shape as index 1: a non-null millisecond Long that decodes to 0
        // when the key is absent.
        element(
            elementName = "sentTimestamp",
            descriptor = Long.serializer().descriptor,
            annotations = listOf(
                DocImpl(
                    "Timestamp of when the data was successfully sent to the server",
                ),
                LogicalTypeAnnotation(logicalType = LogicalTypeName.TIMESTAMP_MILLIS),
            ),
            isOptional = true,
        )
        // Index 3 is an Int count of minutes. Following its doc, a clock five and a half hours
        // ahead of UTC gives 330, and one three hours behind gives -180.
        element(
            elementName = "UTCOffset",
            descriptor = Int.serializer().descriptor,
            annotations = listOf(
                DocImpl(
                    "UTC offset in minutes for EventTimestamp/SentTimestamp. " +
                        "I.e, if EventTimestamp/SentTimestamp are not in UTC, " +
                        "this field should represent the number of minutes the " +
                        "timestamp differs compared to UTC.",
                ),
            ),
            isOptional = true,
        )
        // Indexes 4 to 6 are nested records. Each is nullable and optional and is handled by the
        // serializer named in its descriptor.
        element(
            elementName = "OSPSubmissionServerMetadata",
            descriptor = OSPSubmissionServerMetadataSerializer.nullable.descriptor,
            annotations = listOf(SourceImpl(SourceType.NONE)),
            isOptional = true,
        )
        element(
            elementName = "identifiers",
            descriptor = IdentifiersSerializer.nullable.descriptor,
            annotations = listOf(
                DocImpl("Identifiers associated with a user."),
                SourceImpl(SourceType.NONE),
            ),
            isOptional = true,
        )
        element(
            elementName = "versions",
            descriptor = VersionsSerializer.nullable.descriptor,
            annotations = listOf(
                DocImpl("Versions associated with MiniPay or host environment."),
                SourceImpl(SourceType.NONE),
            ),
            isOptional = true,
        )
        // Indexes 7 to 11 and 13 are event groups. Each group's descriptor comes from its
        // serializer object, so its inner keys are defined there, not here.
        element(
            elementName = "dappEvents",
            descriptor = DappEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to dapps."),
            ),
            isOptional = true,
        )
        element(
            elementName = "uiEvents",
            descriptor = UiEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to the UI (e.g. impressions or interactions).")
            ),
            isOptional = true,
        )
        element(
            elementName = "onboardingEvents",
            descriptor = OnboardingEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to the app's onboarding.")
            ),
            isOptional = true,
        )
        element(
            elementName = "walletEvents",
            descriptor = WalletEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to wallets."),
            ),
            isOptional = true,
        )
        element(
            elementName = "rampEvents",
            descriptor = RampEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to On and Off ramps."),
            ),
            isOptional = true,
        )
        // Index 12 sits between the event groups, so notificationEvents is index 13 even though it
        // belongs with the groups. The order of the element calls, not the grouping, decides every
        // index.
        element(
            elementName = "entryPoint",
            descriptor = String.serializer().nullable.descriptor,
            annotations = listOf(
                DocImpl(
                    "Information about an entry point from where the user launched MiniPay " +
                        "(cash or invite link URL, Mini UI and etc). " +
                        "If MiniPay is initialized from a deeplink, we will report the entire deeplink URL. " +
                        "Otherwise, we will report 'minipay_icon'.",
                ),
            ),
            isOptional = true,
        )
        element(
            elementName = "notificationEvents",
            descriptor = NotificationEventsSerializer.nullable.descriptor,
            annotations = listOf(
                SourceImpl(SourceType.NONE),
                DocImpl("Events related to notifications."),
            ),
            isOptional = true,
        )
        // This class-level annotation applies to the whole record and is set inside the builder
        // after the elements.
        annotations = listOf(MetaAnnotation())
    }

    /**
     * Lists one serializer per element in descriptor order. The Long and Int entries are non-null,
     * and every other entry is made nullable to match the nullable elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Long.serializer(),
        Long.serializer(),
        Int.serializer(),
        OSPSubmissionServerMetadataSerializer.nullable,
        IdentifiersSerializer.nullable,
        VersionsSerializer.nullable,
        DappEventsSerializer.nullable,
        UiEventsSerializer.nullable,
        OnboardingEventsSerializer.nullable,
        WalletEventsSerializer.nullable,
        RampEventsSerializer.nullable,
        String.serializer().nullable,
        NotificationEventsSerializer.nullable,
    )

    /**
     * Writes elements in index order from 0 to 13. Each one is written only when the format asks
     * for defaults or the value differs from its default, which is null for references and 0 for
     * the numbers.
     */
    override fun serialize(encoder: Encoder, value: Events) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.ospMessageUUID != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.ospMessageUUID,
            )
        }
        // A zero timestamp is skipped, so with defaults off an unset eventTimestamp never reaches
        // the output. After decoding, a real value of 0 cannot be told apart from an absent key.
        if (shouldEncodeElementDefault(descriptor, 1) || value.eventTimestamp != 0L) {
            encodeLongElement(
                descriptor = descriptor,
                index = 1,
                value = value.eventTimestamp,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.sentTimestamp != 0L) {
            encodeLongElement(
                descriptor = descriptor,
                index = 2,
                value = value.sentTimestamp,
            )
        }
        // An offset of 0, meaning UTC itself, is omitted the same way and decodes back to 0.
        if (shouldEncodeElementDefault(descriptor, 3) || value.utcOffset != 0) {
            encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value = value.utcOffset,
            )
        }
        // Server metadata, identifiers and versions use the same null check. Index 4 decodes into
        // the imported OspSubmissionServerMetadata type.
        if (shouldEncodeElementDefault(descriptor, 4) || value.ospSubmissionServerMetadata != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = OSPSubmissionServerMetadataSerializer,
                value = value.ospSubmissionServerMetadata,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.identifiers != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = IdentifiersSerializer,
                value = value.identifiers,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.versions != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = VersionsSerializer,
                value = value.versions,
            )
        }
        // Nested groups are encoded by their own serializers, which decide which inner keys
        // appear. A group that is non-null but has nothing set is still written, as an empty
        // structure.
        if (shouldEncodeElementDefault(descriptor, 7) || value.dappEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = DappEventsSerializer,
                value = value.dappEvents,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.uiEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = UiEventsSerializer,
                value = value.uiEvents,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 9) || value.onboardingEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = OnboardingEventsSerializer,
                value = value.onboardingEvents,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 10) || value.walletEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = WalletEventsSerializer,
                value = value.walletEvents,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 11) || value.rampEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = RampEventsSerializer,
                value = value.rampEvents,
            )
        }
        if (shouldEncodeElementDefault(descriptor, 12) || value.entryPoint != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 12,
                serializer = String.serializer(),
                value = value.entryPoint,
            )
        }
        // Index 13 is written last, after entryPoint, matching its position in the descriptor.
        if (shouldEncodeElementDefault(descriptor, 13) || value.notificationEvents != null) {
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 13,
                serializer = NotificationEventsSerializer,
                value = value.notificationEvents,
            )
        }
    }

    /**
     * Starts every element at its default, then overwrites it as keys arrive in whatever order the
     * format yields them. Keys never seen keep their default, so an empty input yields an Events
     * with 0 timestamps, a 0 offset and all references null.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(
        descriptor
    ) {
        // Each slot iN holds the value for element index N until the constructor call below.
        var i0: String? = null
        // Zero is the value an absent eventTimestamp decodes to, so changing it changes what a
        // missing key means.
        var i1: Long = 0
        var i2: Long = 0
        var i3: Int = 0
        var i4: OspSubmissionServerMetadata? = null
        var i5: Identifiers? = null
        var i6: Versions? = null
        var i7: DappEvents? = null
        var i8: UiEvents? = null
        var i9: OnboardingEvents? = null
        var i10: WalletEvents? = null
        var i11: RampEvents? = null
        var i12: String? = null
        var i13: NotificationEvents? = null
        // The loop runs until decodeElementIndex reports DECODE_DONE. The break is the only way
        // out that does not throw.
        val z = true
        loop@ while (z) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                // Each nullable element is decoded with its current value as previousValue, so a
                // key that appears twice is decoded again with the earlier result supplied.
                0 -> {
                    i0 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = i0,
                    )
                }

                // Primitive elements are read directly, and a repeated key simply overwrites the
                // earlier number.
                1 -> {
                    i1 = decodeLongElement(
                        descriptor = descriptor,
                        index = 1,
                    )
                }

                2 -> {
                    i2 = decodeLongElement(
                        descriptor = descriptor,
                        index = 2,
                    )
                }

                3 -> {
                    i3 = decodeIntElement(
                        descriptor = descriptor,
                        index = 3,
                    )
                }

                4 -> {
                    i4 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = OSPSubmissionServerMetadataSerializer,
                        previousValue = i4,
                    )
                }

                5 -> {
                    i5 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = IdentifiersSerializer,
                        previousValue = i5,
                    )
                }

                6 -> {
                    i6 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = VersionsSerializer,
                        previousValue = i6,
                    )
                }

                // Decoding a nested group is delegated to its serializer. That serializer runs its
                // own loop over the inner keys and can throw UnknownFieldException for them.
                7 -> {
                    i7 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = DappEventsSerializer,
                        previousValue = i7,
                    )
                }

                8 -> {
                    i8 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = UiEventsSerializer,
                        previousValue = i8,
                    )
                }

                9 -> {
                    i9 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = OnboardingEventsSerializer,
                        previousValue = i9,
                    )
                }

                10 -> {
                    i10 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = WalletEventsSerializer,
                        previousValue = i10,
                    )
                }

                11 -> {
                    i11 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = RampEventsSerializer,
                        previousValue = i11,
                    )
                }

                12 -> {
                    i12 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = String.serializer(),
                        previousValue = i12,
                    )
                }

                13 -> {
                    i13 = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = NotificationEventsSerializer,
                        previousValue = i13,
                    )
                }

                // An index outside 0 to 13 aborts decoding with an UnknownFieldException that
                // carries that index.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // Arguments are passed by name, so this list is the only place that ties slots to
        // properties: for example, i0 is ospMessageUUID, i12 is entryPoint and i13 is
        // notificationEvents.
        Events(
            ospMessageUUID = i0,
            eventTimestamp = i1,
            sentTimestamp = i2,
            utcOffset = i3,
            ospSubmissionServerMetadata = i4,
            identifiers = i5,
            versions = i6,
            dappEvents = i7,
            uiEvents = i8,
            onboardingEvents = i9,
            walletEvents = i10,
            rampEvents = i11,
            entryPoint = i12,
            notificationEvents = i13,
        )
    }
}
