/*
 * Models a proto3 request message carrying three text fields and three nested messages (Token,
 * ClientInfo and ProviderParams), with value equality, a cached hash and a toString. Its companion
 * ADAPTER converts instances to and from protobuf bytes. encodedSize predicts the exact length,
 * the forward and reverse encode methods write non-default fields plus preserved unknown bytes,
 * and decode collects tags 1 to 6 and stores all other tags as unknownFields. redact hands each
 * nested message to its own adapter and leaves the three strings untouched.
 */
package com.opera.ls.rpc.withdraw.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.crypto.v1.Token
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
 * Request for the "get amount info" step of a withdrawal.
 *
 * @param payment_method_id payment method to process
 * @param currency currency code
 * @param country country code
 * @param token auth token
 * @param client_info client details
 * @param provider_params payment provider parameters
 */
class GetAmountInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "paymentMethodId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val payment_method_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val country: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.crypto.v1.Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val token: Token? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    jsonName = "clientInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.withdraw.v1.ProviderParams#ADAPTER",
    jsonName = "providerParams",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val provider_params: ProviderParams? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAmountInfoRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are unavailable here and this always throws. Use copy or the constructor instead;
   * every constructor parameter has a proto3 default.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance. Arguments left unnamed keep the current values, and nested messages
   * are passed by reference rather than cloned.
   */
  fun copy(
    payment_method_id: String = this.payment_method_id,
    currency: String = this.currency,
    country: String = this.country,
    token: Token? = this.token,
    client_info: ClientInfo? = this.client_info,
    provider_params: ProviderParams? = this.provider_params,
    unknownFields: ByteString = this.unknownFields
  ): GetAmountInfoRequest = GetAmountInfoRequest(payment_method_id, currency, country, token,
      client_info, provider_params, unknownFields)

  /**
   * Compares unknownFields first, then each field in tag order. Nested messages rely on their own
   * equals, and null equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAmountInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_id != other.payment_method_id) return false
    if (currency != other.currency) return false
    if (country != other.country) return false
    if (token != other.token) return false
    if (client_info != other.client_info) return false
    if (provider_params != other.provider_params) return false
    return true
  }

  /**
   * Computed once and stored in the base Message field, where zero means not yet computed. A null
   * nested message contributes 0, and each step multiplies by 37, so the order of fields affects
   * the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (provider_params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The three strings are always listed, even when empty. Nested messages appear only when
   * non-null and print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    result += """currency=${sanitize(currency)}"""
    result += """country=${sanitize(country)}"""
    if (token != null) result += """token=$token"""
    if (client_info != null) result += """client_info=$client_info"""
    if (provider_params != null) result += """provider_params=$provider_params"""
    return result.joinToString(prefix = "GetAmountInfoRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAmountInfoRequest> = object : ProtoAdapter<GetAmountInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAmountInfoRequest::class, 
      "type.googleapis.com/withdraw.v1.GetAmountInfoRequest", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      // Must equal the bytes encode produces, because a parent message uses this value for the
      // length prefix. Example: currency "EUR" alone costs a one-byte key, a one-byte length and
      // three bytes of text, 5 in all, added to unknownFields.size.
      override fun encodedSize(value: GetAmountInfoRequest): Int {
        var size = value.unknownFields.size
        if (value.payment_method_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_id)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(4, value.token)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(5,
            value.client_info)
        if (value.provider_params != null) size += ProviderParams.ADAPTER.encodedSizeWithTag(6,
            value.provider_params)
        return size
      }

      // Fields go out in ascending tag order, skipping empty strings and null messages, so a
      // decoder sees defaults for them. Unknown bytes are appended last, unchanged.
      override fun encode(writer: ProtoWriter, value: GetAmountInfoRequest) {
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 4, value.token)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5, value.client_info)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode for a writer that fills its buffer from the end. Writing
      // unknown bytes first and then tags 6 down to 1 yields the same final layout.
      override fun encode(writer: ReverseProtoWriter, value: GetAmountInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5,
            value.client_info)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 4, value.token)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
      }

      // Each local starts at its proto3 default, so any field absent from the input stays empty or
      // null.
      override fun decode(reader: ProtoReader): GetAmountInfoRequest {
        var payment_method_id: String = ""
        var currency: String = ""
        var country: String = ""
        var token: Token? = null
        var client_info: ClientInfo? = null
        var provider_params: ProviderParams? = null
        // forEachTag loops until the message ends and returns the raw bytes of every tag sent to
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> country = ProtoAdapter.STRING.decode(reader)
            4 -> token = Token.ADAPTER.decode(reader)
            5 -> client_info = ClientInfo.ADAPTER.decode(reader)
            6 -> provider_params = ProviderParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAmountInfoRequest(
          payment_method_id = payment_method_id,
          currency = currency,
          country = country,
          token = token,
          client_info = client_info,
          provider_params = provider_params,
          unknownFields = unknownFields
        )
      }

      // payment_method_id, currency and country pass through unchanged. Each non-null nested
      // message is replaced by its adapter's redacted form, and unknown bytes are dropped.
      override fun redact(value: GetAmountInfoRequest): GetAmountInfoRequest = value.copy(
        token = value.token?.let(Token.ADAPTER::redact),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version used when instances go through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
