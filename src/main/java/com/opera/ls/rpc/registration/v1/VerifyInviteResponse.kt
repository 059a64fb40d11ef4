/*
 * Models the reply to an invite verification, carrying a country code, optional client info and an
 * installer link, and converts it to and from protobuf bytes. Compared with the request, the
 * string fields and tag numbers differ: country_code is 1, client_info is 2 and installer_link is
 * 3. The companion ADAPTER sizes, writes, reads and redacts instances. Empty strings and a null
 * client_info are never written, and unrecognized tags are carried as raw bytes so re-encoding
 * reproduces them.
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
 * All values are fixed at construction. Default values equal what decode produces when a tag is
 * absent, so an empty link and a missing link cannot be told apart after a round trip.
 */
class VerifyInviteResponse(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "countryCode", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val country_code: String = "",
    @field:WireField(tag = 2, adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER", jsonName = "clientInfo", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
    val client_info: ClientInfo? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "installerLink", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
    val installer_link: String = "",
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<VerifyInviteResponse, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see <a href=\"https://square.github.io/wire/wire_compiler/#kotlin\">https://square.github.io/wire/wire_compiler/#kotlin</a>", level = DeprecationLevel.ERROR)
    override fun newBuilder(): Nothing {
        // Always throws, so no builder exists for this type. Construct instances directly or use
        // copy instead.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VerifyInviteResponse) return false
        // Unknown bytes are compared first. Responses that differ only in unrecognized tags are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (country_code != other.country_code) return false
        if (client_info != other.client_info) return false
        if (installer_link != other.installer_link) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // combination that comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + country_code.hashCode()
            // Kotlin's nullable hashCode gives 0 for a null client_info.
            result = result * 37 + client_info.hashCode()
            result = result * 37 + installer_link.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings are passed through Wire's sanitize. installer_link is always printed even when
        // empty, while client_info appears only when non-null.
        result += """country_code=${sanitize(country_code)}"""
        if (client_info != null) result += """client_info=$client_info"""
        result += """installer_link=${sanitize(installer_link)}"""
        return result.joinToString(prefix = "VerifyInviteResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, unknownFields included.
     */
    fun copy(
        country_code: String = this.country_code,
        client_info: ClientInfo? = this.client_info,
        installer_link: String = this.installer_link,
        unknownFields: UnknownFieldSet = this.unknownFields
    ): VerifyInviteResponse = VerifyInviteResponse(country_code, client_info, installer_link, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VerifyInviteResponse> = object : ProtoAdapter<VerifyInviteResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            VerifyInviteResponse::class,
            "type.googleapis.com/registration.v1.VerifyInviteResponse",
            Syntax.PROTO_3,
            null,
            "registration.proto"
        ) {
            override fun encodedSize(value: VerifyInviteResponse): Int {
                // Starts from the raw unknown-byte length, which encode appends unchanged.
                var size = value.unknownFields.size
                // Each check mirrors encode. For example, a country_code of "de" adds one tag
                // byte, one length byte and two data bytes, 4 in total, and a null client_info
                // adds 0.
                if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
                if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(2, value.client_info)
                if (value.installer_link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.installer_link)
                return size
            }

            // Writes tags 1, 2 and 3 in order, followed by the unknown bytes. Any change here
            // needs the same change in encodedSize and the reverse encode.
            override fun encode(writer: ProtoWriter, value: VerifyInviteResponse) {
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
                if (value.installer_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.installer_link)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VerifyInviteResponse) {
                // The reverse writer builds the output back to front. Unknown bytes go first and
                // tags descend from 3 to 1, so the final bytes match the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.installer_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.installer_link)
                if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
            }

            override fun decode(reader: ProtoReader): VerifyInviteResponse {
                // Starting at the defaults means an empty input decodes to an instance equal to
                // the no-argument constructor.
                var country_code: String = ""
                var client_info: ClientInfo? = null
                var installer_link: String = ""
                // forEachTag loops until the end of the message and returns the bytes that
                // readUnknownField stored for unhandled tags. A repeated tag replaces the earlier
                // value rather than combining with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> country_code = ProtoAdapter.STRING.decode(reader)
                        2 -> client_info = ClientInfo.ADAPTER.decode(reader)
                        3 -> installer_link = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VerifyInviteResponse(
                    country_code = country_code,
                    client_info = client_info,
                    installer_link = installer_link,
                    unknownFields = unknownFields
                )
            }

            // Only client_info is rewritten, via its adapter's redact, and the unknown bytes are
            // cleared. country_code and installer_link pass through unchanged.
            override fun redact(value: VerifyInviteResponse): VerifyInviteResponse = value.copy(
                client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                unknownFields = UnknownFieldSet.EMPTY
            )
        }

        // Constant version number used when instances are Java-serialized.
        private const val serialVersionUID: Long = 0L
    }
}
