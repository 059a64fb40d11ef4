/*
 * Holds the request for listing payment methods. It carries country and currency strings, a list
 * of token addresses, optional client info, provider params and wallet address, and any
 * unrecognised bytes read from the wire. The companion ADAPTER converts instances to protobuf
 * bytes and back. Its size, forward-encode, reverse-encode and decode methods must agree on tags 1
 * to 6, and on skipping empty strings and nulls. Instances are immutable, so changes go through
 * copy. hashCode caches its result in the base class, and redact returns a copy with nested
 * messages redacted and unknown fields dropped.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString as UnknownFieldSet

/**
 * Empty strings and nulls are the proto3 defaults, and the adapter leaves them off the wire. The
 * tokens parameter has no annotation because the body copies it into its own property.
 */
class GetPaymentMethodsRequest(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val country: kotlin.String = "",

            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val currency: kotlin.String = "",

            tokens: List<Address> = emptyList(),

            @field:WireField(
                tag = 4,
                adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "clientInfo",
                schemaIndex = 3,
            )
            val client_info: ClientInfo? = null,

            @field:WireField(
                tag = 5,
                adapter = "com.opera.ls.rpc.cash_in_ramp.v1.ProviderParams#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "providerParams",
                schemaIndex = 4,
            )
            val provider_params: ProviderParams? = null,

            @field:WireField(
                tag = 6,
                adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "walletAddress",
                schemaIndex = 5,
            )
            val wallet_address: Address? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetPaymentMethodsRequest, Nothing>(ADAPTER, unknownFields) {

    // A repeated field has no default value to skip: an empty list simply writes nothing for tag
    // 3.
    @field:WireField(
        tag = 3,
        adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    // Takes an immutable copy of the passed list, so the caller can change its own list later
    // without affecting this message.
    val tokens: List<Address> = immutableCopyOf("tokens", tokens)

    // Kotlin callers change a message with copy; this builder entry point only throws.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown fields are compared too, so two requests with equal known fields but different
    // unrecognised bytes are not equal. Nested messages are compared with their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetPaymentMethodsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        if (currency != other.currency) return false
        if (tokens != other.tokens) return false
        if (client_info != other.client_info) return false
        if (provider_params != other.provider_params) return false
        if (wallet_address != other.wallet_address) return false
        return true
    }

    // Combines fields in the same order that equals checks them, multiplying by 37 at each step,
    // and a null field adds 0. For a starting value u and field hashes a and b, the result is
    // (u*37+a)*37+b. If the sum happens to be 0, it is recomputed on every call, with the same
    // answer.
    override fun hashCode(): Int {
        // Cached in super.hashCode; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + country.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + tokens.hashCode()
            result = result * 37 + (client_info?.hashCode() ?: 0)
            result = result * 37 + (provider_params?.hashCode() ?: 0)
            result = result * 37 + (wallet_address?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Country and currency are listed even when empty and pass through sanitize. The other fields
    // appear only when non-empty or non-null, and unknown fields are not printed.
    override fun toString(): kotlin.String {
        val result = ArrayList<kotlin.String>()
        result += "country=" + sanitize(country)
        result += "currency=" + sanitize(currency)
        if (tokens.isNotEmpty()) result += "tokens=$tokens"
        if (client_info != null) result += "client_info=$client_info"
        if (provider_params != null) result += "provider_params=$provider_params"
        if (wallet_address != null) result += "wallet_address=$wallet_address"
        return result.joinToString(prefix = "GetPaymentMethodsRequest{", separator = ", ", postfix = "}")
    }

    // Goes through the constructor, so a tokens list passed here is copied into an immutable list
    // again. Arguments left out keep the current values.
    fun copy(
            country: kotlin.String = this.country,
            currency: kotlin.String = this.currency,
            tokens: List<Address> = this.tokens,
            client_info: ClientInfo? = this.client_info,
            provider_params: ProviderParams? = this.provider_params,
            wallet_address: Address? = this.wallet_address,
            unknownFields: UnknownFieldSet = this.unknownFields,
    ): GetPaymentMethodsRequest = GetPaymentMethodsRequest(country, currency, tokens, client_info, provider_params,
            wallet_address, unknownFields)

    companion object {

        // Uses length-delimited encoding, so the message can be nested inside others. The type URL
        // and the proto3 syntax flag identify it to generic protobuf tooling.
        @JvmField
        val ADAPTER: ProtoAdapter<GetPaymentMethodsRequest> = object : ProtoAdapter<GetPaymentMethodsRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                GetPaymentMethodsRequest::class,
                "type.googleapis.com/cash_in_ramp.v1.GetPaymentMethodsRequest",
                Syntax.PROTO_3,
                null,
                "ramp_v1.proto"
        ) {
            // Starts from the raw length of the unknown bytes and adds only the fields that encode
            // writes. The result must match the byte count encode produces.
            override fun encodedSize(`value`: GetPaymentMethodsRequest): Int {
                var size = value.unknownFields.size
                if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                size += Address.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tokens)
                if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(4, value.client_info)
                if (value.provider_params != null) size += ProviderParams.ADAPTER.encodedSizeWithTag(5, value.provider_params)
                if (value.wallet_address != null) size += Address.ADAPTER.encodedSizeWithTag(6, value.wallet_address)
                return size
            }

            // Writes the fields in tag order 1 to 6, then appends the unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, `value`: GetPaymentMethodsRequest) {
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                Address.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tokens)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 4, value.client_info)
                if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 5, value.provider_params)
                if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 6, value.wallet_address)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so the steps run backwards: unknown
            // bytes first, tag 1 last. This yields the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentMethodsRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 6, value.wallet_address)
                if (value.provider_params != null) ProviderParams.ADAPTER.encodeWithTag(writer, 5, value.provider_params)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 4, value.client_info)
                Address.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tokens)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
            }

            // Every local starts at its proto3 default, so a field missing from the input decodes
            // as an empty string, empty list or null.
            override fun decode(reader: ProtoReader): GetPaymentMethodsRequest {
                var country: kotlin.String = ""
                var currency: kotlin.String = ""
                val tokens = mutableListOf<Address>()
                var client_info: ClientInfo? = null
                var provider_params: ProviderParams? = null
                var wallet_address: Address? = null
                // Loops over every field in the input. Tags not handled below are kept by
                // readUnknownField and returned as the unknown-field bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> country = ProtoAdapter.STRING.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 3 appends one address, so the list keeps the
                        // order of the input.
                        3 -> tokens.add(Address.ADAPTER.decode(reader))
                        // A second occurrence of tag 4, 5 or 6 replaces the earlier decoded
                        // message rather than merging into it.
                        4 -> client_info = ClientInfo.ADAPTER.decode(reader)
                        5 -> provider_params = ProviderParams.ADAPTER.decode(reader)
                        6 -> wallet_address = Address.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor turns the mutable tokens list into an immutable copy.
                return GetPaymentMethodsRequest(
                        country,
                        currency,
                        tokens,
                        client_info,
                        provider_params,
                        wallet_address,
                        unknownFields,
                )
            }

            // Country and currency are kept as they are. Each nested message, and each address in
            // tokens, is passed to its own adapter's redact, and unknown bytes are dropped
            // entirely.
            override fun redact(`value`: GetPaymentMethodsRequest): GetPaymentMethodsRequest = value.copy(
                    tokens = value.tokens.redactElements(Address.ADAPTER),
                    client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                    provider_params = value.provider_params?.let(ProviderParams.ADAPTER::redact),
                    wallet_address = value.wallet_address?.let(Address.ADAPTER::redact),
                    unknownFields = UnknownFieldSet.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
