/*
 * Models a request to create an invite link, holding a phone number and an optional ClientInfo,
 * and converts it to and from proto3 bytes through the companion ADAPTER. Instances are immutable
 * and also keep any unrecognised fields read from input, so decoding and then re-encoding
 * preserves tags this class does not know. encodedSize, both encode overloads and decode share one
 * rule: an empty phone number and a null client_info are never written, and input without those
 * tags decodes back to exactly those defaults.
 */
package com.opera.ls.rpc.registration.v1

import com.opera.ls.rpc.base.v1.ClientInfo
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

class CreateInviteLinkRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "phoneNumber",
    schemaIndex = 0
  )
  val phone_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientInfo",
    schemaIndex = 1
  )
  val client_info: ClientInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateInviteLinkRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateInviteLinkRequest) return false
    // Unknown fields count toward equality, so two requests with the same phone number and client
    // info but different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (phone_number != other.phone_number) return false
    if (client_info != other.client_info) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the Message base field. A computed hash of exactly 0 looks like "not yet
    // computed", so it is recomputed on every call. A null client_info contributes 0 through
    // Kotlin's nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + phone_number.hashCode()
      result = result * 37 + client_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """phone_number=${sanitize(phone_number)}"""
    // phone_number is always printed, even when empty, while a null client_info is left out.
    if (client_info != null) result += """client_info=$client_info"""
    return result.joinToString(prefix = "CreateInviteLinkRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    phone_number: String = this.phone_number,
    client_info: ClientInfo? = this.client_info,
    unknownFields: ByteString = this.unknownFields
  ): CreateInviteLinkRequest = CreateInviteLinkRequest(phone_number, client_info, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateInviteLinkRequest> = object :
        ProtoAdapter<CreateInviteLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateInviteLinkRequest::class, 
      "type.googleapis.com/registration.v1.CreateInviteLinkRequest", 
      Syntax.PROTO_3, 
      null, 
      "registration.proto"
    ) {
      override fun encodedSize(value: CreateInviteLinkRequest): Int {
        var size = value.unknownFields.size
        // Example: phone_number "123" adds one key byte, one length byte and three text bytes, 5
        // in all. An empty string adds nothing, which matches encode skipping it.
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.phone_number)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(2,
            value.client_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateInviteLinkRequest) {
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills the buffer back to front, so the steps run in reverse of the forward
      // encode. The final bytes still read phone number, client info, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: CreateInviteLinkRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
      }

      override fun decode(reader: ProtoReader): CreateInviteLinkRequest {
        var phone_number: String = ""
        var client_info: ClientInfo? = null
        // When a tag repeats, the later value replaces the earlier one. This includes tag 2, whose
        // messages are not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> phone_number = ProtoAdapter.STRING.decode(reader)
            2 -> client_info = ClientInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateInviteLinkRequest(
          phone_number = phone_number,
          client_info = client_info,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields and redacts client_info through its own adapter. phone_number is
      // copied unchanged.
      override fun redact(value: CreateInviteLinkRequest): CreateInviteLinkRequest = value.copy(
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
