/*
 * Defines an immutable proto3 message with two string fields, light and dark, and the ProtoAdapter
 * that turns it into protobuf bytes and back. Message receives the companion ADAPTER, so instances
 * serialize themselves through the same object that sizes, encodes, decodes and redacts them.
 * Empty strings are left off the wire and come back as empty strings on decode. Tags the adapter
 * does not know are kept as raw unknownFields bytes and written back after the known fields.
 */
package com.opera.ls.rpc.withdraw.v1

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

public class Logo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val light: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val dark: String = "",
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<Logo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not available here and this call always throws, so a changed value has to be made
   * with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes take part in equality, so two logos with equal light and dark but
   * different preserved unknown tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Logo) return false
    if (unknownFields != other.unknownFields) return false
    if (light != other.light) return false
    if (dark != other.dark) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + light.hashCode()
      result = result * 37 + dark.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """light=${sanitize(light)}"""
    result += """dark=${sanitize(dark)}"""
    return result.joinToString(prefix = "Logo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    light: String = this.light,
    dark: String = this.dark,
    unknownFields: UnknownFieldSet = this.unknownFields
  ): Logo = Logo(light, dark, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Logo> = object : ProtoAdapter<Logo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Logo::class, 
      "type.googleapis.com/withdraw.v1.Logo", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      // Each non-empty string costs one key byte, a length varint and its UTF-8 bytes, so light =
      // "ab" adds 1 + 1 + 2 = 4 bytes to the unknown field bytes.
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

      // The reverse writer fills its buffer from the end toward the start, so writing unknown
      // fields, then tag 2, then tag 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Logo) {
        writer.writeBytes(value.unknownFields)
        if (value.dark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dark)
        if (value.light != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.light)
      }

      override fun decode(reader: ProtoReader): Logo {
        var light: String = ""
        var dark: String = ""
        // forEachTag runs the block once per field read and returns the bytes gathered by
        // readUnknownField; a repeated tag overwrites the earlier value.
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

      // Only unknown fields are dropped; light and dark are kept unchanged.
      override fun redact(`value`: Logo): Logo = value.copy(
        unknownFields = UnknownFieldSet.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
