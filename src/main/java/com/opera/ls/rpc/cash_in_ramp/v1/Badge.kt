/*
 * Defines an immutable protobuf message that holds a title string and an optional NamedColor,
 * along with the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Values are built
 * through the constructor or copy, and ADAPTER does all conversion to and from the wire.
 * encodedSize and both encode methods follow the same rule: a field is written only when it
 * differs from its default. Bytes under unrecognised tags are kept in unknownFields on decode and
 * written back after the known fields, so they survive a round trip.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.opera.ls.rpc.base.v1.NamedColor
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * With OMIT_IDENTITY, an empty title or a null color counts as the default and is left off the
 * wire entirely.
 */
public class Badge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.NamedColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val color: NamedColor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Badge, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    title: String = this.title,
    color: NamedColor? = this.color,
    unknownFields: ByteString = this.unknownFields,
  ): Badge = Badge(title, color, unknownFields)

  /**
   * Unknown fields are compared first, so two badges with the same title and color are still
   * unequal if they carried different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Badge) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (color != other.color) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means not yet computed, so a hash that really
   * comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The title is always listed, even when empty, while color appears only when set, so an
   * uncoloured badge titled New prints as Badge{title=New}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (color != null) result += """color=$color"""
    return result.joinToString(prefix = "Badge{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Badge> = object : ProtoAdapter<Badge>(
      FieldEncoding.LENGTH_DELIMITED, 
      Badge::class, 
      "type.googleapis.com/cash_in_ramp.v1.Badge",
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      override fun encodedSize(`value`: Badge): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.color != null) size += NamedColor.ADAPTER.encodedSizeWithTag(2, value.color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Badge) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.color != null) NamedColor.ADAPTER.encodeWithTag(writer, 2, value.color)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode and produce the same bytes: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: Badge) {
        writer.writeBytes(value.unknownFields)
        if (value.color != null) NamedColor.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // If a tag repeats, the later value replaces the earlier one, and anything under another tag
      // is collected by the reader as an unknown field.
      override fun decode(reader: ProtoReader): Badge {
        var title: String = ""
        var color: NamedColor? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> color = NamedColor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Badge(
          title = title,
          color = color,
          unknownFields = unknownFields
        )
      }

      // Title is kept as is; only color is redacted, and unknown fields are replaced with ByteString.EMPTY.
      override fun redact(`value`: Badge): Badge = value.copy(
        color = value.color?.let(NamedColor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
