/*
 * Defines a proto3 message with one boolean field and the Wire ProtoAdapter that turns it into
 * protobuf bytes and back. The adapter leaves field 1 out when it is false, so a default message
 * encodes to nothing but its kept unknown fields. Decoding gathers any tags it does not recognise
 * into unknownFields, so they are written out again on the next encode. Instances cannot be
 * changed: copy makes changed versions, while newBuilder only throws.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class ProviderParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasBinanceApp",
    schemaIndex = 0,
  )
  public val has_binance_app: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProviderParams, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProviderParams> = object :
        ProtoAdapter<ProviderParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProviderParams::class, 
      "type.googleapis.com/cash_in_ramp.v1.ProviderParams", 
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      // Must equal the byte count the encode methods write: the unknown bytes plus, only when the
      // flag is true, the tagged bool; true with no unknown fields gives 1 tag byte + 1 value byte
      // = 2.
      override fun encodedSize(value: ProviderParams): Int {
        var size = value.unknownFields.size
        if (value.has_binance_app != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.has_binance_app)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProviderParams) {
        if (value.has_binance_app != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_binance_app)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so unknown fields are written
      // first here to land last, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ProviderParams) {
        writer.writeBytes(value.unknownFields)
        if (value.has_binance_app != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.has_binance_app)
      }

      override fun decode(reader: ProtoReader): ProviderParams {
        // Starting at false means a missing tag 1 decodes to the proto3 default; if tag 1 occurs
        // twice, the later value overwrites the earlier.
        var has_binance_app: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> has_binance_app = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProviderParams(
          has_binance_app = has_binance_app,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; the boolean has no redaction marker and is kept.
      override fun redact(`value`: ProviderParams): ProviderParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public fun copy(has_binance_app: Boolean = this.has_binance_app,
      unknownFields: ByteString = this.unknownFields): ProviderParams = ProviderParams(has_binance_app,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProviderParams) return false
    // Differing unknown bytes make two messages unequal even when their flags match.
    if (unknownFields != other.unknownFields) return false
    if (has_binance_app != other.has_binance_app) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in a field inherited from Message, with 0 meaning not yet computed; a
    // hash that really is 0 is simply worked out again on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_binance_app.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // unknownFields are left out of the text form.
    result += """has_binance_app=$has_binance_app"""
    return result.joinToString(prefix = "ProviderParams{", separator = ", ", postfix = "}")
  }

  @Deprecated("Builders are deprecated and only available in a javaInterop build", level =
      DeprecationLevel.ERROR)
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
