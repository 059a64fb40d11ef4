/*
 * Reads and writes the UtmData protobuf message in binary form for the Wire runtime: fields 1 to 6
 * are strings and field 7 is an int64 timestamp. decode fills each field from its tag. encode,
 * encodedSize and the reverse encode all skip empty strings and a zero timestamp, so those
 * defaults take no bytes and still read back as the same defaults. Tags it does not know are kept
 * as raw bytes and written after the known fields.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

internal class AppDataProtoAdapter2(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String?,
    syntax: Syntax,
    identity: UtmData,
    sourceFile: String?,
) : ProtoAdapter<UtmData>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {

    /**
     * Fields start at the proto3 defaults, so a tag missing from the input leaves "" or 0. If a
     * tag repeats, the last value read wins.
     */
    override fun decode(reader: ProtoReader): UtmData {
        var campaign: String = ""
        var content: String = ""
        var source: String = ""
        var term: String = ""
        var medium: String = ""
        var referrer: String = ""
        var timestamp: Long = 0
        // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> campaign = STRING.decode(reader)
                2 -> content = STRING.decode(reader)
                3 -> source = STRING.decode(reader)
                4 -> term = STRING.decode(reader)
                5 -> medium = STRING.decode(reader)
                6 -> referrer = STRING.decode(reader)
                7 -> timestamp = INT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return UtmData(
            campaign = campaign,
            content = content,
            source = source,
            term = term,
            medium = medium,
            referrer = referrer,
            timestamp = timestamp,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: UtmData) {
        if (value.campaign != "") STRING.encodeWithTag(writer, 1, value.campaign)
        if (value.content != "") STRING.encodeWithTag(writer, 2, value.content)
        if (value.source != "") STRING.encodeWithTag(writer, 3, value.source)
        if (value.term != "") STRING.encodeWithTag(writer, 4, value.term)
        if (value.medium != "") STRING.encodeWithTag(writer, 5, value.medium)
        if (value.referrer != "") STRING.encodeWithTag(writer, 6, value.referrer)
        if (value.timestamp != 0L) INT64.encodeWithTag(writer, 7, value.timestamp)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * Must add up to exactly what encode writes, using the same skip rules. For example, campaign
     * "abc" alone, with timestamp 0 and no unknown bytes, gives 1 key byte + 1 length byte + 3 =
     * 5.
     */
    override fun encodedSize(value: UtmData): Int {
        var size = value.unknownFields.size
        if (value.campaign != "") size += STRING.encodedSizeWithTag(1, value.campaign)
        if (value.content != "") size += STRING.encodedSizeWithTag(2, value.content)
        if (value.source != "") size += STRING.encodedSizeWithTag(3, value.source)
        if (value.term != "") size += STRING.encodedSizeWithTag(4, value.term)
        if (value.medium != "") size += STRING.encodedSizeWithTag(5, value.medium)
        if (value.referrer != "") size += STRING.encodedSizeWithTag(6, value.referrer)
        if (value.timestamp != 0L) size += INT64.encodedSizeWithTag(7, value.timestamp)
        return size
    }

    /**
     * Redaction only drops the unknown bytes; every known field, referrer included, is kept.
     */
    override fun redact(value: UtmData): UtmData =
        value.copy(unknownFields = ByteString.EMPTY)

    /**
     * The reverse writer builds its output from back to front. Writing the unknown bytes first and
     * then tags 7 down to 1 gives the same order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: UtmData) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0L) INT64.encodeWithTag(writer, 7, value.timestamp)
        if (value.referrer != "") STRING.encodeWithTag(writer, 6, value.referrer)
        if (value.medium != "") STRING.encodeWithTag(writer, 5, value.medium)
        if (value.term != "") STRING.encodeWithTag(writer, 4, value.term)
        if (value.source != "") STRING.encodeWithTag(writer, 3, value.source)
        if (value.content != "") STRING.encodeWithTag(writer, 2, value.content)
        if (value.campaign != "") STRING.encodeWithTag(writer, 1, value.campaign)
    }
}
