/*
 * Holds an amount of money as a currency code, a whole-unit count and a nanos part, and converts
 * it to and from the protocol buffer wire format through the shared ADAPTER. The constructor hands
 * ADAPTER and unknownFields to Message, so encoding an instance goes through encodedSize and
 * encode below, and bytes become an instance through decode. Fields at their defaults are skipped
 * on the wire and restored as defaults on read, so such values round-trip to an equal object.
 * Bytes under tags other than 1 to 3 are kept in unknownFields and written back out unchanged.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString as UnknownFieldSet

/**
 * Immutable value; the constructor accepts any code, units and nanos, with no check that units and
 * nanos agree in sign or that nanos stays in a range.
 */
@Suppress("unused")
public class Money(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, jsonName = "currencyCode")
    public val currency_code: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    public val units: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    public val nanos: Int = 0,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<Money, Nothing>(ADAPTER, unknownFields) {
    /**
     * Returns a new instance with the named fields replaced; this is the way to derive a changed
     * Money, since newBuilder always throws.
     */
    public fun copy(
        currency_code: String = this.currency_code,
        units: Long = this.units,
        nanos: Int = this.nanos,
        unknownFields: UnknownFieldSet = this.unknownFields,
    ): Money = Money(currency_code, units, nanos, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Money) return false
        // Retained unknown bytes take part in equality, so two values with the same three fields
        // but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (currency_code != other.currency_code) return false
        if (units != other.units) return false
        if (nanos != other.nanos) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the result in the inherited hashCode field; zero means not yet computed, so a
        // value whose hash works out to zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + currency_code.hashCode()
            result = result * 37 + units.hashCode()
            result = result * 37 + nanos.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the string field goes through sanitize; the numbers are printed as they are, and
        // unknownFields are left out of the text.
        result += """currency_code=${sanitize(currency_code)}"""
        result += """units=$units"""
        result += """nanos=$nanos"""
        return result.joinToString(prefix = "Money{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Money> = object : ProtoAdapter<Money>(
            FieldEncoding.LENGTH_DELIMITED,
            Money::class,
            "type.googleapis.com/base.v1.Money",
            PROTO_3,
            null,
            "money.proto"
        ) {
            // Must skip exactly the fields that encode skips, or the size used for a length prefix
            // will not match the bytes written; for units = 5 with the other fields at default
            // this gives 2 bytes, one for the tag and one for the varint.
            override fun encodedSize(`value`: Money): Int {
                var size = value.unknownFields.size
                if (value.currency_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.currency_code)
                if (value.units != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.units)
                if (value.nanos != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.nanos)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Money) {
                if (value.currency_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_code)
                if (value.units != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.units)
                if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.nanos)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown fields go first and
            // tags run from 3 down to 1, which gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: Money) {
                writer.writeBytes(value.unknownFields)
                if (value.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.nanos)
                if (value.units != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.units)
                if (value.currency_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.currency_code)
            }

            override fun decode(reader: ProtoReader): Money {
                var currency_code: String = ""
                var units: Long = 0L
                var nanos: Int = 0
                // forEachTag returns the bytes of every tag passed to readUnknownField; if a known
                // tag repeats, the last value read overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> currency_code = ProtoAdapter.STRING.decode(reader)
                        2 -> units = ProtoAdapter.INT64.decode(reader)
                        3 -> nanos = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Money(
                    currency_code = currency_code,
                    units = units,
                    nanos = nanos,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown bytes are dropped; currency code, units and nanos are
            // copied unchanged.
            override fun redact(`value`: Money): Money = value.copy(
                unknownFields = UnknownFieldSet.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
