/*
 * Holds a point in time as a count of seconds plus a nanos part and converts it to and from the
 * protocol buffer wire format through ADAPTER. Size and encoding skip fields that are zero, and
 * decode starts each field at zero, so an all-zero value round-trips as an empty message equal to
 * the original. Tags other than 1 and 2 are kept as unknown bytes and written back on encode.
 */
package com.opera.ls.rpc.base.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString as UnknownFieldSet

/**
 * Accepts any seconds and nanos; nothing here moves whole seconds out of nanos or limits either
 * range.
 */
@Suppress("unused")
public class Timestamp(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    public val seconds: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    public val nanos: Int = 0,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<Timestamp, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
        seconds: Long = this.seconds,
        nanos: Int = this.nanos,
        unknownFields: UnknownFieldSet = this.unknownFields,
    ): Timestamp = Timestamp(seconds, nanos, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timestamp) return false
        // Unknown bytes are compared too; redact clears them, so redacted copies compare on
        // seconds and nanos alone.
        if (unknownFields != other.unknownFields) return false
        if (seconds != other.seconds) return false
        if (nanos != other.nanos) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches in the inherited hashCode field; zero means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + seconds.hashCode()
            result = result * 37 + nanos.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """seconds=$seconds"""
        result += """nanos=$nanos"""
        return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Timestamp> = object : ProtoAdapter<Timestamp>(
            FieldEncoding.LENGTH_DELIMITED,
            Timestamp::class,
            "type.googleapis.com/base.v1.Timestamp",
            PROTO_3,
            null,
            "timestamp.proto"
        ) {
            // Mirrors the zero tests in encode; seconds = 1 with nanos = 0 gives 2 bytes, while a
            // negative nanos costs 11, since INT32 sign-extends negatives to a 10-byte varint plus
            // the tag byte.
            override fun encodedSize(`value`: Timestamp): Int {
                var size = value.unknownFields.size
                if (value.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seconds)
                if (value.nanos != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.nanos)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Timestamp) {
                if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds)
                if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front, so this reversed order yields tag 1, tag 2, then unknown
            // bytes, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: Timestamp) {
                writer.writeBytes(value.unknownFields)
                if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.nanos)
                if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seconds)
            }

            override fun decode(reader: ProtoReader): Timestamp {
                var seconds: Long = 0L
                var nanos: Int = 0
                // Collects bytes of unmatched tags into the returned unknown fields; a repeated
                // tag 1 or 2 keeps the last value read.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seconds = ProtoAdapter.INT64.decode(reader)
                        2 -> nanos = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Timestamp(
                    seconds = seconds,
                    nanos = nanos,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; seconds and nanos are kept.
            override fun redact(`value`: Timestamp): Timestamp = value.copy(
                unknownFields = UnknownFieldSet.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
