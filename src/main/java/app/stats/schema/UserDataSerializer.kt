/*
 * Converts UserData to and from any kotlinx.serialization format. The descriptor fixes twelve
 * element names and indices, with documentation and source annotations attached to each. serialize
 * writes elements by those indices; deserialize reads them in whatever order the decoder yields,
 * records each seen index in a bit mask, and builds UserData only when every required element has
 * appeared. The descriptor, serialize, childSerializers and deserialize must all agree on index
 * order 0 to 11, so adding or moving a field means changing all four together.
 */
package app.stats.schema

import annotations.Attribute
import annotations.LogicalTypeName
import annotations.Named
import app.identifiers.Identifiers
import app.identifiers.IdentifiersSerializer
import app.identifiers.LogicalTypeAnnotation
import app.identifiers.OSPSubmissionServerMetadataSerializer
import app.identifiers.OspSubmissionServerMetadata
import velmerix.stats.events.SourceImpl
import app.identifiers.SourceType
import app.identifiers.Versions
import app.identifiers.VersionsSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserDataSerializer :
    GeneratedSerializer<UserData> {
    /**
     * Element names here are the serialized keys and differ from the Kotlin property names
     * (OSPMessageUUID for ospMessageUUID, and a lower-case versions). Renaming a property
     * therefore changes nothing in the output, while renaming an element changes the keys. Each
     * pushAnnotation attaches to the element added just before it, which is why every addElement
     * is followed immediately by its own annotation list.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("UserData", this, 12).also { pluginClassDescriptor ->
        val annotations0: List<Annotation> = listOf(
            Named("Message ID. Can be populated by client. Will be populated by submission API if left null by client."),
            SourceImpl(SourceType.OSPSUBMIT_CLIENT)
        )
        pluginClassDescriptor.addElement("OSPMessageUUID", false)
        annotations0.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations1: List<Annotation> = listOf(
            Attribute(key = "correct-timestamp", value = "true"),
            LogicalTypeAnnotation(LogicalTypeName.TIMESTAMP_MILLIS),
            Named("Timestamp of when we start gathering data. This is typically right after the last successful data upload (SentTimestamp of the previous report).")
        )
        pluginClassDescriptor.addElement("EventTimestamp", false)
        annotations1.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations2: List<Annotation> = listOf(
            Named("Timestamp of when the data was successfully sent to the server"),
            LogicalTypeAnnotation(LogicalTypeName.TIMESTAMP_MILLIS)
        )
        pluginClassDescriptor.addElement("SentTimestamp", false)
        annotations2.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations3: List<Annotation> = listOf(
            Named("UTC offset in minutes for EventTimestamp/SentTimestamp. I.e, if EventTimestamp/SentTimestamp are not in UTC, this field should represent the number of minutes the timestamp differs compared to UTC.")
        )
        pluginClassDescriptor.addElement("UTCOffset", false)
        annotations3.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations4: List<Annotation> = listOf(
            SourceImpl(SourceType.NONE)
        )
        // This is the only element marked optional, matching the null default of
        // ospSubmissionServerMetadata in UserData; it is the one bit left out of the required mask
        // in deserialize.
        pluginClassDescriptor.addElement("OSPSubmissionServerMetadata", true)
        annotations4.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations5: List<Annotation> = listOf(
            Named("Identifiers associated with a user."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("Identifiers", false)
        annotations5.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations6: List<Annotation> = listOf(
            Named("Versions associated with WalletApp or host environment"),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("versions", false)
        annotations6.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations7: List<Annotation> = listOf(
            Named("Userdata related to permissions."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("PermissionsUserdata", false)
        annotations7.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations8: List<Annotation> = listOf(
            Named("Userdata related to sessions."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("SessionUserdata", false)
        annotations8.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations9: List<Annotation> = listOf(
            Named("Userdata related to a wallet."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("SettingsUserdata", false)
        annotations9.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations10: List<Annotation> = listOf(
            Named("Userdata related to a wallet."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("WalletUserdata", false)
        annotations10.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations11: List<Annotation> = listOf(
            Named("Userdata related to a referrals."),
            SourceImpl(SourceType.NONE)
        )
        pluginClassDescriptor.addElement("ReferrerUserdata", false)
        annotations11.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations12: List<Annotation> = listOf(
            Attribute(key = "namespace", value = "com.example.wallet.stats.avro")
        )
        // pushClassAnnotation attaches the namespace attribute to the UserData descriptor as a
        // whole, not to ReferrerUserdata, the last element added.
        annotations12.forEach(pluginClassDescriptor::pushClassAnnotation)
    }
    /**
     * Writes the elements in index order between beginStructure and endStructure. Every element
     * except index 4 is handed to the encoder even when its value is null, leaving it to the
     * format how a null is written.
     */
    override fun serialize(encoder: Encoder, value: UserData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.ospMessageUUID)
        compositeOutput.encodeLongElement(descriptor, 1, value.eventTimestamp)
        compositeOutput.encodeLongElement(descriptor, 2, value.sentTimestamp)
        compositeOutput.encodeIntElement(descriptor, 3, value.utcOffset)
        // Index 4 is skipped only when it is null and the format says defaults need not be encoded
        // (for example Json with encodeDefaults off); a non-null value is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.ospSubmissionServerMetadata != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, OSPSubmissionServerMetadataSerializer, value.ospSubmissionServerMetadata)
        }
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, IdentifiersSerializer, value.identifiers)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, VersionsSerializer, value.versions)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, PermissionsUserdataSerializer, value.permissionsUserData)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, SessionUserDataSerializer, value.sessionUserData)
        compositeOutput.encodeNullableSerializableElement(descriptor, 9, SettingsUserDataSerializer, value.settingsUserData)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, WalletUserdataSerializer, value.walletUserData)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, ReferrerUserDataSerializer, value.referrerUserData)
        compositeOutput.endStructure(descriptor)
    }
    /**
     * Lists the element serializers in the same index order as the descriptor.
     * PluginGeneratedSerialDescriptor uses them to supply child element descriptors, so a mismatch
     * here gives wrong element types to formats that inspect the schema.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, Long.serializer(), Long.serializer(), Int.serializer(), OSPSubmissionServerMetadataSerializer.nullable, IdentifiersSerializer.nullable, VersionsSerializer.nullable, PermissionsUserdataSerializer.nullable, SessionUserDataSerializer.nullable, SettingsUserDataSerializer.nullable, WalletUserdataSerializer.nullable, ReferrerUserDataSerializer.nullable)
    /**
     * Reads elements in any order the decoder reports and keeps each in a local until the end, so
     * UserData is built once with all values.
     */
    override fun deserialize(decoder: Decoder): UserData {
        var local0: String? = null
        // The zero starting values of the three primitives are never used as data: a missing
        // timestamp or offset leaves its bit unset and fails the mask check below.
        var local1: Long = 0
        var local2: Long = 0
        var local3: Int = 0
        var local4: OspSubmissionServerMetadata? = null
        var local5: Identifiers? = null
        var local6: Versions? = null
        var local7: PermissionsUserData? = null
        var local8: SessionUserData? = null
        var local9: SettingsUserData? = null
        var local10: WalletUserData? = null
        var local11: ReferrerUserData? = null
        // Bit n is set once element n has been read, whether its value was null or not.
        var bitMask0: Int = 0
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding: Boolean = true
        while (decoding) {
            // decodeElementIndex returns -1 when the structure is finished. Any index outside 0 to
            // 11, including the format's unknown-name marker, ends in UnknownFieldException. If
            // the same index appears twice, the later read replaces the local, with the earlier
            // value passed in as the previous value.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    // Timestamps are decoded as plain Longs; the TIMESTAMP_MILLIS annotation only
                    // marks them in the descriptor and does not change how they are read.
                    local1 = compositeInput.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = compositeInput.decodeLongElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = compositeInput.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4, OSPSubmissionServerMetadataSerializer, local4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, IdentifiersSerializer, local5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                6 -> {
                    local6 = compositeInput.decodeNullableSerializableElement(descriptor, 6, VersionsSerializer, local6)
                    bitMask0 = bitMask0 or (1 shl 6)
                }
                7 -> {
                    local7 = compositeInput.decodeNullableSerializableElement(descriptor, 7, PermissionsUserdataSerializer, local7)
                    bitMask0 = bitMask0 or (1 shl 7)
                }
                8 -> {
                    local8 = compositeInput.decodeNullableSerializableElement(descriptor, 8, SessionUserDataSerializer, local8)
                    bitMask0 = bitMask0 or (1 shl 8)
                }
                9 -> {
                    local9 = compositeInput.decodeNullableSerializableElement(descriptor, 9, SettingsUserDataSerializer, local9)
                    bitMask0 = bitMask0 or (1 shl 9)
                }
                10 -> {
                    local10 = compositeInput.decodeNullableSerializableElement(descriptor, 10, WalletUserdataSerializer, local10)
                    bitMask0 = bitMask0 or (1 shl 10)
                }
                11 -> {
                    local11 = compositeInput.decodeNullableSerializableElement(descriptor, 11, ReferrerUserDataSerializer, local11)
                    bitMask0 = bitMask0 or (1 shl 11)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called before the mask check, so a missing field is reported only after
        // all of this object's input has been consumed.
        compositeInput.endStructure(descriptor)
        // Every element except the optional OSPSubmissionServerMetadata (index 4) is required.
        if ((bitMask0 and 0xfef) != 0xfef) {
            // 0xfef has bits 0 to 3 and 5 to 11 set. For example, input lacking only Identifiers
            // gives bitMask0 = 0xfcf; since 0xfcf and 0xfef is 0xfcf, this throws and names the
            // missing element. Input lacking only OSPSubmissionServerMetadata gives 0xfef and
            // passes, with local4 still null.
            throwMissingFieldException(bitMask0, 0xfef, descriptor)
        }
        // Arguments are passed by position in constructor order, which is also descriptor index
        // order. An absent OSPSubmissionServerMetadata arrives here as null, the same as its
        // default.
        return UserData(local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11)
    }
}
