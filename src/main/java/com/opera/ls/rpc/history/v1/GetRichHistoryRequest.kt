/*
 * Defines an immutable proto3 message that carries an optional Address and an optional ClientInfo,
 * serialized through the Wire runtime. The companion ADAPTER does all the wire-format work:
 * encodedSize and the two encode methods handle field 1 and field 2; decode rebuilds an instance
 * and keeps any unrecognized tags as raw bytes; redact strips those bytes. equals, hashCode and
 * copy all include the unknown bytes, so two requests that differ only in unrecognized fields are
 * not equal.
 */
package com.opera.ls.rpc.history.v1

import com.opera.ls.rpc.base.v1.ClientInfo
import com.opera.ls.rpc.crypto.v1.Address
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString as UnknownFieldSet

public class GetRichHistoryRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val address: Address? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.ClientInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientInfo",
    schemaIndex = 1
  )
  public val client_info: ClientInfo? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<GetRichHistoryRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws, and it is hidden from Kotlin callers, so new values come only from
   * the constructor or copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The parameter is named clientInfo but fills the client_info property, and any argument left
   * out keeps the current value.
   */
  public fun copy(
    address: Address? = this.address,
    clientInfo: ClientInfo? = this.client_info,
    unknownFields: UnknownFieldSet = this.unknownFields
  ): GetRichHistoryRequest = GetRichHistoryRequest(address, clientInfo, unknownFields)

  /**
   * Identity is checked first as a shortcut, and the unknown bytes are compared before the known
   * fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRichHistoryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    if (client_info != other.client_info) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds a field hash, with null counted as 0; for example,
      // unknown-bytes hash h and a null address give h*37.
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a request with both fields null prints as
    // GetRichHistoryRequest{}.
    if (address != null) result += """address=$address"""
    if (client_info != null) result += """client_info=$client_info"""
    return result.joinToString(prefix = "GetRichHistoryRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRichHistoryRequest> = object : ProtoAdapter<GetRichHistoryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRichHistoryRequest::class, 
      "type.googleapis.com/history.v1.GetRichHistoryRequest", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      // The size counts the unknown bytes plus each present field's tag, length prefix and body,
      // and it has to match exactly what encode writes.
      public override fun encodedSize(`value`: GetRichHistoryRequest): Int {
        var size = value.unknownFields.size
        if (value.address != null) size += Address.ADAPTER.encodedSizeWithTag(1, value.address)
        if (value.client_info != null) size += ClientInfo.ADAPTER.encodedSizeWithTag(2, value.client_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRichHistoryRequest) {
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 1, value.address)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown bytes, then field 2,
      // then field 1 produces the same forward order as the other encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetRichHistoryRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.client_info != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 1, value.address)
      }

      public override fun decode(reader: ProtoReader): GetRichHistoryRequest {
        var address: Address? = null
        var clientInfo: ClientInfo? = null
        // forEachTag returns the raw bytes collected by readUnknownField; if tag 1 or 2 appears
        // twice, the later occurrence replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = Address.ADAPTER.decode(reader)
            2 -> clientInfo = ClientInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRichHistoryRequest(
          address = address,
          client_info = clientInfo,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknown bytes are dropped,
      // because their content cannot be inspected.
      public override fun redact(`value`: GetRichHistoryRequest): GetRichHistoryRequest = value.copy(
        address = value.address?.let(Address.ADAPTER::redact),
        clientInfo = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
