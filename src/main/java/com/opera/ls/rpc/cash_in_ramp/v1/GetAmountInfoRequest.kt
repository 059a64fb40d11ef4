/*
 * Defines the immutable protobuf message that carries a payment method id, currency and country, a
 * list of token Addresses and optional ClientInfo and ProviderParams, along with the Wire
 * ProtoAdapter that converts it. Nested messages are sized, written, read and redacted by their
 * own adapters, so this adapter only decides which tags to emit and in what order. The three
 * strings and the two optional messages are skipped on the wire when at their defaults. tokens is
 * a repeated field written once per element. Unknown tags read during decode are stored in
 * unknownFields and re-emitted after the known fields.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.crypto.v1.Address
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields that set jsonName use that camel-case key in JSON, while the Kotlin properties keep the
 * underscore names.
 */
public class GetAmountInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodId",
    schemaIndex = 0,
  )
  public val payment_method_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val country: String = "",
  tokens: List<Address> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientInfo",
    schemaIndex = 4,
  )
  public val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "providerParams",
    schemaIndex = 5,
  )
  public val provider_params: ProviderParams? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAmountInfoRequest, Nothing>(ADAPTER,
    unknownFields) {
  /**
   * tokens is declared in the body rather than as a constructor val so that the annotated property
   * can be computed from the parameter, and its schemaIndex 3 still places it fourth among the
   * fields.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf stores a read-only list, so if the caller later changes the list it passed in,
   * this message does not change.
   */
  public val tokens: List<Address> = immutableCopyOf("tokens", tokens)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any tokens passed here go back through the constructor and immutableCopyOf, so the copy holds
   * its own read-only list.
   */
  public fun copy(
    payment_method_id: String = this.payment_method_id,
    currency: String = this.currency,
    country: String = this.country,
    tokens: List<Address> = this.tokens,
    client_info: ClientInfo? = this.client_info,
    provider_params: ProviderParams? = this.provider_params,
    unknownFields: ByteString = this.unknownFields,
  ): GetAmountInfoRequest = GetAmountInfoRequest(payment_method_id, currency, country, tokens,
      client_info, provider_params, unknownFields)

  /**
   * tokens are compared as lists, so the same Addresses in a different order make two requests
   * unequal, and unknown fields are checked before any declared field.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAmountInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_id != other.payment_method_id) return false
    if (currency != other.currency) return false
    if (country != other.country) return false
    if (tokens != other.tokens) return false
    if (client_info != other.client_info) return false
    if (provider_params != other.provider_params) return false
    return true
  }

  /**
   * Cached in super.hashCode with 0 as the not-yet-computed marker; each field is folded in with a
   * multiplier of 37 in declaration order, and null messages count as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + tokens.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (provider_params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The three strings print even when empty, whereas tokens, client_info and provider_params
   * appear only when non-empty or non-null, for example GetAmountInfoRequest{payment_method_id=,
   * currency=USD, country=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    result += """currency=${sanitize(currency)}"""
    result += """country=${sanitize(country)}"""
    if (tokens.isNotEmpty()) result += """tokens=$tokens"""
    if (client_info != null) result += """client_info=$client_info"""
    if (provider_params != null) result += """provider_params=$provider_params"""
    return result.joinToString(prefix = "GetAmountInfoRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAmountInfoRequest> = object :
        ProtoAdapter<GetAmountInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAmountInfoRequest::class, 
      "type.googleapis.com/cash_in_ramp.v1.GetAmountInfoRequest",
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      // Must match encode byte for byte. For currency USD this field adds 5 bytes: one key byte
      // for tag 2, one length byte and three UTF-8 bytes. An empty currency adds 0.
      override fun encodedSize(`value`: GetAmountInfoRequest): Int {
        var size = value.unknownFields.size
        if (value.payment_method_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_id)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
        // The repeated adapter counts one tag-4 entry per Address and nothing for an empty list,
        // which is why no emptiness check is needed here.
        size += Address.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tokens)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(5,
            value.client_info)
        if (value.provider_params != null) size +=
            ProviderParams.ADAPTER.encodedSizeWithTag(6, value.provider_params)
        return size
      }

      // Fields are written in ascending tag order, and the unrecognised bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: GetAmountInfoRequest) {
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        Address.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tokens)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5, value.client_info)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in reverse because the reverse writer fills from the end: unknown fields first,
      // then tags 6 down to 1, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetAmountInfoRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5, value.client_info)
        Address.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tokens)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
      }

      // Each field starts at its default and is overwritten as tags arrive, so a field absent from
      // the input keeps its default and a repeated singular tag keeps its last value.
      override fun decode(reader: ProtoReader): GetAmountInfoRequest {
        var payment_method_id: String = ""
        var currency: String = ""
        var country: String = ""
        val tokens = mutableListOf<Address>()
        var client_info: ClientInfo? = null
        var provider_params: ProviderParams? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> country = ProtoAdapter.STRING.decode(reader)
            // Each tag-4 entry appends one Address, keeping the order in which they appeared in
            // the input.
            4 -> tokens.add(Address.ADAPTER.decode(reader))
            5 -> client_info = ClientInfo.ADAPTER.decode(reader)
            6 -> provider_params = ProviderParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The constructor turns the mutable tokens list handed over here into a read-only list.
        return GetAmountInfoRequest(
          payment_method_id = payment_method_id,
          currency = currency,
          country = country,
          tokens = tokens,
          client_info = client_info,
          provider_params = provider_params,
          unknownFields = unknownFields
        )
      }

      // The three strings pass through unchanged, while each token, client_info and
      // provider_params go through their own redact. Unknown fields are replaced with ByteString.EMPTY.
      override fun redact(`value`: GetAmountInfoRequest): GetAmountInfoRequest = value.copy(
        tokens = value.tokens.redactElements(Address.ADAPTER),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
