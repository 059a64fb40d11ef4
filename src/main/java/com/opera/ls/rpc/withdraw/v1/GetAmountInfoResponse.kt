/*
 * Holds an immutable protobuf message with two optional token amounts, a minimum and a maximum,
 * plus any field bytes it does not recognise. Its ProtoAdapter converts it to and from the proto3
 * wire format. Encoding writes field 1, then field 2, then the unknown bytes. Decoding accepts
 * tags in any order and keeps unrecognised tags in unknownFields, so they survive a decode and
 * re-encode round trip. equals and hashCode cover both amounts and the unknown bytes, while
 * toString shows only the amounts.
 */
package com.opera.ls.rpc.withdraw.v1

import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null amount means the field is absent: the adapter neither writes nor counts it, and decoding
 * leaves it null when its tag never appears.
 */
class GetAmountInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "minimumAmount",
        schemaIndex = 0
    )
    val minimum_amount: TokenWithAmount? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maximumAmount",
        schemaIndex = 1
    )
    val maximum_amount: TokenWithAmount? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAmountInfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so the only way to derive a changed instance is copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's current value, so copy(maximum_amount = null)
     * changes only that one field.
     */
    fun copy(
        minimum_amount: TokenWithAmount? = this.minimum_amount,
        maximum_amount: TokenWithAmount? = this.maximum_amount,
        unknownFields: ByteString = this.unknownFields
    ): GetAmountInfoResponse = GetAmountInfoResponse(minimum_amount, maximum_amount,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAmountInfoResponse) return false
        // The unknown bytes take part in equality, so two messages with equal amounts but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (minimum_amount != other.minimum_amount) return false
        if (maximum_amount != other.maximum_amount) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet. The value is u*37*37 + min*37 + max, where a null amount adds 0. A result that
        // happens to be 0 is recomputed on every call but stays correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (minimum_amount?.hashCode() ?: 0)
            result = result * 37 + (maximum_amount?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null amounts and the unknown bytes are left out, so an empty message prints as
     * GetAmountInfoResponse{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (minimum_amount != null) result += """minimum_amount=$minimum_amount"""
        if (maximum_amount != null) result += """maximum_amount=$maximum_amount"""
        return result.joinToString(prefix = "GetAmountInfoResponse{", separator = ", ",
                postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetAmountInfoResponse> = object :
                ProtoAdapter<GetAmountInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetAmountInfoResponse::class, 
            "type.googleapis.com/withdraw.v1.GetAmountInfoResponse", 
            Syntax.PROTO_3, 
            null, 
            "withdraw_v1.proto"
        ) {
            // This must agree byte for byte with encode: the unknown bytes plus each present
            // field's tag, length prefix and body.
            override fun encodedSize(value: GetAmountInfoResponse): Int {
                var size = value.unknownFields.size
                if (value.minimum_amount != null) {
                    size += TokenWithAmount.ADAPTER.encodedSizeWithTag(1, value.minimum_amount)
                }
                if (value.maximum_amount != null) {
                    size += TokenWithAmount.ADAPTER.encodedSizeWithTag(2, value.maximum_amount)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetAmountInfoResponse) {
                if (value.minimum_amount != null) {
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 1, value.minimum_amount)
                }
                if (value.maximum_amount != null) {
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.maximum_amount)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to give the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetAmountInfoResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.maximum_amount != null) {
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.maximum_amount)
                }
                if (value.minimum_amount != null) {
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 1, value.minimum_amount)
                }
            }

            override fun decode(reader: ProtoReader): GetAmountInfoResponse {
                var minimum_amount: TokenWithAmount? = null
                var maximum_amount: TokenWithAmount? = null
                // The lambda runs once per tag, and forEachTag returns the bytes that
                // readUnknownField collected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, the later decoded value replaces the
                        // earlier one.
                        1 -> minimum_amount = TokenWithAmount.ADAPTER.decode(reader)
                        2 -> maximum_amount = TokenWithAmount.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAmountInfoResponse(
                    minimum_amount = minimum_amount,
                    maximum_amount = maximum_amount,
                    unknownFields = unknownFields
                )
            }

            // Nested amounts are redacted through their own adapter, null amounts stay null, and
            // unknown bytes are dropped.
            override fun redact(value: GetAmountInfoResponse): GetAmountInfoResponse = value.copy(
                minimum_amount = value.minimum_amount?.let(TokenWithAmount.ADAPTER::redact),
                maximum_amount = value.maximum_amount?.let(TokenWithAmount.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
