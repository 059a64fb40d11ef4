/*
 * Models a proto3 request holding a single string id under tag 1, where the empty string is the
 * default and is never put on the wire. The companion ADAPTER encodes and sizes the id only when
 * it is non-empty, so a missing field and an empty id decode to the same value. Unknown wire data
 * is kept for round-tripping, counted in equality and hashing, and dropped only by redact.
 */
package com.opera.ls.rpc.history.v1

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

public class GetRampingDetailsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRampingDetailsRequest, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRampingDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    // The id is compared by string content.
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the unknown-field hash with the id's hash, so ids differing only in case hash
      // differently.
      result = result * 37 + id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the message fields in the other requests, the id is always printed, even when empty,
    // and sanitize escapes it before it is embedded in the output.
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "GetRampingDetailsRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(id: String = this.id, unknownFields: ByteString = this.unknownFields):
      GetRampingDetailsRequest = GetRampingDetailsRequest(id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRampingDetailsRequest> = object :
        ProtoAdapter<GetRampingDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRampingDetailsRequest::class, 
      "type.googleapis.com/history.v1.GetRampingDetailsRequest", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      public override fun encodedSize(`value`: GetRampingDetailsRequest): Int {
        var size = value.unknownFields.size
        // Proto3 identity rule: an empty id adds 0 bytes, while "abc" adds one tag byte, one
        // length byte and three data bytes, 5 in total.
        size += if (value.id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) else 0
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRampingDetailsRequest): Unit {
        // Must use the same emptiness test as encodedSize, or the declared size would not match
        // the bytes written.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      public override
          fun encode(writer: ReverseProtoWriter, `value`: GetRampingDetailsRequest): Unit {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes come first here because the reverse writer fills from the end.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): GetRampingDetailsRequest {
        // Starts at the empty default, so input without tag 1 decodes to an id of "".
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRampingDetailsRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // The id is not redacted, so only the unknown fields are cleared.
      public override fun redact(`value`: GetRampingDetailsRequest): GetRampingDetailsRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
