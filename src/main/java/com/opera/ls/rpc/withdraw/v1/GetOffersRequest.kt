/*
 * Holds one withdraw-offers query, with payment method, amount, country, currency, client info,
 * provider params and wallet address, as an immutable proto3 message, and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding reads tags into local variables and then
 * builds the message once. Encoding and size calculation skip any field that still holds its
 * default, so the three stay in step. Unknown tags are kept as raw bytes, written back out, and
 * counted in equality, while redaction drops them.
 */
package com.opera.ls.rpc.withdraw.v1


import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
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
 * Each string defaults to "" and each nested message to null, and with OMIT_IDENTITY these
 * defaults are never put on the wire. A decoded message therefore cannot tell an explicit "" apart
 * from a field that was absent.
 */
class GetOffersRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "paymentMethodId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val payment_method_id: String = "",
  @field:WireField(
    adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val amount: TokenWithAmount? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val country: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4
  )
  val currency: String = "",
  @field:WireField(
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    jsonName = "clientInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5
  )
  val client_info: ClientInfo? = null,
  @field:WireField(
    adapter = "com.opera.ls.rpc.withdraw.v1.ProviderParams#ADAPTER",
    jsonName = "providerParams",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
    tag = 6
  )
  val provider_params: ProviderParams? = null,
  @field:WireField(
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    jsonName = "walletAddress",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
    tag = 7
  )
  val wallet_address: Address? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOffersRequest, Nothing>(ADAPTER, unknownFields) {
  // Always throws, and Kotlin callers cannot see it; use copy to derive a changed instance.
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared as well, so two requests with identical known fields but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffersRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_id != other.payment_method_id) return false
    if (amount != other.amount) return false
    if (country != other.country) return false
    if (currency != other.currency) return false
    if (client_info != other.client_info) return false
    if (provider_params != other.provider_params) return false
    if (wallet_address != other.wallet_address) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes each field in with a multiplier of 37 in declaration order, and counts a null nested
      // message as 0. If the final result happens to be 0, it is recomputed on every call.
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + country.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (provider_params?.hashCode() ?: 0)
      result = result * 37 + (wallet_address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // String fields are always listed, even when empty, and pass through sanitize. Nested messages
  // appear only when non-null.
  override fun toString(): String {
    val result = ArrayList<String>()
    result += "payment_method_id=" + sanitize(payment_method_id)
    if (amount != null) result += "amount=" + amount
    result += "country=" + sanitize(country)
    result += "currency=" + sanitize(currency)
    if (client_info != null) result += "client_info=" + client_info
    if (provider_params != null) result += "provider_params=" + provider_params
    if (wallet_address != null) result += "wallet_address=" + wallet_address
    return result.joinToString(prefix = "GetOffersRequest{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(country = "DE") changes only country and
  // keeps unknownFields. This is the only way to get a modified request.
  fun copy(
    payment_method_id: String = this.payment_method_id,
    amount: TokenWithAmount? = this.amount,
    country: String = this.country,
    currency: String = this.currency,
    client_info: ClientInfo? = this.client_info,
    provider_params: ProviderParams? = this.provider_params,
    wallet_address: Address? = this.wallet_address,
    unknownFields: ByteString = this.unknownFields
  ): GetOffersRequest = GetOffersRequest(payment_method_id, amount, country, currency, client_info,
      provider_params, wallet_address, unknownFields)

  companion object {
    // The adapter declares length-delimited encoding and proto3 syntax, and registers this class
    // together with its type URL and source file name.
    @JvmField
    val ADAPTER: ProtoAdapter<GetOffersRequest> = object : ProtoAdapter<GetOffersRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetOffersRequest::class,
      "type.googleapis.com/withdraw.v1.GetOffersRequest",
      Syntax.PROTO_3,
      null,
      "withdraw_v1.proto"
    ) {
      override fun decode(reader: ProtoReader): GetOffersRequest {
        var paymentMethodId: String = ""
        var amount: TokenWithAmount? = null
        var country: String = ""
        var currency: String = ""
        var clientInfo: ClientInfo? = null
        var providerParams: ProviderParams? = null
        var walletAddress: Address? = null
        // forEachTag walks the tags until the message ends and returns the bytes of every
        // unhandled tag as unknownFields. If a tag repeats, the later value replaces the earlier
        // one, even for nested messages.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> paymentMethodId = ProtoAdapter.STRING.decode(reader)
            2 -> amount = TokenWithAmount.ADAPTER.decode(reader)
            3 -> country = ProtoAdapter.STRING.decode(reader)
            4 -> currency = ProtoAdapter.STRING.decode(reader)
            5 -> clientInfo = ClientInfo.ADAPTER.decode(reader)
            6 -> providerParams = ProviderParams.ADAPTER.decode(reader)
            7 -> walletAddress = Address.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOffersRequest(
          payment_method_id = paymentMethodId,
          amount = amount,
          country = country,
          currency = currency,
          client_info = clientInfo,
          provider_params = providerParams,
          wallet_address = walletAddress,
          unknownFields = unknownFields
        )
      }

      override fun encodedSize(value: GetOffersRequest): Int {
        // Starts from the raw unknown bytes. Each field then adds its key, length prefix and
        // payload, so payment_method_id "abc" adds 1 + 1 + 3 = 5 bytes, while "" adds nothing.
        var size = value.unknownFields.size
        if (value.payment_method_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.payment_method_id)
        if (value.amount != null) size += TokenWithAmount.ADAPTER.encodedSizeWithTag(2,
            value.amount)
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.currency)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(5,
            value.client_info)
        if (value.provider_params != null) size += ProviderParams.ADAPTER.encodedSizeWithTag(6,
            value.provider_params)
        if (value.wallet_address != null) size += Address.ADAPTER.encodedSizeWithTag(7,
            value.wallet_address)
        return size
      }

      // Writes fields in ascending tag order, then the unknown bytes. Its default checks must
      // match encodedSize, or the length written for an enclosing message will be wrong.
      override fun encode(writer: ProtoWriter, value: GetOffersRequest) {
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
        if (value.amount != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currency)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5,
            value.client_info)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 7,
            value.wallet_address)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so this writes unknown bytes first and
      // tags from 7 down to 1. The finished bytes then read in the same order as the forward
      // encoder's output.
      override fun encode(writer: ReverseProtoWriter, value: GetOffersRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 7,
            value.wallet_address)
        if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 6,
            value.provider_params)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 5,
            value.client_info)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.currency)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
        if (value.amount != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_id)
      }

      // Strings are kept as they are. Each non-null nested message is replaced by its own
      // adapter's redacted form, and unknown bytes are emptied because their content cannot be
      // inspected.
      override fun redact(value: GetOffersRequest): GetOffersRequest = value.copy(
        amount = value.amount?.let(TokenWithAmount.ADAPTER::redact),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
        wallet_address = value.wallet_address?.let(Address.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
