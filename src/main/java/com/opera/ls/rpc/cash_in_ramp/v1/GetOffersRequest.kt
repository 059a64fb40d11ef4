/*
 * Models a proto3 request for cash-in ramp offers and converts it to and from protobuf wire bytes.
 * The message holds a payment method id, an amount, a wallet address, a country, a repeated list
 * of token addresses, client info and provider params, plus any unrecognised bytes kept from
 * decoding. The companion ADAPTER does the work: encodedSize and both encode methods skip fields
 * left at their defaults, decode collects fields tag by tag before building the object, and redact
 * strips nested messages and unknown bytes. Instances are immutable, and copy produces changed
 * variants.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.crypto.v1.Address
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every field uses OMIT_IDENTITY, so an empty string or a null message counts as absent and is
 * never written, and a receiver cannot tell an empty payment_method_id from one that was never
 * set.
 */
class GetOffersRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodId",
    schemaIndex = 0
  )
  val payment_method_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val amount: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "walletAddress",
    schemaIndex = 2
  )
  val wallet_address: Address? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val country: String = "",
  tokens: List<Address> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientInfo",
    schemaIndex = 5
  )
  val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "providerParams",
    schemaIndex = 6
  )
  val provider_params: ProviderParams? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOffersRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 5 is declared in the body rather than the constructor because the incoming list must first
   * pass through immutableCopyOf, and schemaIndex 4 keeps its schema position between country and
   * client_info.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  /**
   * The copy means later changes to the caller's list do not show up in this message.
   */
  val tokens: List<Address> = immutableCopyOf("tokens", tokens)

  /**
   * Hidden from Kotlin callers and always throws AssertionError, so changed instances must come
   * from copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffersRequest) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return payment_method_id == other.payment_method_id &&
        amount == other.amount &&
        wallet_address == other.wallet_address &&
        country == other.country &&
        tokens == other.tokens &&
        client_info == other.client_info &&
        provider_params == other.provider_params
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning not yet computed, so a message whose
    // hash is really 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash. For example, if the
      // unknown-bytes hash is 0 and payment_method_id hashes to 5, result becomes 5, and then 185
      // plus the amount's hash.
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (wallet_address?.hashCode() ?: 0)
      result = result * 37 + country.hashCode()
      result = result * 37 + tokens.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (provider_params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize and are always printed, while null messages and an empty
    // tokens list are left out of the text.
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    if (amount != null) result += """amount=$amount"""
    if (wallet_address != null) result += """wallet_address=$wallet_address"""
    result += """country=${sanitize(country)}"""
    if (tokens.isNotEmpty()) result += """tokens=$tokens"""
    if (client_info != null) result += """client_info=$client_info"""
    if (provider_params != null) result += """provider_params=$provider_params"""
    return result.joinToString(prefix = "GetOffersRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and tokens is copied again by the constructor.
   */
  fun copy(
    payment_method_id: String = this.payment_method_id,
    amount: Money? = this.amount,
    wallet_address: Address? = this.wallet_address,
    country: String = this.country,
    tokens: List<Address> = this.tokens,
    client_info: ClientInfo? = this.client_info,
    provider_params: ProviderParams? = this.provider_params,
    unknownFields: ByteString = this.unknownFields
  ): GetOffersRequest = GetOffersRequest(payment_method_id, amount, wallet_address, country, tokens,
      client_info, provider_params, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a static field for Java, and the superclass constructor receives
    // this same adapter.
    @JvmField
    val ADAPTER: ProtoAdapter<GetOffersRequest> = object : ProtoAdapter<GetOffersRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetOffersRequest::class,
      "type.googleapis.com/cash_in_ramp.v1.GetOffersRequest",
      Syntax.PROTO_3,
      null,
      "ramp_v1.proto"
    ) {
      // This must equal the exact byte count that encode writes, because a containing message uses
      // it as the length prefix.
      override fun encodedSize(value: GetOffersRequest): Int {
        var size = value.unknownFields.size
        if (value.payment_method_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.payment_method_id)
        if (value.amount != null) size += Money.ADAPTER.encodedSizeWithTag(2, value.amount)
        if (value.wallet_address != null) size += Address.ADAPTER.encodedSizeWithTag(3,
            value.wallet_address)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.country)
        // There is no guard here since the repeated adapter adds nothing for an empty list.
        size += Address.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tokens)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(6,
            value.client_info)
        if (value.provider_params != null) size += ProviderParams.ADAPTER.encodedSizeWithTag(7,
            value.provider_params)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes go last.
      override fun encode(writer: ProtoWriter, `value`: GetOffersRequest) {
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
        if (value.amount != null) Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 3,
            value.wallet_address)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        Address.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tokens)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 6,
            value.client_info)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 7,
            value.provider_params)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so calls run in the opposite order:
      // unknown bytes first, tag 1 last. This yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetOffersRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 7,
            value.provider_params)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 6,
            value.client_info)
        Address.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tokens)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.country)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 3,
            value.wallet_address)
        if (value.amount != null) Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
      }

      override fun decode(reader: ProtoReader): GetOffersRequest {
        // Locals start at the field defaults, so a field missing from the input keeps its default.
        var payment_method_id: String = ""
        var amount: Money? = null
        var wallet_address: Address? = null
        var country: String = ""
        val tokens = mutableListOf<Address>()
        var client_info: ClientInfo? = null
        var provider_params: ProviderParams? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags this message does not
        // know, so they survive a later re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each assignment replaces the previous value, so the
            // last occurrence wins, including for message fields.
            1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            2 -> amount = Money.ADAPTER.decode(reader)
            3 -> wallet_address = Address.ADAPTER.decode(reader)
            4 -> country = ProtoAdapter.STRING.decode(reader)
            // Each tag-5 record appends one address, keeping input order.
            5 -> tokens.add(Address.ADAPTER.decode(reader))
            6 -> client_info = ClientInfo.ADAPTER.decode(reader)
            7 -> provider_params = ProviderParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable tokens list, so the decoded message does not share
        // it.
        return GetOffersRequest(
          payment_method_id = payment_method_id,
          amount = amount,
          wallet_address = wallet_address,
          country = country,
          tokens = tokens,
          client_info = client_info,
          provider_params = provider_params,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept as they are, each nested message and every token address is redacted
      // by its own adapter, and unknown bytes are dropped.
      override fun redact(`value`: GetOffersRequest): GetOffersRequest = value.copy(
        amount = value.amount?.let(Money.ADAPTER::redact),
        wallet_address = value.wallet_address?.let(Address.ADAPTER::redact),
        tokens = value.tokens.redactElements(Address.ADAPTER),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The serial version is fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
