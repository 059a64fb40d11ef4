/*
 * Models an invite-verification request holding a reference id, a country code and optional client
 * info, and converts it to and from protobuf bytes. The companion ADAPTER does all wire work.
 * encodedSize and both encode variants write only non-empty strings and a non-null client_info.
 * decode rebuilds an instance and keeps unrecognized tags as raw bytes, and redact drops them.
 * equals, hashCode and copy cover the same three fields plus those bytes, so unmodelled data
 * survives a decode-then-encode round trip.
 */
package com.opera.ls.rpc.registration.v1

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
import okio.ByteString as UnknownFieldSet

/**
 * Instances are immutable. Each field defaults to its proto3 identity value (empty string or
 * null), and such values are left out of the encoded form, so a default field and an absent field
 * decode the same way.
 */
class VerifyInviteRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "referenceId", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val reference_id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "countryCode", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
    val country_code: String = "",
    @field:WireField(tag = 3, adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER", jsonName = "clientInfo", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
    val client_info: ClientInfo? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<VerifyInviteRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see <a href=\"https://square.github.io/wire/wire_compiler/#kotlin\">https://square.github.io/wire/wire_compiler/#kotlin</a>", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        // Always throws. The ERROR deprecation level already rejects direct calls at compile time,
        // and this covers any caller that reaches it anyway.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VerifyInviteRequest) return false
        // Unknown bytes count toward equality. Two requests with the same fields but different
        // unrecognized tags from decoding are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (reference_id != other.reference_id) return false
        if (country_code != other.country_code) return false
        if (client_info != other.client_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // combination that itself comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reference_id.hashCode()
            result = result * 37 + country_code.hashCode()
            // A null client_info contributes 0 through Kotlin's nullable hashCode, so no null
            // check is needed.
            result = result * 37 + client_info.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through Wire's sanitize before display. client_info uses its own toString
        // and is left out entirely when null.
        result += """reference_id=${sanitize(reference_id)}"""
        result += """country_code=${sanitize(country_code)}"""
        if (client_info != null) result += """client_info=$client_info"""
        return result.joinToString(prefix = "VerifyInviteRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, including unknownFields, which lets redact
     * change only the two fields it names.
     */
    fun copy(
        reference_id: String = this.reference_id,
        country_code: String = this.country_code,
        client_info: ClientInfo? = this.client_info,
        unknownFields: UnknownFieldSet = this.unknownFields
    ): VerifyInviteRequest = VerifyInviteRequest(reference_id, country_code, client_info, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VerifyInviteRequest> = object : ProtoAdapter<VerifyInviteRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            VerifyInviteRequest::class,
            "type.googleapis.com/registration.v1.VerifyInviteRequest",
            Syntax.PROTO_3,
            null,
            "registration.proto"
        ) {
            override fun encodedSize(value: VerifyInviteRequest): Int {
                // Unknown bytes are counted at their raw length because encode copies them
                // verbatim.
                var size = value.unknownFields.size
                // Identity values are skipped, matching encode. For example, reference_id "ab"
                // costs one tag byte, one length byte and two data bytes (4 in total), while ""
                // costs nothing.
                if (value.reference_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reference_id)
                if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
                if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(3, value.client_info)
                return size
            }

            // The conditions here must match encodedSize, or the declared length of an enclosing
            // message will disagree with the bytes written. Tags go out ascending, then the
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: VerifyInviteRequest) {
                if (value.reference_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reference_id)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in mirror order:
            // unknown bytes first, then tags 3, 2 and 1. This yields the same layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: VerifyInviteRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 3, value.client_info)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
                if (value.reference_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reference_id)
            }

            override fun decode(reader: ProtoReader): VerifyInviteRequest {
                // Locals start at the defaults, so tags missing from the input leave the identity
                // values in place.
                var reference_id: String = ""
                var country_code: String = ""
                var client_info: ClientInfo? = null
                // forEachTag reads until the message ends and returns whatever readUnknownField
                // collected. A tag that repeats overwrites the earlier value, including a repeated
                // client_info.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> reference_id = ProtoAdapter.STRING.decode(reader)
                        2 -> country_code = ProtoAdapter.STRING.decode(reader)
                        3 -> client_info = ClientInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VerifyInviteRequest(
                    reference_id = reference_id,
                    country_code = country_code,
                    client_info = client_info,
                    unknownFields = unknownFields
                )
            }

            // Clears the unknown bytes and redacts the nested ClientInfo through its own adapter.
            // Both strings are kept, and a null client_info stays null.
            override fun redact(value: VerifyInviteRequest): VerifyInviteRequest = value.copy(
                client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                unknownFields = UnknownFieldSet.EMPTY
            )
        }

        // Fixed version number for Java serialization of this message type.
        private const val serialVersionUID: Long = 0L
    }
}
