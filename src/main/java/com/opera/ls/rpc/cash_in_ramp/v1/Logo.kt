/*
 * Holds a pair of strings, light and dark, as a proto3 message and converts it to and from the
 * Protocol Buffers wire format through the companion ADAPTER. The constructor hands ADAPTER and
 * any unknown field bytes to the Message base class. decode collects those unknown bytes and both
 * encoders write them back, so fields this class does not know survive a round trip. Equality,
 * hashing and copy all carry those bytes along, and redact is the path that drops them.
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Both fields default to the empty string, which is also the value the encoders leave out. An
 * unset field and an explicitly empty one therefore decode to the same value.
 */
class Logo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val light: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val dark: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Logo, Nothing>(ADAPTER, unknownFields) {
  public fun copy(
    light: String = this.light,
    dark: String = this.dark,
    unknownFields: ByteString = this.unknownFields,
  ): Logo = Logo(light, dark, unknownFields)

  /**
   * Unknown field bytes take part in the comparison. Two logos with the same light and dark
   * strings but different preserved extra fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Logo) return false
    if (unknownFields != other.unknownFields) return false
    if (light != other.light) return false
    if (dark != other.dark) return false
    return true
  }

  /**
   * The result is cached in the base class field, where 0 means not yet computed, so a hash that
   * truly comes out as 0 is recomputed on every call. It folds in order as ((unknown * 37) +
   * light) * 37 + dark, over the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + light.hashCode()
      result = result * 37 + dark.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both strings pass through sanitize before joining, and unknown fields are left out of the
   * text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """light=${sanitize(light)}"""
    result += """dark=${sanitize(dark)}"""
    return result.joinToString(prefix = "Logo{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Logo> = object : ProtoAdapter<Logo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Logo::class, 
      "type.googleapis.com/cash_in_ramp.v1.Logo", 
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      // Must count exactly the bytes that encode writes. Empty strings are skipped here for the
      // same reason they are skipped there, and the unknown bytes are added as they are.
      override fun encodedSize(`value`: Logo): Int {
        var size = value.unknownFields.size
        if (value.light != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.light)
        if (value.dark != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dark)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Logo) {
        if (value.light != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.light)
        if (value.dark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dark)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it takes the unknown bytes first and
      // then tags in descending order. The final bytes come out in the same order as the forward
      // encoder: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: Logo) {
        writer.writeBytes(value.unknownFields)
        if (value.dark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dark)
        if (value.light != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.light)
      }

      // Fields start at their proto3 defaults, so a tag absent from the input leaves an empty
      // string, and a repeated tag overwrites the earlier value. Any other tag is read as unknown,
      // and forEachTag gathers its bytes into unknownFields.
      override fun decode(reader: ProtoReader): Logo {
        var light: String = ""
        var dark: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> light = ProtoAdapter.STRING.decode(reader)
            2 -> dark = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Logo(
          light = light,
          dark = dark,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked for redaction, so only the preserved unknown bytes are cleared.
      override fun redact(`value`: Logo): Logo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
