/*
 * Holds a proto3 message that pairs an optional Token with an amount kept as text, plus any
 * unknown fields met while reading. The companion ADAPTER does all of the wire work. encode writes
 * token as tag 1 and amount as tag 2, skipping each one when it is at its default, and then
 * appends unknownFields. decode rebuilds an instance from those tags and keeps any others.
 * Instances are immutable, so changes go through copy, and equals and hashCode take unknownFields
 * into account along with both fields.
 */
package com.opera.ls.rpc.crypto.v1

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

public class TokenWithAmount(
  token: Token? = null,
  amount: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TokenWithAmount, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  /**
   * A null token means the field is absent, and OMIT_IDENTITY keeps it off the wire.
   */
  public val token: Token? = token

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  /**
   * An empty amount is the proto3 default and is never written, so an empty amount and a missing
   * tag 2 decode to the same value.
   */
  public val amount: String = amount

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    token: Token? = this.token,
    amount: String = this.amount,
    unknownFields: ByteString = this.unknownFields
  ): TokenWithAmount = TokenWithAmount(token, amount, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TokenWithAmount) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (amount != other.amount) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet. A hash that really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (token != null) result += """token=$token"""
    // The amount is always listed, even when it is empty, and it passes through sanitize first,
    // while token appears only when it is set.
    result += """amount=${sanitize(amount)}"""
    return result.joinToString(prefix = "TokenWithAmount{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TokenWithAmount> = object : ProtoAdapter<TokenWithAmount>(
      FieldEncoding.LENGTH_DELIMITED, 
      TokenWithAmount::class, 
      "type.googleapis.com/crypto.v1.TokenWithAmount", 
      Syntax.PROTO_3, 
      null, 
      "crypto_v1.proto"
    ) {
      public override fun encodedSize(`value`: TokenWithAmount): Int {
        var size = value.unknownFields.size
        // These checks mirror the skips in encode, so the computed size matches the bytes that are
        // actually written.
        if (value.token != null) size += Token.ADAPTER.encodedSizeWithTag(1, value.token)
        if (value.amount != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TokenWithAmount): Unit {
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward. Writing unknown fields first,
      // then tag 2, then tag 1 gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TokenWithAmount): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.amount != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
        if (value.token != null) Token.ADAPTER.encodeWithTag(writer, 1, value.token)
      }

      public override fun decode(reader: ProtoReader): TokenWithAmount {
        var token: Token? = null
        var amount: String = ""
        val beginMessage = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> token = Token.ADAPTER.decode(reader)
            2 -> amount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This returns the bytes that readUnknownField kept since beginMessage, so fields this
        // type doesn't know survive a decode and re-encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TokenWithAmount(
          token = token,
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // The amount is kept as it is, a present token is redacted through its own adapter, and
      // unknown fields are dropped.
      public override fun redact(`value`: TokenWithAmount): TokenWithAmount = value.copy(
        token = value.token?.let(Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
