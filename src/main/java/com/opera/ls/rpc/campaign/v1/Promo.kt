/*
 * Holds one promotion, made of five text fields and an optional NamedColor, and converts it to and
 * from protobuf bytes with the companion ADAPTER. Under proto3 rules an empty string or a null
 * colour is never written, and a field missing on the wire decodes back to that default, so empty
 * and absent look the same. Decode fills local variables tag by tag and then builds one Promo.
 * Both encode methods and encodedSize must skip exactly the same default fields, or the computed
 * size will not match the bytes written. Unrecognised tags travel in unknownFields.
 */
package com.opera.ls.rpc.campaign.v1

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
 * The defaults of empty strings and null are the same values decode leaves for tags that never
 * arrive. The constructor does no checking, so any string is accepted.
 */
public class Promo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "buttonText",
    schemaIndex = 2,
  )
  public val button_text: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "buttonUrl",
    schemaIndex = 3,
  )
  public val button_url: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.base.v1.NamedColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "surfaceColor",
    schemaIndex = 5,
  )
  public val surface_color: NamedColor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Promo, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Promo) return false
    // Unknown bytes count toward equality. The colour is compared with NamedColor's own equals.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (button_text != other.button_text) return false
    if (button_url != other.button_url) return false
    if (id != other.id) return false
    if (surface_color != other.surface_color) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the cached hash on Message is not computed yet, so a hash that truly equals zero
    // is rebuilt on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + button_text.hashCode()
      result = result * 37 + button_url.hashCode()
      result = result * 37 + id.hashCode()
      // A missing colour adds 0 at this step.
      result = result * 37 + (surface_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The five strings are always printed, even when empty, and each one goes through sanitize
    // first. The colour appears only when it is set.
    result += """title=${sanitize(title)}"""
    result += """message=${sanitize(message)}"""
    result += """button_text=${sanitize(button_text)}"""
    result += """button_url=${sanitize(button_url)}"""
    result += """id=${sanitize(id)}"""
    if (surface_color != null) result += """surface_color=$surface_color"""
    return result.joinToString(prefix = "Promo{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and the hidden deprecation keeps Kotlin callers from reaching it.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknown bytes included.
   */
  public fun copy(
    title: String = this.title,
    message: String = this.message,
    button_text: String = this.button_text,
    button_url: String = this.button_url,
    id: String = this.id,
    surface_color: NamedColor? = this.surface_color,
    unknownFields: ByteString = this.unknownFields,
  ): Promo = Promo(title, message, button_text, button_url, id, surface_color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Promo> = object : ProtoAdapter<Promo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Promo::class, 
      "type.googleapis.com/campaign.v1.Promo", 
      Syntax.PROTO_3, 
      null, 
      "campaign_v1.proto"
    ) {
      override fun encodedSize(`value`: Promo): Int {
        var size = value.unknownFields.size
        // For example, the title "Hi" costs 1 tag byte, 1 length byte and 2 bytes of UTF-8, which
        // is 4 bytes. An empty title costs nothing, matching the skip in both encode methods.
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.button_text)
        if (value.button_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.button_url)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.id)
        if (value.surface_color != null) size += NamedColor.ADAPTER.encodedSizeWithTag(6,
            value.surface_color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Promo) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.button_text)
        if (value.button_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_url)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
        if (value.surface_color != null) NamedColor.ADAPTER.encodeWithTag(writer, 6,
            value.surface_color)
        // Unknown bytes are written after every known field.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Promo) {
        // The reverse writer builds from the end, so fields go in descending tag order, with
        // unknown bytes first. The finished bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.surface_color != null) NamedColor.ADAPTER.encodeWithTag(writer, 6,
            value.surface_color)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
        if (value.button_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_url)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.button_text)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): Promo {
        var title: String = ""
        var message: String = ""
        var button_text: String = ""
        var button_url: String = ""
        var id: String = ""
        var surface_color: NamedColor? = null
        // If a tag appears more than once, the later value replaces the earlier one. For
        // surface_color the whole colour is replaced and not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> button_text = ProtoAdapter.STRING.decode(reader)
            4 -> button_url = ProtoAdapter.STRING.decode(reader)
            5 -> id = ProtoAdapter.STRING.decode(reader)
            6 -> surface_color = NamedColor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared keep their empty or null defaults.
        return Promo(
          title = title,
          message = message,
          button_text = button_text,
          button_url = button_url,
          id = id,
          surface_color = surface_color,
          unknownFields = unknownFields
        )
      }

      // Only the colour passes through NamedColor.ADAPTER.redact, and the unknown bytes are
      // dropped. The title, message, button text, button URL and id are returned unchanged.
      override fun redact(`value`: Promo): Promo = value.copy(
        surface_color = value.surface_color?.let(NamedColor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
