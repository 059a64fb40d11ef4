/*
 * Holds a provider of the cash-in flow, with its name, logo and support page, as an immutable
 * protobuf message. It converts to and from proto3 bytes through ADAPTER. A field holding its
 * default, the empty string or a null logo, is neither counted nor written, and decoding restores
 * that default for any absent tag. Unknown tags are kept and written back.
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

/**
 * The provider behind an offer: name, logo and support page.
 */
public class Provider(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Logo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val logo: Logo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "supportUrl",
    schemaIndex = 2,
  )
  public val support_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Provider, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to change a field.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Fields left out, unknown bytes included, keep this provider's values.
   */
  public fun copy(
    name: String = this.name,
    logo: Logo? = this.logo,
    support_url: String = this.support_url,
    unknownFields: ByteString = this.unknownFields,
  ): Provider = Provider(name, logo, support_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Provider> = object : ProtoAdapter<Provider>(
      FieldEncoding.LENGTH_DELIMITED,
      Provider::class,
      "type.googleapis.com/cash_in_ramp.v1.Provider",
      Syntax.PROTO_3,
      null,
      "ramp_v1.proto"
    ) {
      // A name "abc" counts one key byte, one length byte and three text bytes, five in all; the
      // logo counts only when non-null. Encode must write exactly this many bytes.
      override fun encodedSize(`value`: Provider): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.logo != null) size += Logo.ADAPTER.encodedSizeWithTag(2, value.logo)
        if (value.support_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.support_url)
        return size
      }

      // Writes tags 1 to 3 in order, then the kept unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: Provider) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.logo != null) Logo.ADAPTER.encodeWithTag(writer, 2, value.logo)
        if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.support_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so it takes the unknown bytes first and then tags 3
      // down to 1. This ends with the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Provider) {
        writer.writeBytes(value.unknownFields)
        if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.support_url)
        if (value.logo != null) Logo.ADAPTER.encodeWithTag(writer, 2, value.logo)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Defaults stand until their tag is read; a repeated tag keeps the last value.
      override fun decode(reader: ProtoReader): Provider {
        var name: String = ""
        var logo: Logo? = null
        var support_url: String = ""
        // Unrecognised tags are collected by forEachTag and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> logo = Logo.ADAPTER.decode(reader)
            3 -> support_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Provider(
          name = name,
          logo = logo,
          support_url = support_url,
          unknownFields = unknownFields
        )
      }

      // Redacts the logo through Logo's adapter and drops the unknown bytes; the name and support
      // URL stay.
      override fun redact(`value`: Provider): Provider = value.copy(
        logo = value.logo?.let(Logo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version.
    private const val serialVersionUID: Long = 0L
  }
}
