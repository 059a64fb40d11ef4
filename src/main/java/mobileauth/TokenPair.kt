/*
 * Stores the mobile-auth credential, project id and tokens as a Wire proto3 message with a
 * hand-written adapter. Fields 1 to 4 follow constructor order, and empty strings are not written,
 * as proto3 does for defaults. Unknown fields are carried through, so reading and then writing a
 * message keeps them. Hash codes are cached, and toString and redact leave the tokens out.
 */
package mobileauth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * What mobileauth.pb keeps: the credential and project the tokens were asked with, and the mobile-auth access and
 * refresh tokens. Proto3 strings, empty when unset.
 */
class TokenPair(
    val credential: String = "",
    val projectId: String = "",
    val accessToken: String = "",
    val refreshToken: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TokenPair, Nothing>(ADAPTER, unknownFields) {

    fun copy(
        credential: String = this.credential,
        projectId: String = this.projectId,
        accessToken: String = this.accessToken,
        refreshToken: String = this.refreshToken,
        unknownFields: ByteString = this.unknownFields,
    ): TokenPair = TokenPair(credential, projectId, accessToken, refreshToken, unknownFields)

    override fun equals(other: Any?): Boolean =
        other is TokenPair && unknownFields == other.unknownFields && credential == other.credential &&
            projectId == other.projectId && accessToken == other.accessToken && refreshToken == other.refreshToken

    override fun hashCode(): Int {
        // The hash is cached in Message's field, and 0 means not computed, so a value that hashes
        // to 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = listOf(unknownFields, credential, projectId, accessToken, refreshToken).hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    // The tokens are secrets and stay out of the text form.
    override fun toString(): String = "TokenPair{projectId=$projectId}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TokenPair> = object : ProtoAdapter<TokenPair>(
            FieldEncoding.LENGTH_DELIMITED, TokenPair::class, "type.googleapis.com/TokenPair", Syntax.PROTO_3, null, "mobileauth.proto",
        ) {
            // The list order fixes the tags: index i is field i + 1, so credential is 1 and
            // refreshToken is 4, and decode uses the same numbering.
            private fun fields(value: TokenPair) = listOf(value.credential, value.projectId, value.accessToken, value.refreshToken)

            // This must match what encode writes: with only projectId "ab" set, the result is 1
            // tag byte, 1 length byte and 2 data bytes, 4 in all, plus any unknown bytes.
            override fun encodedSize(value: TokenPair): Int =
                fields(value).withIndex().sumOf { (i, v) -> if (v.isEmpty()) 0 else STRING.encodedSizeWithTag(i + 1, v) } + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TokenPair) {
                fields(value).forEachIndexed { i, v -> if (v.isNotEmpty()) STRING.encodeWithTag(writer, i + 1, v) }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so it writes unknown fields first and then
            // fields 4 down to 1; the output reads tags 1 to 4 and then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: TokenPair) {
                writer.writeBytes(value.unknownFields)
                fields(value).withIndex().reversed().forEach { (i, v) -> if (v.isNotEmpty()) STRING.encodeWithTag(writer, i + 1, v) }
            }

            override fun decode(reader: ProtoReader): TokenPair {
                val values = arrayOf("", "", "", "")
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // A tag that never appears stays empty, a repeated tag keeps its last value,
                    // and any tag outside 1..4 is saved as an unknown field.
                    if (tag in 1..4) values[tag - 1] = STRING.decode(reader) else reader.readUnknownField(tag)
                }
                return TokenPair(values[0], values[1], values[2], values[3], reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: TokenPair): TokenPair = value.copy(accessToken = "", refreshToken = "", unknownFields = ByteString.EMPTY)
        }
    }
}
