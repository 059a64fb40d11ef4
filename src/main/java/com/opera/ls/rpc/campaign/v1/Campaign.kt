/*
 * Holds one campaign card as an immutable protobuf message and converts it to and from the proto3
 * wire format through the companion ADAPTER. Each field is written only when it differs from its
 * default, the empty string or null, so a card with only a title encodes to the title's bytes
 * alone. Decoding fills every absent field back with that default. Tags the decoder does not know
 * are kept as raw bytes in unknownFields and written back out on encode, so they pass through
 * unchanged. Cards are changed with copy, as builders are not available.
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
import okio.ByteString

/**
 * A carousel campaign card: texts, action url (with its name and icon), image and surface color.
 */
public class Campaign(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val description: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "buttonText",
    schemaIndex = 3,
  )
  public val button_text: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val url: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val name: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "iconUrl",
    schemaIndex = 6,
  )
  public val icon_url: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "imageUrl",
    schemaIndex = 7,
  )
  public val image_url: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.opera.ls.rpc.base.v1.NamedColor#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "surfaceColor",
    schemaIndex = 8,
  )
  public val surface_color: NamedColor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Campaign, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so any call through the base message type fails at once. Use copy to change
  // fields.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new instance; parameters left out keep this card's values, including its unknown
  // fields.
  public fun copy(
    id: String = this.id,
    title: String = this.title,
    description: String = this.description,
    button_text: String = this.button_text,
    url: String = this.url,
    name: String = this.name,
    icon_url: String = this.icon_url,
    image_url: String = this.image_url,
    surface_color: NamedColor? = this.surface_color,
    unknownFields: ByteString = this.unknownFields,
  ): Campaign = Campaign(id, title, description, button_text, url, name, icon_url, image_url, surface_color, unknownFields)

  public companion object {
    // JvmField exposes ADAPTER as a plain static field to Java callers.
    @JvmField
    public val ADAPTER: ProtoAdapter<Campaign> = object : ProtoAdapter<Campaign>(
      FieldEncoding.LENGTH_DELIMITED,
      Campaign::class,
      "type.googleapis.com/campaign.v1.Campaign",
      Syntax.PROTO_3,
      null,
      "campaign_v1.proto"
    ) {
      // Sums the key, length and bytes of each non-default field plus the kept unknown bytes. For
      // example, a title "Hi" adds one key byte, one length byte and two text bytes, four in all,
      // while an empty id adds nothing. This total must stay in step with what encode writes.
      override fun encodedSize(`value`: Campaign): Int {
        var size = value.unknownFields.size
        // Comparing with the empty string keeps proto3's rule that a default is not written, so a
        // receiver cannot tell an empty id from a missing one.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        if (value.button_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.button_text)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
        if (value.icon_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.icon_url)
        if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.image_url)
        // Null means absent, so no tag 9 is counted or written.
        if (value.surface_color != null) size += NamedColor.ADAPTER.encodedSizeWithTag(9, value.surface_color)
        return size
      }

      // Writes the present fields in ascending tag order, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: Campaign) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_text)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
        if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon_url)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.image_url)
        if (value.surface_color != null) NamedColor.ADAPTER.encodeWithTag(writer, 9, value.surface_color)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. Fields therefore go in
      // descending order with the unknown bytes first, which yields the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Campaign) {
        writer.writeBytes(value.unknownFields)
        if (value.surface_color != null) NamedColor.ADAPTER.encodeWithTag(writer, 9, value.surface_color)
        if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.image_url)
        if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon_url)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url)
        if (value.button_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_text)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Every field starts at its default and is overwritten as each tag is read. A missing tag
      // leaves the default, and when a tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): Campaign {
        var id: String = ""
        var title: String = ""
        var description: String = ""
        var button_text: String = ""
        var url: String = ""
        var name: String = ""
        var icon_url: String = ""
        var image_url: String = ""
        var surface_color: NamedColor? = null
        // Unknown tags are read into a buffer that forEachTag returns, so they survive a decode
        // and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> button_text = ProtoAdapter.STRING.decode(reader)
            5 -> url = ProtoAdapter.STRING.decode(reader)
            6 -> name = ProtoAdapter.STRING.decode(reader)
            7 -> icon_url = ProtoAdapter.STRING.decode(reader)
            8 -> image_url = ProtoAdapter.STRING.decode(reader)
            9 -> surface_color = NamedColor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Campaign(
          id = id,
          title = title,
          description = description,
          button_text = button_text,
          url = url,
          name = name,
          icon_url = icon_url,
          image_url = image_url,
          surface_color = surface_color,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and passes the surface colour through its own adapter's redaction.
      // The string fields, none marked as redacted, are kept as they are.
      override fun redact(`value`: Campaign): Campaign = value.copy(
        surface_color = value.surface_color?.let(NamedColor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version so it is not computed from the class shape.
    private const val serialVersionUID: Long = 0L
  }
}
