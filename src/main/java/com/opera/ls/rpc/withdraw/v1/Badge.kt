/*
 * Models a proto3 message with a text title and an optional NamedColor, giving it value equality,
 * a cached hash and a readable toString. The companion ADAPTER turns a Badge into protobuf bytes
 * and back. encodedSize and both encode methods emit only non-default fields, followed by the
 * preserved unknown bytes. decode keeps every tag other than 1 and 2 as unknownFields, so those
 * tags survive a round trip.
 */
package com.opera.ls.rpc.withdraw.v1

import com.opera.ls.rpc.base.v1.NamedColor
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
 * Badge with a title and an optional named color.
 *
 * @param title badge text
 * @param color color of the badge, if any
 */
class Badge(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.NamedColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val color: NamedColor? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Badge, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws; derive changed instances with copy instead.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    title: String = this.title,
    color: NamedColor? = this.color,
    unknownFields: ByteString = this.unknownFields
  ): Badge = Badge(title, color, unknownFields)

  /**
   * Preserved unknown bytes count too, so two badges with the same title and color but different
   * unknownFields are unequal.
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
   * Cached in the base Message field after the first call. Zero marks the hash as not yet
   * computed, so a result of exactly zero is recomputed on every call.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (color != null) result += """color=$color"""
    return result.joinToString(prefix = "Badge{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Badge> = object : ProtoAdapter<Badge>(
      FieldEncoding.LENGTH_DELIMITED, 
      Badge::class, 
      "type.googleapis.com/withdraw.v1.Badge", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      // Must match encode byte for byte, because it sizes the length prefix when a Badge is nested
      // in another message. Example: title "Hi" with no color gives one key byte, one length byte
      // and two text bytes, 4 in all, plus unknownFields.size.
      override fun encodedSize(value: Badge): Int {
        var size = value.unknownFields.size
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.color != null) size += NamedColor.ADAPTER.encodedSizeWithTag(2, value.color)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Badge) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.color != null) NamedColor.ADAPTER.encodeWithTag(writer, 2, value.color)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so unknown bytes go first and tags descend; the
      // result has the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Badge) {
        writer.writeBytes(value.unknownFields)
        if (value.color != null) NamedColor.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): Badge {
        var title: String = ""
        var color: NamedColor? = null
        // Absent fields keep their defaults, and a repeated tag replaces the value read before it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> color = NamedColor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Badge(
          title = title,
          color = color,
          unknownFields = unknownFields
        )
      }

      // The title is kept; only the nested color is redacted and unknown bytes are dropped.
      override fun redact(value: Badge): Badge = value.copy(
        color = value.color?.let(NamedColor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
