/*
 * Holds a protobuf request message with an optional ClientInfo under tag 1 and an optional country
 * string under tag 2. Bytes the decoder does not recognize are kept in unknownFields, so they
 * survive a decode and re-encode. The companion ADAPTER does all the wire work: encodedSize and
 * both encode methods put tag 1 before tag 2, and decode accepts the tags in any order. equals,
 * hashCode and toString all cover the same two fields plus unknownFields. Instances are immutable,
 * so a changed message is made with copy.
 */
package com.opera.ls.rpc.campaign.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields default to null, meaning absent: a null field is skipped on encode and stays null
 * when its tag never appears on decode.
 */
class GetAddCashPromoRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val client: ClientInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val country: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAddCashPromoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers derive changed instances through copy instead of a
     * builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance in which every argument left out keeps this instance's value,
     * unknownFields included.
     */
    fun copy(
        client: ClientInfo? = this.client,
        country: String? = this.country,
        unknownFields: ByteString = this.unknownFields,
    ): GetAddCashPromoRequest = GetAddCashPromoRequest(client, country, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAddCashPromoRequest) return false
        // unknownFields take part in equality, so two messages with the same client and country
        // but different unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (client != other.client) return false
        if (country != other.country) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // hash that really works out to 0 is recomputed on every call. Example: with unknown-field
        // hash u, a null client and country hash c, the result is (u*37+0)*37+c = 1369u+c.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (client?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (client != null) result += """client=$client"""
        // Null fields are left out, so an empty message prints as GetAddCashPromoRequest{};
        // country is passed through sanitize before it is joined.
        if (country != null) result += """country=${sanitize(country)}"""
        return result.joinToString(prefix = "GetAddCashPromoRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetAddCashPromoRequest> = object : ProtoAdapter<GetAddCashPromoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAddCashPromoRequest::class,
            "type.googleapis.com/campaign.v1.GetAddCashPromoRequest",
            Syntax.PROTO_3,
            null,
            "campaign_v1.proto"
        ) {
            override fun encodedSize(value: GetAddCashPromoRequest): Int {
                var size = value.unknownFields.size
                // country needs no null check because the STRING adapter gives size 0 for null.
                // Example: country "US" adds 1 key byte, 1 length byte and 2 data bytes, 4 bytes
                // in all.
                if (value.client != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetAddCashPromoRequest) {
                if (value.client != null) ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
                // encodeWithTag writes nothing for a null country, and unknownFields are appended
                // after the known fields.
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetAddCashPromoRequest) {
                // ReverseProtoWriter fills its buffer from the end, so these steps run in the
                // reverse of the forward encode and produce the same byte order: tag 1, then tag
                // 2, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                if (value.client != null) ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
            }

            override fun decode(reader: ProtoReader): GetAddCashPromoRequest {
                var client: ClientInfo? = null
                var country: String? = null
                // forEachTag loops to the end of the message and returns the bytes kept by
                // readUnknownField; if a tag appears twice, the later value replaces the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client = ClientInfo.ADAPTER.decode(reader)
                        2 -> country = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAddCashPromoRequest(
                    client = client,
                    country = country,
                    unknownFields = unknownFields
                )
            }

            // Keeps country unchanged, redacts the nested client through its own adapter and drops
            // unknownFields, whose content cannot be inspected field by field.
            override fun redact(value: GetAddCashPromoRequest): GetAddCashPromoRequest = value.copy(
                client = value.client?.let(ClientInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version of this message class to a fixed value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
