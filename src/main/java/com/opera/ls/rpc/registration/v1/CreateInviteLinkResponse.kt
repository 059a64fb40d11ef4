/*
 * Models the reply to an invite link request: a reference id and a link, both plain strings,
 * converted to and from proto3 bytes through the companion ADAPTER. Empty strings are the
 * defaults. Encoding skips them, and decoding input without those tags produces them, so an empty
 * value and an absent one cannot be told apart. Tags other than 1 and 2 are kept as raw unknown
 * fields and written back after the known ones.
 */
package com.opera.ls.rpc.registration.v1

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

class CreateInviteLinkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "referenceId",
    schemaIndex = 0
  )
  val reference_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val link: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateInviteLinkResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateInviteLinkResponse) return false
    // Unrecognised bytes take part in equality, so otherwise identical responses decoded from
    // different inputs can compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (reference_id != other.reference_id) return false
    if (link != other.link) return false
    return true
  }

  override fun hashCode(): Int {
    // A lazily cached hash. If the combined value is 0, the cache never holds it and the hash is
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reference_id.hashCode()
      result = result * 37 + link.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, including when empty.
    result += """reference_id=${sanitize(reference_id)}"""
    result += """link=${sanitize(link)}"""
    return result.joinToString(prefix = "CreateInviteLinkResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    reference_id: String = this.reference_id,
    link: String = this.link,
    unknownFields: ByteString = this.unknownFields
  ): CreateInviteLinkResponse = CreateInviteLinkResponse(reference_id, link, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateInviteLinkResponse> = object :
        ProtoAdapter<CreateInviteLinkResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateInviteLinkResponse::class, 
      "type.googleapis.com/registration.v1.CreateInviteLinkResponse", 
      Syntax.PROTO_3, 
      null, 
      "registration.proto"
    ) {
      override fun encodedSize(value: CreateInviteLinkResponse): Int {
        var size = value.unknownFields.size
        // Example: reference_id "ab" costs one key byte, one length byte and two text bytes, 4 in
        // total.
        if (value.reference_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.reference_id)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateInviteLinkResponse) {
        if (value.reference_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reference_id)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer needs the last bytes first, so unknown fields, link and reference_id
      // run in the opposite order from the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CreateInviteLinkResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        if (value.reference_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reference_id)
      }

      override fun decode(reader: ProtoReader): CreateInviteLinkResponse {
        var reference_id: String = ""
        var link: String = ""
        // forEachTag collects the bytes of every tag this loop passes to readUnknownField. A
        // repeated known tag keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reference_id = ProtoAdapter.STRING.decode(reader)
            2 -> link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateInviteLinkResponse(
          reference_id = reference_id,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped. reference_id and link stay as they are.
      override fun redact(value: CreateInviteLinkResponse): CreateInviteLinkResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
