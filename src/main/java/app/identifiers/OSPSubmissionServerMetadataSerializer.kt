/*
 * Converts submission-server metadata records to and from any kotlinx.serialization format, using
 * a hand-built descriptor of twelve nullable elements. The descriptor fixes each element's name,
 * index and annotations. serialize writes the record's properties by those indices. deserialize
 * reads them back in whatever order the decoder yields, notes each index it saw in a bit mask, and
 * passes that mask to the record's constructor. The forwarded address list and the write-key tag
 * map use serializers taken lazily from the record's companion; every other element uses a
 * built-in primitive serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.identifiers

import Qa.UiHelpers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object OSPSubmissionServerMetadataSerializer : GeneratedSerializer<OspSubmissionServerMetadata> {
    /**
     * The count 12 must match the twelve addElement calls below. Each addElement passes false for
     * isOptional, so every element is declared required. Each pushAnnotation attaches to the
     * element added just before it, so moving one above its addElement would hang it on the
     * previous element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.stats.schema.common.OSPSubmissionServerMetadata", this, 12).apply {
        // Indices follow the order of addition: ReceivedTimestamp is index 0 and
        // IncomingAvroDatumSize is index 11. serialize, deserialize and the bit values in
        // deserialize all rely on these positions.
        addElement("ReceivedTimestamp", false)
        pushAnnotation(ActionUrl("Timestamp request was received by submission API server", 1))
        pushAnnotation(LogicalTypeAnnotation(0))
        pushAnnotation(SourceAnnotation())
        addElement("RemoteIPAddr", false)
        pushAnnotation(ActionUrl("IPv6 address of remote end as seen by submission server. IPv4 adresses are stored as IPv4-mapped", 1))
        pushAnnotation(MetaJsonAnnotation("salthashString", "true"))
        pushAnnotation(MetaJsonAnnotation("retention", "180"))
        pushAnnotation(SourceAnnotation())
        addElement("RemoteGeoCountry", false)
        pushAnnotation(ActionUrl("GeoLocation country from remote IP address", 1))
        pushAnnotation(SourceAnnotation())
        addElement("RemoteGeoCity", false)
        pushAnnotation(ActionUrl("GeoLocation city from remote IP address", 1))
        pushAnnotation(SourceAnnotation())
        addElement("RemoteGeoSubdivision", false)
        pushAnnotation(ActionUrl("GeoLocation subdivision (region) from remote IP address", 1))
        pushAnnotation(SourceAnnotation())
        addElement("Forwarded", false)
        pushAnnotation(ActionUrl("Contents of X-Forwarded-For header as list of IPv6 adresses", 1))
        pushAnnotation(MetaJsonAnnotation("salthashString", "true"))
        pushAnnotation(MetaJsonAnnotation("retention", "180"))
        pushAnnotation(SourceAnnotation())
        addElement("ForwardedGeoCountry", false)
        pushAnnotation(ActionUrl("GeoLocation country from the last routable (non-private) IP adress in X-Forwarded-For data. Set to null if there's no X-Forwarded-For header", 1))
        pushAnnotation(SourceAnnotation())
        addElement("ForwardedGeoCity", false)
        pushAnnotation(ActionUrl("GeoLocation city from the last routable (non-private) IP adress in X-Forwarded-For data. Set to null if there's no X-Forwarded-For header", 1))
        pushAnnotation(SourceAnnotation())
        addElement("ForwardedGeoSubdivision", false)
        pushAnnotation(ActionUrl("GeoLocation subdivision (region) from the last routable (non-private) IP adress in X-Forwarded-For data. Set to null if there's no X-Forwarded-For header", 1))
        pushAnnotation(SourceAnnotation())
        addElement("ReceivingNode", false)
        pushAnnotation(ActionUrl("Hostname of receiving submission server node. Useful for debugging infrastructure problems", 1))
        pushAnnotation(SourceAnnotation())
        addElement("WriteKeyTags", false)
        pushAnnotation(ActionUrl("Tags defined for Write Key, can be used to distinguish between data from different write keys being saved in the same topic", 1))
        pushAnnotation(SourceAnnotation())
        addElement("IncomingAvroDatumSize", false)
        pushAnnotation(ActionUrl("Size of incoming Avro datum in its binary form, as seen by ospsubmit server. Can be used by analysts to keep track of statistics reporting overhead for clients. OSP-4438", 1))
        pushAnnotation(SourceAnnotation())
    }
    /**
     * Lazy entries indexed like the descriptor. Only slots 5 and 10 are read here, and .value
     * builds each serializer on its first use.
     */
    private val childSerializers: Array<Lazy<KSerializer<Any?>>> = OspSubmissionServerMetadata.childSerializers
    /**
     * Writes all twelve elements in index order between beginStructure and endStructure. A null
     * property still goes through encodeNullableSerializableElement, so how it appears is up to
     * the format. The index in each call must equal that name's descriptor position.
     */
    public override fun serialize(encoder: Encoder, value: OspSubmissionServerMetadata) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        OspSubmissionServerMetadata.Companion
        output.encodeNullableSerializableElement(desc, 0, LongSerializer, value.receivedTimestamp)
        output.encodeNullableSerializableElement(desc, 1, StringSerializer, value.remoteIPAddr)
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.remoteGeoCountry)
        output.encodeNullableSerializableElement(desc, 3, StringSerializer, value.remoteGeoCity)
        output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.remoteGeoSubdivision)
        // Index 5 holds a list, so its serializer comes from the lazy table rather than from a
        // primitive serializer; the map at index 10 works the same way.
        output.encodeNullableSerializableElement(desc, 5, childSerializers[5].value, value.forwarded)
        output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.forwardedGeoCountry)
        output.encodeNullableSerializableElement(desc, 7, StringSerializer, value.forwardedGeoCity)
        output.encodeNullableSerializableElement(desc, 8, StringSerializer, value.forwardedGeoSubdivision)
        output.encodeNullableSerializableElement(desc, 9, StringSerializer, value.receivingNode)
        output.encodeNullableSerializableElement(desc, 10, childSerializers[10].value, value.writeKeyTags)
        output.encodeNullableSerializableElement(desc, 11, IntSerializer, value.incomingAvroDatumSize)
        output.endStructure(desc)
    }
    /**
     * Returns one entry per element in descriptor index order, each passed through
     * UiHelpers.listSerializer. Entries 5 and 10 wrap the same lazily built serializers that
     * serialize and deserialize use.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UiHelpers.listSerializer(LongSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(childSerializers[5].value),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(StringSerializer),
            UiHelpers.listSerializer(childSerializers[10].value),
            UiHelpers.listSerializer(IntSerializer)
        )
    }
    /**
     * Every local starts as null, so an element the input never supplies reaches the constructor
     * as null, with its bit clear in bitMask.
     */
    public override fun deserialize(decoder: Decoder): OspSubmissionServerMetadata {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var receivedTimestamp: Long? = null
        var remoteIPAddr: String? = null
        var remoteGeoCountry: String? = null
        var remoteGeoCity: String? = null
        var remoteGeoSubdivision: String? = null
        var forwarded: List<String>? = null
        var forwardedGeoCountry: String? = null
        var forwardedGeoCity: String? = null
        var forwardedGeoSubdivision: String? = null
        var receivingNode: String? = null
        var writeKeyTags: Map<String, String>? = null
        var incomingAvroDatumSize: Int? = null
        // Bit n is set when element n is read, from 0x1 for index 0 to 0x800 for index 11. For
        // example, input holding only ReceivedTimestamp and Forwarded leaves 0x1 or 0x20 = 0x21
        // (33).
        var bitMask = 0
        var index = 1
        while (index != 0) {
            // -1 marks the end of the structure. Any other index outside 0..11 names an element
            // the descriptor lacks, and the else branch throws UnknownFieldException instead of
            // skipping it.
            val k = input.decodeElementIndex(desc)
            when (k) {
                -1 -> index = 0
                0 -> {
                    // The current value is passed as the previous value, so a decoder that meets
                    // the same element twice can build on the first read. A repeat only sets the
                    // same bit again.
                    val _value = input.decodeNullableSerializableElement(desc, 0, LongSerializer, receivedTimestamp)
                    receivedTimestamp = _value as Long?
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 1, StringSerializer, remoteIPAddr)
                    remoteIPAddr = _value as String?
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 2, StringSerializer, remoteGeoCountry)
                    remoteGeoCountry = _value as String?
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 3, StringSerializer, remoteGeoCity)
                    remoteGeoCity = _value as String?
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 4, StringSerializer, remoteGeoSubdivision)
                    remoteGeoSubdivision = _value as String?
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    // The cast checks only that the result is a List or null; the element types
                    // depend on the serializer in slot 5.
                    val _value = input.decodeNullableSerializableElement(desc, 5, childSerializers[5].value, forwarded)
                    forwarded = _value as List<String>?
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 6, StringSerializer, forwardedGeoCountry)
                    forwardedGeoCountry = _value as String?
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 7, StringSerializer, forwardedGeoCity)
                    forwardedGeoCity = _value as String?
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 8, StringSerializer, forwardedGeoSubdivision)
                    forwardedGeoSubdivision = _value as String?
                    bitMask = bitMask or 0x100
                }
                9 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 9, StringSerializer, receivingNode)
                    receivingNode = _value as String?
                    bitMask = bitMask or 0x200
                }
                10 -> {
                    // As with index 5, the key and value types depend on the serializer in slot
                    // 10.
                    val _value = input.decodeNullableSerializableElement(desc, 10, childSerializers[10].value, writeKeyTags)
                    writeKeyTags = _value as Map<String, String>?
                    bitMask = bitMask or 0x400
                }
                11 -> {
                    val _value = input.decodeNullableSerializableElement(desc, 11, IntSerializer, incomingAvroDatumSize)
                    incomingAvroDatumSize = _value as Int?
                    bitMask = bitMask or 0x800
                }
                else -> throw UnknownFieldException(k)
            }
        }
        // Runs only after decodeElementIndex has returned -1, so the whole structure is consumed
        // before the record is built.
        input.endStructure(desc)
        // bitMask goes first, so the constructor receives the record of which elements appeared.
        // The values follow in descriptor index order.
        return OspSubmissionServerMetadata(
            bitMask,
            receivedTimestamp,
            remoteIPAddr,
            remoteGeoCountry,
            remoteGeoCity,
            remoteGeoSubdivision,
            forwarded,
            forwardedGeoCountry,
            forwardedGeoCity,
            forwardedGeoSubdivision,
            receivingNode,
            writeKeyTags,
            incomingAvroDatumSize,
        )
    }
}
