/*
 * Holds a payment method of the cash-in flow as an immutable protobuf message and moves it to and
 * from proto3 bytes through the companion ADAPTER. Its two logos are nested values encoded by
 * Logo's own adapter. Each of the four fields is left out of the bytes while it holds its default,
 * and decoding restores that default. Tags this code does not know are kept in unknownFields and
 * written back on encode.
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
 * A payment method with its display name and its two logos (full and small).
 */
public class PaymentMethod(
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
    jsonName = "displayName",
    schemaIndex = 1,
  )
  public val display_name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Logo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val logo: Logo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Logo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logoSmall",
    schemaIndex = 3,
  )
  public val logo_small: Logo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethod, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws whenever called; change a field with copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Fields not passed keep this method's values, unknown bytes included.
   */
  public fun copy(
    id: String = this.id,
    display_name: String = this.display_name,
    logo: Logo? = this.logo,
    logo_small: Logo? = this.logo_small,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethod = PaymentMethod(id, display_name, logo, logo_small, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethod> = object : ProtoAdapter<PaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethod::class,
      "type.googleapis.com/cash_in_ramp.v1.PaymentMethod",
      Syntax.PROTO_3,
      null,
      "ramp_v1.proto"
    ) {
      // A display name "Card" adds one key byte, one length byte and four text bytes, six in all.
      // An empty id and null logos add nothing. The result must match what encode writes.
      override fun encodedSize(`value`: PaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
        if (value.logo != null) size += Logo.ADAPTER.encodedSizeWithTag(3, value.logo)
        if (value.logo_small != null) size += Logo.ADAPTER.encodedSizeWithTag(4, value.logo_small)
        return size
      }

      // Writes ascending tags first, then the kept unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: PaymentMethod) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name)
        if (value.logo != null) Logo.ADAPTER.encodeWithTag(writer, 3, value.logo)
        if (value.logo_small != null) Logo.ADAPTER.encodeWithTag(writer, 4, value.logo_small)
        writer.writeBytes(value.unknownFields)
      }

      // This mirrors the forward encode for a writer that fills from the end. The unknown bytes
      // and the highest tag go in first, so the finished bytes read in the same order.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.logo_small != null) Logo.ADAPTER.encodeWithTag(writer, 4, value.logo_small)
        if (value.logo != null) Logo.ADAPTER.encodeWithTag(writer, 3, value.logo)
        if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each field starts at its default and is overwritten for each tag read. A repeated tag
      // keeps the last value, and a missing one keeps the default.
      override fun decode(reader: ProtoReader): PaymentMethod {
        var id: String = ""
        var display_name: String = ""
        var logo: Logo? = null
        var logo_small: Logo? = null
        // Any other tag is read as an unknown field and collected into the bytes forEachTag
        // returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> display_name = ProtoAdapter.STRING.decode(reader)
            3 -> logo = Logo.ADAPTER.decode(reader)
            4 -> logo_small = Logo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethod(
          id = id,
          display_name = display_name,
          logo = logo,
          logo_small = logo_small,
          unknownFields = unknownFields
        )
      }

      // Both logos go through Logo's redaction and the unknown bytes are dropped; id and display
      // name are kept.
      override fun redact(`value`: PaymentMethod): PaymentMethod = value.copy(
        logo = value.logo?.let(Logo.ADAPTER::redact),
        logo_small = value.logo_small?.let(Logo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version rather than letting it be computed from the class.
    private const val serialVersionUID: Long = 0L
  }
}
