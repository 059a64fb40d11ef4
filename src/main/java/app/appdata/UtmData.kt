/*
 * Holds one record of campaign-attribution values (six strings and a timestamp) as an immutable
 * proto3 message, and converts it to and from the Wire binary format through the ADAPTER in its
 * companion. Fields still at their proto3 default, the empty string or 0, are left out of the
 * encoding, and decode restores those defaults for absent tags. Tags the adapter does not know are
 * kept as raw bytes in unknownFields, written back after the known fields, and counted in equality
 * and hashing. Changed values are made with copy, because newBuilder always throws.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every string field is non-null, so an absent value is the empty string, not null.
 */
class UtmData(
    val campaign: String,
    val content: String,
    val source: String,
    val term: String,
    val medium: String,
    val referrer: String,
    val timestamp: Long,
    unknownFields: ByteString,
) : Message<UtmData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers change a record with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UtmData) return false
        // Two records with the same named fields but different preserved unknown bytes are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (campaign != other.campaign) return false
        if (content != other.content) return false
        if (source != other.source) return false
        if (term != other.term) return false
        if (medium != other.medium) return false
        if (referrer != other.referrer) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
        // record whose hash really works out to 0 is recomputed on every call, with the same
        // result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 plus the next field's hash, in wrapping Int arithmetic,
            // starting from the unknown bytes' hash. Because of this, the order of the fields
            // changes the value.
            result = result * 37 + campaign.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + term.hashCode()
            result = result * 37 + medium.hashCode()
            result = result * 37 + referrer.hashCode()
            result = result * 37 + timestamp.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields go through sanitize, while the timestamp is printed as is. Empty fields are
     * still listed, inside the UtmDataProto{ prefix.
     */
    override fun toString(): String = buildList {
        add("campaign=${sanitize(campaign)}")
        add("content=${sanitize(content)}")
        add("source=${sanitize(source)}")
        add("term=${sanitize(term)}")
        add("medium=${sanitize(medium)}")
        add("referrer=${sanitize(referrer)}")
        add("timestamp=$timestamp")
    }.joinToString(prefix = "UtmDataProto{", separator = ", ", postfix = "}")

    /**
     * Any argument left out keeps this record's value, including unknownFields, so a copy
     * re-encodes the same unknown bytes.
     */
    fun copy(
        campaign: String = this.campaign,
        content: String = this.content,
        source: String = this.source,
        term: String = this.term,
        medium: String = this.medium,
        referrer: String = this.referrer,
        timestamp: Long = this.timestamp,
        unknownFields: ByteString = this.unknownFields,
    ): UtmData = UtmData(campaign, content, source, term, medium, referrer, timestamp, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UtmData> = object : ProtoAdapter<UtmData>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = UtmData::class,
            typeUrl = "type.googleapis.com/UtmDataProto",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "com/example/wallet/model/datastore/app_data_proto.proto",
        ) {
            // The size must match what both encode overloads write: the unknown bytes plus each
            // non-default field with its tag. For example, campaign "ab" adds 4 bytes (one key
            // byte, one length byte, two characters), timestamp 1 adds 2, and a negative timestamp
            // adds 11, since INT64 writes negatives as ten-byte varints.
            override fun encodedSize(`value`: UtmData): Int {
                var size = value.unknownFields.size
                if (value.campaign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.campaign)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source)
                if (value.term != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.term)
                if (value.medium != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.medium)
                if (value.referrer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.referrer)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.timestamp)
                return size
            }

            // The forward writer emits tags 1 to 7 in ascending order, skipping defaults, and
            // appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: UtmData) {
                if (value.campaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
                if (value.term != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.term)
                if (value.medium != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.medium)
                if (value.referrer != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.referrer)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end, so the calls run in the opposite
            // order: unknown bytes first, then tag 7 down to 1. The result is the same byte
            // sequence as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: UtmData) {
                writer.writeBytes(value.unknownFields)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timestamp)
                if (value.referrer != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.referrer)
                if (value.medium != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.medium)
                if (value.term != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.term)
                if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.campaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.campaign)
            }

            override fun decode(reader: ProtoReader): UtmData {
                // Locals start at the proto3 defaults, so a tag missing from the input decodes to
                // the empty string or 0.
                var campaign: String? = ""
                var content: String? = ""
                var source: String? = ""
                var term: String? = ""
                var medium: String? = ""
                var referrer: String? = ""
                var timestamp: Long? = 0L
                // forEachTag visits every tag in the message and returns the bytes gathered by
                // readUnknownField. A tag seen twice overwrites the earlier value, so the last one
                // wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> campaign = ProtoAdapter.STRING.decode(reader)
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        3 -> source = ProtoAdapter.STRING.decode(reader)
                        4 -> term = ProtoAdapter.STRING.decode(reader)
                        5 -> medium = ProtoAdapter.STRING.decode(reader)
                        6 -> referrer = ProtoAdapter.STRING.decode(reader)
                        7 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The assertions hold because each local starts non-null and is only assigned
                // non-null decoded values.
                return UtmData(
                    campaign = campaign!!,
                    content = content!!,
                    source = source!!,
                    term = term!!,
                    medium = medium!!,
                    referrer = referrer!!,
                    timestamp = timestamp!!,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes; all seven named fields, including referrer,
            // are kept as they are.
            override fun redact(`value`: UtmData): UtmData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
