/*
 * Holds one request for payment methods, built from a country, a currency, a token, client info,
 * provider params and a wallet address, as an immutable Wire protobuf message. The companion
 * ADAPTER turns an instance into proto3 wire bytes and back. encodedSize, both encode overloads
 * and decode must agree on the same six tag numbers. Fields left at their defaults (empty string
 * or null) are not written, and decode restores them to those same defaults. Tags that decode does
 * not recognise are kept in unknownFields and written out again on encode, so the bytes survive a
 * decode-then-encode round trip.
 */
package com.opera.ls.rpc.withdraw.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY means a field equal to its default ("" for strings, null for messages) is not sent
 * at all, so an empty country and a missing country look the same on the wire; jsonName gives the
 * camelCase key used for JSON.
 */
public class GetPaymentMethodsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val country: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.opera.ls.rpc.crypto.v1.Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val token: Token? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientInfo",
    schemaIndex = 3
  )
  public val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.withdraw.v1.ProviderParams#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "providerParams",
    schemaIndex = 4
  )
  public val provider_params: ProviderParams? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "walletAddress",
    schemaIndex = 5
  )
  public val wallet_address: Address? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPaymentMethodsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; callers change a value through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    country: String = this.country,
    currency: String = this.currency,
    token: Token? = this.token,
    client_info: ClientInfo? = this.client_info,
    provider_params: ProviderParams? = this.provider_params,
    wallet_address: Address? = this.wallet_address,
    unknownFields: ByteString = this.unknownFields,
  ): GetPaymentMethodsRequest = GetPaymentMethodsRequest(country, currency, token, client_info,
      provider_params, wallet_address, unknownFields)

  /**
   * unknownFields take part in equality, so two requests with the same six fields but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentMethodsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    if (currency != other.currency) return false
    if (token != other.token) return false
    if (client_info != other.client_info) return false
    if (provider_params != other.provider_params) return false
    if (wallet_address != other.wallet_address) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not computed yet"; a message whose
    // hash really comes out as 0 is recomputed on every call, which is harmless. The fields are
    // folded in with a multiplier of 37 in declaration order, for example result = unknownHash*37
    // + country.hashCode(), then that times 37 plus currency.hashCode(), and so on, with null
    // fields adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (provider_params?.hashCode() ?: 0)
      result = result * 37 + (wallet_address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // country and currency are always listed, even when empty, and their text passes through
    // sanitize; the nested fields are listed only when non-null.
    result += """country=${sanitize(country)}"""
    result += """currency=${sanitize(currency)}"""
    if (token != null) result += """token=$token"""
    if (client_info != null) result += """client_info=$client_info"""
    if (provider_params != null) result += """provider_params=$provider_params"""
    if (wallet_address != null) result += """wallet_address=$wallet_address"""
    return result.joinToString(prefix = "GetPaymentMethodsRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPaymentMethodsRequest> = object :
        ProtoAdapter<GetPaymentMethodsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentMethodsRequest::class, 
      "type.googleapis.com/withdraw.v1.GetPaymentMethodsRequest", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      // The size must equal the bytes that encode writes, so it skips exactly the same
      // default-valued fields.
      public override fun encodedSize(`value`: GetPaymentMethodsRequest): Int {
        var size = value.unknownFields.size
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(3, value.token)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(4,
            value.client_info)
        if (value.provider_params != null) size +=
            ProviderParams.ADAPTER.encodedSizeWithTag(5, value.provider_params)
        if (value.wallet_address != null) size += Address.ADAPTER.encodedSizeWithTag(6,
            value.wallet_address)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetPaymentMethodsRequest): Unit {
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 3, value.token)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 4, value.client_info)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 5,
            value.provider_params)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 6,
            value.wallet_address)
        // Unknown fields go after the known ones, so a re-encoded message keeps its unrecognised
        // data.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse tag order
      // and unknownFields come first; the finished bytes then read in the same order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentMethodsRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 6,
            value.wallet_address)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 5,
            value.provider_params)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 4, value.client_info)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 3, value.token)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
      }

      public override fun decode(reader: ProtoReader): GetPaymentMethodsRequest {
        var country: String = ""
        var currency: String = ""
        var token: Token? = null
        var client_info: ClientInfo? = null
        var provider_params: ProviderParams? = null
        var wallet_address: Address? = null
        // forEachTag reads each field and returns the bytes of the tags handed to
        // readUnknownField; if a tag appears more than once, the later value overwrites the
        // earlier one, and nested messages are replaced rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> token = Token.ADAPTER.decode(reader)
            4 -> client_info = ClientInfo.ADAPTER.decode(reader)
            5 -> provider_params = ProviderParams.ADAPTER.decode(reader)
            6 -> wallet_address = Address.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentMethodsRequest(
          country = country,
          currency = currency,
          token = token,
          client_info = client_info,
          provider_params = provider_params,
          wallet_address = wallet_address,
          unknownFields = unknownFields
        )
      }

      // country and currency are kept as they are, each nested message is redacted by its own
      // adapter, and unknownFields are dropped, since nothing is known about what they hold.
      public override fun redact(`value`: GetPaymentMethodsRequest): GetPaymentMethodsRequest = 
          value.copy(
        token = value.token?.let(Token.ADAPTER::redact),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
        wallet_address = value.wallet_address?.let(Address.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version, so Java serialization does not derive one from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
