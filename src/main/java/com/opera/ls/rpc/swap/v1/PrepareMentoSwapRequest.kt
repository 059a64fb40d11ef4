/*
 * Holds a PrepareMentoSwap request: an optional input token with amount, an optional output token,
 * and any unrecognised fields kept as raw bytes. The companion ADAPTER converts it to and from
 * protobuf wire format, with tag 1 for the input and tag 2 for the output. Other tags are kept in
 * unknownFields, so decoding and re-encoding keeps them. equals and hashCode cover both tokens and
 * the unknown bytes, while redact drops the unknown bytes and hands each token to its own adapter.
 */
package com.opera.ls.rpc.swap.v1

import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString as UnknownFieldSet

public class PrepareMentoSwapRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inTokenWithAmount"
  )
  public val in_token_with_amount: TokenWithAmount? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.crypto.v1.Token#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "outToken"
  )
  public val out_token: Token? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<PrepareMentoSwapRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not available here, so calling this always throws; use copy to derive a changed
   * request.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(out_token = t) keeps the input token and
   * the unknown fields.
   */
  public fun copy(
    in_token_with_amount: TokenWithAmount? = this.in_token_with_amount,
    out_token: Token? = this.out_token,
    unknownFields: UnknownFieldSet = this.unknownFields,
  ): PrepareMentoSwapRequest = PrepareMentoSwapRequest(in_token_with_amount, out_token,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrepareMentoSwapRequest) return false
    // Two requests with equal tokens but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (in_token_with_amount != other.in_token_with_amount) return false
    if (out_token != other.out_token) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed; a hash that really is 0
    // is recomputed on each call but stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so with both tokens null the result is unknownFields.hashCode() * 37
      // * 37.
      result = result * 37 + (in_token_with_amount?.hashCode() ?: 0)
      result = result * 37 + (out_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null tokens are listed, and unknown fields are never printed, so an empty request
    // prints "PrepareMentoSwapRequest{}".
    if (in_token_with_amount != null) result += """in_token_with_amount=$in_token_with_amount"""
    if (out_token != null) result += """out_token=$out_token"""
    return result.joinToString(prefix = "PrepareMentoSwapRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrepareMentoSwapRequest> = object :
        ProtoAdapter<PrepareMentoSwapRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrepareMentoSwapRequest::class, 
      "type.googleapis.com/swap.v1.PrepareMentoSwapRequest", 
      Syntax.PROTO_3, 
      null, 
      "swap.proto"
    ) {
      public override fun encodedSize(`value`: PrepareMentoSwapRequest): Int {
        // The count starts with the unknown bytes because encode writes them verbatim; null tokens
        // add nothing, just as encode omits them.
        var size = value.unknownFields.size
        if (value.in_token_with_amount != null) size += TokenWithAmount.ADAPTER.encodedSizeWithTag(1, value.in_token_with_amount)
        if (value.out_token != null) size += Token.ADAPTER.encodedSizeWithTag(2, value.out_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrepareMentoSwapRequest): Unit {
        if (value.in_token_with_amount != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 1, value.in_token_with_amount)
        if (value.out_token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.out_token)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PrepareMentoSwapRequest):
          Unit {
        // ReverseProtoWriter fills its buffer from the back, so writing in reverse order yields
        // the same byte order as the forward encode: tag 1, then tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.out_token != null) Token.ADAPTER.encodeWithTag(writer, 2, value.out_token)
        if (value.in_token_with_amount != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 1, value.in_token_with_amount)
      }

      public override fun decode(reader: ProtoReader): PrepareMentoSwapRequest {
        var in_token_with_amount: TokenWithAmount? = null
        var out_token: Token? = null
        // forEachTag visits each field and returns the bytes gathered by readUnknownField; absent
        // tags leave a token null, and a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> in_token_with_amount = TokenWithAmount.ADAPTER.decode(reader)
            2 -> out_token = Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrepareMentoSwapRequest(
          in_token_with_amount = in_token_with_amount,
          out_token = out_token,
          unknownFields = unknownFields
        )
      }

      // Nested tokens are redacted by their own adapters, and the unknown bytes are discarded.
      public override fun redact(`value`: PrepareMentoSwapRequest): PrepareMentoSwapRequest =
          value.copy(
        in_token_with_amount = value.in_token_with_amount?.let(TokenWithAmount.ADAPTER::redact),
        out_token = value.out_token?.let(Token.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    /**
     * Fixed serial version used when this message is serialized through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
