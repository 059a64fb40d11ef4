/*
 * Holds a protobuf request message with an optional ClientInfo under tag 1, an optional country
 * string under tag 2 and an optional usd_balance float under tag 3, plus unrecognized bytes in
 * unknownFields. The companion ADAPTER computes sizes, writes the fields in tag order with either
 * writer, reads them in any order and redacts them. All three fields are nullable, so an absent
 * balance is told apart from a balance of 0.0. equals, hashCode and toString cover the three
 * fields plus unknownFields.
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
 * usd_balance carries the jsonName usdBalance, so JSON encoding uses that name while the Kotlin
 * property keeps the underscore.
 */
class GetMiniPayCampaignsRequest(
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
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        jsonName = "usdBalance",
        schemaIndex = 2,
    )
    val usd_balance: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMiniPayCampaignsRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so changed instances come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep the current values; passing usd_balance = null clears the balance,
     * which is then left out when encoding.
     */
    fun copy(
        client: ClientInfo? = this.client,
        country: String? = this.country,
        usd_balance: Float? = this.usd_balance,
        unknownFields: ByteString = this.unknownFields,
    ): GetMiniPayCampaignsRequest = GetMiniPayCampaignsRequest(client, country, usd_balance,
            unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetMiniPayCampaignsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (client != other.client) return false
        if (country != other.country) return false
        if (usd_balance != other.usd_balance) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the hashCode field from Message, and 0 means not yet computed. Example: with
        // unknown-field hash u and a null client, country and balance, the result is
        // ((u*37)*37)*37 = 50653u; a total of 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (client?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (usd_balance?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (client != null) result += """client=$client"""
        // Only non-null fields are printed; country goes through sanitize, while the float is
        // printed with its default text form.
        if (country != null) result += """country=${sanitize(country)}"""
        if (usd_balance != null) result += """usd_balance=$usd_balance"""
        return result.joinToString(prefix = "GetMiniPayCampaignsRequest{", separator = ", ",
                postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetMiniPayCampaignsRequest> = object :
                ProtoAdapter<GetMiniPayCampaignsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetMiniPayCampaignsRequest::class,
            "type.googleapis.com/campaign.v1.GetMiniPayCampaignsRequest",
            Syntax.PROTO_3,
            null,
            "campaign_v1.proto"
        ) {
            override fun encodedSize(value: GetMiniPayCampaignsRequest): Int {
                var size = value.unknownFields.size
                if (value.client != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
                // FLOAT is a fixed32 field: the key is (3 shl 3) or 5 = 29, which fits in one
                // byte, plus 4 data bytes, so a set balance adds 5 bytes and a null one adds 0.
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.usd_balance)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetMiniPayCampaignsRequest) {
                if (value.client != null) ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                // Fields go out in tag order 1, 2, 3, each skipped when null, followed by the
                // unknown bytes.
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.usd_balance)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetMiniPayCampaignsRequest) {
                // The reverse writer builds from the end, so these steps mirror the forward encode
                // and the finished buffer still reads tag 1, tag 2, tag 3, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.usd_balance)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                if (value.client != null) ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
            }

            override fun decode(reader: ProtoReader): GetMiniPayCampaignsRequest {
                var client: ClientInfo? = null
                var country: String? = null
                var usd_balance: Float? = null
                // Tags may arrive in any order; a repeated tag overwrites the earlier value, and
                // unrecognized tags are collected into the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client = ClientInfo.ADAPTER.decode(reader)
                        2 -> country = ProtoAdapter.STRING.decode(reader)
                        3 -> usd_balance = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetMiniPayCampaignsRequest(
                    client = client,
                    country = country,
                    usd_balance = usd_balance,
                    unknownFields = unknownFields
                )
            }

            // Only client is redacted, through its own adapter; country and usd_balance are kept
            // unchanged and unknownFields are dropped.
            override fun redact(value: GetMiniPayCampaignsRequest): GetMiniPayCampaignsRequest =
                    value.copy(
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
