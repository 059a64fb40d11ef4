/*
 * Models a proto3 request message whose only field is an optional Address under tag 1, with any
 * unrecognised wire data kept in unknownFields. The companion ADAPTER does all binary work:
 * encodedSize, both encode variants and decode must agree on which fields are written, and redact
 * produces a copy with sensitive data removed. Instances are immutable, copy is the only way to
 * derive a changed one, and hashCode is computed lazily and cached.
 */
package com.opera.ls.rpc.history.v1

import com.opera.ls.rpc.crypto.v1.Address
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetOffChainActivitiesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val address: Address? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetOffChainActivitiesRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy to derive a modified instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffChainActivitiesRequest) return false
    // Retained unknown bytes take part in equality, so two requests with the same address but
    // different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field holds 0 until first computed; a combined hash that is genuinely
    // 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + address.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null address is left out entirely, giving "GetOffChainActivitiesRequest{}".
    if (address != null) result += """address=$address"""
    return result.joinToString(prefix = "GetOffChainActivitiesRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(address: Address? = this.address, unknownFields: ByteString = this.unknownFields):
      GetOffChainActivitiesRequest = GetOffChainActivitiesRequest(address, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOffChainActivitiesRequest> = object :
        ProtoAdapter<GetOffChainActivitiesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOffChainActivitiesRequest::class, 
      "type.googleapis.com/history.v1.GetOffChainActivitiesRequest", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      public override fun encodedSize(`value`: GetOffChainActivitiesRequest): Int {
        var size = value.unknownFields.size
        // Adds tag, length prefix and body of the address only when present, matching what both
        // encode methods emit.
        if (value.address != null) size += Address.ADAPTER.encodedSizeWithTag(1, value.address)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetOffChainActivitiesRequest): Unit {
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 1, value.address)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetOffChainActivitiesRequest):
          Unit {
        // The reverse writer fills from the end, so the unknown bytes go first to land after field
        // 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 1, value.address)
      }

      public override fun decode(reader: ProtoReader): GetOffChainActivitiesRequest {
        // Stays null when tag 1 never appears; if tag 1 occurs twice, the later decoded address
        // replaces the earlier one.
        var address: Address? = null
        // forEachTag returns the raw bytes of skipped tags, which are stored so re-encoding
        // reproduces them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = Address.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOffChainActivitiesRequest(
          address = address,
          unknownFields = unknownFields
        )
      }

      // The address is redacted through its own adapter, and unknown fields are dropped because
      // their contents cannot be inspected.
      public override fun redact(`value`: GetOffChainActivitiesRequest): GetOffChainActivitiesRequest
          = value.copy(
        address = value.address?.let(Address.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
