/*
 * Defines the immutable proto3 response that carries a repeated list of Offer messages and an
 * optional nested CashbackCampaign, together with a ProtoAdapter for each type that sizes,
 * encodes, decodes and redacts it. Decoding walks the tags with forEachTag, sends known tags to
 * field adapters, and keeps any other tags as raw unknownFields bytes. Encoding writes the known
 * fields and then those bytes back out. The outer adapter delegates every Offer and the campaign
 * to their own adapters. Instances are changed only through copy, because newBuilder always
 * throws.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null cashback_campaign means tag 2 was absent. offers is a plain constructor parameter so it
 * can be passed through immutableCopyOf before it becomes the public property.
 */
public class GetOffersResponse(
  offers: List<Offer> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.GetOffersResponse${'$'}CashbackCampaign#ADAPTER",
    jsonName = "cashbackCampaign",
    schemaIndex = 1,
  )
  public val cashback_campaign: CashbackCampaign? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetOffersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Offer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode hands a MutableList to the constructor, so this line is where every list reaches the
   * exposed property.
   */
  public val offers: List<Offer> = immutableCopyOf("offers", offers)

  /**
   * Always throws AssertionError. Use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value. For example, copy(cashback_campaign = null) keeps
   * the same offers and unknownFields.
   */
  public fun copy(
    offers: List<Offer> = this.offers,
    cashback_campaign: CashbackCampaign? = this.cashback_campaign,
    unknownFields: ByteString = this.unknownFields,
  ): GetOffersResponse = GetOffersResponse(offers, cashback_campaign, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with equal known fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffersResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (offers != other.offers) return false
    if (cashback_campaign != other.cashback_campaign) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means "not computed yet". A result that happens
   * to equal 0 is therefore recomputed on each call. A null campaign contributes 0 to the result.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + offers.hashCode()
      result = result * 37 + (cashback_campaign?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty offers and a null campaign are left out, so a default message prints as
   * GetOffersResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (offers.isNotEmpty()) result += """offers=$offers"""
    if (cashback_campaign != null) result += """cashback_campaign=$cashback_campaign"""
    return result.joinToString(prefix = "GetOffersResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Both fields use OMIT_IDENTITY: an empty string is the proto3 default and is never written to
   * the wire.
   */
  public class CashbackCampaign(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "termsUrl",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val terms_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CashbackCampaign, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      title: String = this.title,
      terms_url: String = this.terms_url,
      unknownFields: ByteString = this.unknownFields,
    ): CashbackCampaign = CashbackCampaign(title, terms_url, unknownFields)

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CashbackCampaign) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (terms_url != other.terms_url) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + terms_url.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Unlike the outer toString, both fields are always printed, even when empty, after passing
     * through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """title=${sanitize(title)}"""
      result += """terms_url=${sanitize(terms_url)}"""
      return result.joinToString(prefix = "CashbackCampaign{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The adapter is declared with LENGTH_DELIMITED encoding, so when this message is nested it
       * is written as a length-prefixed field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<CashbackCampaign> = object :
          ProtoAdapter<CashbackCampaign>(
        FieldEncoding.LENGTH_DELIMITED, 
        CashbackCampaign::class, 
        "type.googleapis.com/cash_in_ramp.v1.GetOffersResponse.CashbackCampaign", 
        PROTO_3, 
        null, 
        "ramp_v1.proto"
      ) {
        public override fun encodedSize(`value`: CashbackCampaign): Int {
          var size = value.unknownFields.size
          // These checks must mirror encode exactly. If an empty string were counted here but
          // skipped there, the length prefix computed by the enclosing writer would not match the
          // bytes.
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          if (value.terms_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terms_url)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CashbackCampaign) {
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          if (value.terms_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_url)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills its buffer from the end. Writing unknownFields first and the tags
        // in descending order yields the same byte order as the forward encode: tag 1, tag 2, then
        // unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: CashbackCampaign) {
          writer.writeBytes(value.unknownFields)
          if (value.terms_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_url)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        // Fields start at "" so missing tags decode as empty strings. If a tag repeats, the later
        // value replaces the earlier one.
        public override fun decode(reader: ProtoReader): CashbackCampaign {
          var title: String = ""
          var terms_url: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = ProtoAdapter.STRING.decode(reader)
              2 -> terms_url = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CashbackCampaign(
            title = title,
            terms_url = terms_url,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are dropped. title and terms_url are kept unchanged.
        public override fun redact(`value`: CashbackCampaign): CashbackCampaign =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOffersResponse> = object :
        ProtoAdapter<GetOffersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOffersResponse::class, 
      "type.googleapis.com/cash_in_ramp.v1.GetOffersResponse", 
      PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      // asRepeated counts one tag-1 record per offer, so three offers add three tagged entries. A
      // null campaign adds nothing for tag 2.
      public override fun encodedSize(`value`: GetOffersResponse): Int {
        var size = value.unknownFields.size
        size += Offer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.offers)
        size += CashbackCampaign.ADAPTER.encodedSizeWithTag(2, value.cashback_campaign)
        return size
      }

      // Offers are written before the campaign, then the preserved unknown bytes, which matches
      // the order that encodedSize counted.
      public override fun encode(writer: ProtoWriter, `value`: GetOffersResponse) {
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
        CashbackCampaign.ADAPTER.encodeWithTag(writer, 2, value.cashback_campaign)
        writer.writeBytes(value.unknownFields)
      }

      // Same reversal as in the nested adapter: the last-written part goes first so that the final
      // bytes read offers, campaign, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetOffersResponse) {
        writer.writeBytes(value.unknownFields)
        CashbackCampaign.ADAPTER.encodeWithTag(writer, 2, value.cashback_campaign)
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
      }

      // Each tag-1 occurrence appends one Offer in wire order. Empty input yields an empty list
      // and a null campaign.
      public override fun decode(reader: ProtoReader): GetOffersResponse {
        var offers: MutableList<Offer> = mutableListOf()
        var cashback_campaign: CashbackCampaign? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offers.add(Offer.ADAPTER.decode(reader))
            // Assignment, not merge: if tag 2 appears twice, only the last campaign is kept.
            2 -> cashback_campaign = CashbackCampaign.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOffersResponse(
          offers = offers,
          cashback_campaign = cashback_campaign,
          unknownFields = unknownFields
        )
      }

      // Each offer is redacted through Offer.ADAPTER. The campaign is redacted only when present,
      // and unknown fields are cleared at both levels.
      public override fun redact(`value`: GetOffersResponse): GetOffersResponse = value.copy(
        offers = value.offers.redactElements(Offer.ADAPTER),
        cashback_campaign = value.cashback_campaign?.let(CashbackCampaign.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
