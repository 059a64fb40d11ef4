/*
 * Holds the reply describing purchase-amount limits and suggested amounts as an immutable protobuf
 * message, with a nullable minimum, a list of suggestions and a nullable maximum, all of type
 * Money. The companion ADAPTER turns instances into proto3 bytes and back, delegating each Money
 * value to Money.ADAPTER and carrying unrecognised tags through as raw unknownFields. equals,
 * hashCode, toString and copy all work from the same three fields plus unknownFields, so a field
 * added to the constructor must be added to each of them and to the adapter.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.opera.ls.rpc.base.v1.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString as UnknownFieldSet

public class GetAmountInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "minimumPurchaseAmount",
        schemaIndex = 0
    )
    public val minimum_purchase_amount: Money? = null,
    purchase_amount_suggestions: List<Money> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
        jsonName = "maximumPurchaseAmount",
        schemaIndex = 2
    )
    public val maximum_purchase_amount: Money? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetAmountInfoResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "purchaseAmountSuggestions",
        schemaIndex = 1
    )
    /**
     * The constructor argument is copied into an immutable list here, so callers cannot change the
     * message later by mutating the list they passed in; copy and decode both go through this
     * path.
     */
    public val purchase_amount_suggestions: List<Money> =
            immutableCopyOf("purchase_amount_suggestions", purchase_amount_suggestions)

    /**
     * Hidden from Kotlin callers and always throws; use copy or the constructor to build variants
     * instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAmountInfoResponse) return false
        // unknownFields take part in equality, so two replies with identical known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (minimum_purchase_amount != other.minimum_purchase_amount) return false
        if (purchase_amount_suggestions != other.purchase_amount_suggestions) return false
        if (maximum_purchase_amount != other.maximum_purchase_amount) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed; a message whose
        // hash really is 0 is recomputed on every call, which gives the same result each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + fieldHash, with a null Money counting as 0;
            // with all fields null and no unknown bytes, the result is the hash of the empty list
            // and the empty byte string.
            result = result * 37 + (minimum_purchase_amount?.hashCode() ?: 0)
            result = result * 37 + purchase_amount_suggestions.hashCode()
            result = result * 37 + (maximum_purchase_amount?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Null fields and an empty suggestion list are left out, so a message with nothing set
        // prints as GetAmountInfoResponse{}.
        val result = mutableListOf<String>()
        if (minimum_purchase_amount != null) result +=
                """minimum_purchase_amount=$minimum_purchase_amount"""
        if (purchase_amount_suggestions.isNotEmpty()) result +=
                """purchase_amount_suggestions=$purchase_amount_suggestions"""
        if (maximum_purchase_amount != null) result +=
                """maximum_purchase_amount=$maximum_purchase_amount"""
        return result.joinToString(prefix = "GetAmountInfoResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        minimum_purchase_amount: Money? = this.minimum_purchase_amount,
        purchase_amount_suggestions: List<Money> = this.purchase_amount_suggestions,
        maximum_purchase_amount: Money? = this.maximum_purchase_amount,
        unknownFields: UnknownFieldSet = this.unknownFields,
    ): GetAmountInfoResponse = GetAmountInfoResponse(minimum_purchase_amount,
            purchase_amount_suggestions, maximum_purchase_amount, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetAmountInfoResponse> = object :
                ProtoAdapter<GetAmountInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAmountInfoResponse::class,
            "type.googleapis.com/cash_in_ramp.v1.GetAmountInfoResponse",
            Syntax.PROTO_3,
            null,
            "ramp_v1.proto"
        ) {
            // Must agree byte for byte with encode, because writers use this size for length
            // prefixes; the minimum is counted only when present, mirroring encode.
            public override fun encodedSize(`value`: GetAmountInfoResponse): Int {
                var size = value.unknownFields.size
                if (value.minimum_purchase_amount != null) {
                    size += Money.ADAPTER.encodedSizeWithTag(1, value.minimum_purchase_amount)
                }
                // The repeated adapter counts one tagged entry per suggestion, so an empty list
                // adds nothing.
                size += Money.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.purchase_amount_suggestions)
                size += Money.ADAPTER.encodedSizeWithTag(3, value.maximum_purchase_amount)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: GetAmountInfoResponse): Unit {
                if (value.minimum_purchase_amount != null) {
                    Money.ADAPTER.encodeWithTag(writer, 1, value.minimum_purchase_amount)
                }
                Money.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.purchase_amount_suggestions)
                Money.ADAPTER.encodeWithTag(writer, 3, value.maximum_purchase_amount)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: GetAmountInfoResponse):
                    Unit {
                // ReverseProtoWriter builds output from the end backwards, so fields are written
                // in the opposite order to the forward encode to give the same final byte
                // sequence.
                writer.writeBytes(value.unknownFields)
                Money.ADAPTER.encodeWithTag(writer, 3, value.maximum_purchase_amount)
                Money.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.purchase_amount_suggestions)
                if (value.minimum_purchase_amount != null) {
                    Money.ADAPTER.encodeWithTag(writer, 1, value.minimum_purchase_amount)
                }
            }

            public override fun decode(reader: ProtoReader): GetAmountInfoResponse {
                var minimum_purchase_amount: Money? = null
                val purchase_amount_suggestions = mutableListOf<Money>()
                var maximum_purchase_amount: Money? = null
                // forEachTag returns the bytes of any tags handled by readUnknownField, which
                // keeps fields from newer schemas intact when the message is re-encoded.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 or 3 appears more than once, the later value replaces the
                        // earlier one.
                        1 -> minimum_purchase_amount = Money.ADAPTER.decode(reader)
                        // Each occurrence of tag 2 appends one Money, so suggestions keep the
                        // order they had on the wire.
                        2 -> purchase_amount_suggestions.add(Money.ADAPTER.decode(reader))
                        3 -> maximum_purchase_amount = Money.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAmountInfoResponse(
                  minimum_purchase_amount = minimum_purchase_amount,
                  purchase_amount_suggestions = purchase_amount_suggestions,
                  maximum_purchase_amount = maximum_purchase_amount,
                  unknownFields = unknownFields
                )
            }

            // Each Money is redacted through its own adapter, and unknown fields are dropped
            // entirely because their contents cannot be inspected.
            public override fun redact(`value`: GetAmountInfoResponse): GetAmountInfoResponse =
                    value.copy(
              minimum_purchase_amount = value.minimum_purchase_amount?.let(Money.ADAPTER::redact),
              purchase_amount_suggestions =
                      value.purchase_amount_suggestions.redactElements(Money.ADAPTER),
              maximum_purchase_amount = value.maximum_purchase_amount?.let(Money.ADAPTER::redact),
              unknownFields = UnknownFieldSet.EMPTY
            )
        }

        // Fixed version identifier used when the message goes through Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
