/*
 * Holds the list of campaigns the campaign service returns, and turns it to and from protobuf
 * bytes through the companion ADAPTER. Encode and encodedSize read campaigns and unknownFields
 * from an instance. Decode builds a new instance from tag-1 records, and redact returns a copy
 * with each campaign redacted. Tags the decoder does not recognise are kept in unknownFields and
 * written back on encode.
 */
package com.opera.ls.rpc.campaign.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class GetMiniPayCampaignsResponse(
  campaigns: List<Campaign> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMiniPayCampaignsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.campaign.v1.Campaign#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Each decoded tag-1 record becomes one element, in wire order, and equal campaigns are all
   * kept. An empty list writes nothing, so it cannot be told apart from an absent field.
   */
  public val campaigns: List<Campaign> = immutableCopyOf("campaigns", campaigns)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMiniPayCampaignsResponse) return false
    // Unknown bytes count toward equality, so two responses with the same campaigns but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (campaigns != other.campaigns) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash cached on Message is not computed yet. A hash that really comes out as
    // zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + campaigns.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as GetMiniPayCampaignsResponse{}.
    if (campaigns.isNotEmpty()) result += """campaigns=$campaigns"""
    return result.joinToString(prefix = "GetMiniPayCampaignsResponse{", separator = ", ", postfix =
        "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and the hidden deprecation keeps Kotlin code from calling it.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(campaigns: List<Campaign> = this.campaigns, unknownFields: ByteString =
      this.unknownFields): GetMiniPayCampaignsResponse = GetMiniPayCampaignsResponse(campaigns,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetMiniPayCampaignsResponse> = object :
        ProtoAdapter<GetMiniPayCampaignsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMiniPayCampaignsResponse::class, 
      "type.googleapis.com/campaign.v1.GetMiniPayCampaignsResponse", 
      Syntax.PROTO_3, 
      null, 
      "campaign_v1.proto"
    ) {
      override fun encodedSize(`value`: GetMiniPayCampaignsResponse): Int {
        var size = value.unknownFields.size
        // For each campaign this adds a tag byte, a length prefix and the campaign's own size. Two
        // 10-byte campaigns give 2 × (1 + 1 + 10) = 24.
        size += Campaign.ADAPTER.asRepeated().encodedSizeWithTag(1, value.campaigns)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetMiniPayCampaignsResponse) {
        Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.campaigns)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetMiniPayCampaignsResponse) {
        // The reverse writer fills from the end, so the steps run opposite to the forward encode
        // and give the same final byte order.
        writer.writeBytes(value.unknownFields)
        Campaign.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.campaigns)
      }

      override fun decode(reader: ProtoReader): GetMiniPayCampaignsResponse {
        val campaigns = mutableListOf<Campaign>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one campaign. Any other tag goes through
            // readUnknownField into the bytes that forEachTag returns.
            1 -> campaigns.add(Campaign.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetMiniPayCampaignsResponse(
          campaigns = campaigns,
          unknownFields = unknownFields
        )
      }

      // This drops the unknown bytes and applies Campaign.ADAPTER.redact to each element.
      override fun redact(`value`: GetMiniPayCampaignsResponse): GetMiniPayCampaignsResponse =
          value.copy(
        campaigns = value.campaigns.redactElements(Campaign.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
