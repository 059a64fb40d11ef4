/*
 * A request message that carries one optional crypto Address as protobuf field 1, paired with a
 * companion ADAPTER that sizes, writes, reads and redacts it in proto3 form. The constructor
 * passes ADAPTER and the unrecognised bytes to Message for serialization. equals and hashCode take
 * both the address and those unknown bytes into account, while toString shows only a non-null
 * address. A decode followed by an encode keeps tags this class does not know, because they are
 * written back after field 1.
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
import okio.ByteString as UnknownFieldSet

public class GetRichHistoryPublicRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val address: Address? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetRichHistoryPublicRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The defaults keep the current values, so copy() with no arguments gives an instance equal to
   * this one.
   */
  public fun copy(address: Address? = this.address, unknownFields: UnknownFieldSet =
      this.unknownFields): GetRichHistoryPublicRequest =
      GetRichHistoryPublicRequest(address, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRichHistoryPublicRequest) return false
    // Unknown bytes take part in equality, so equal addresses alone are not enough.
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    return true
  }

  /**
   * The hash is computed once and stored in the base class, where 0 marks it as not yet computed.
   * With a null address the value is unknownFields.hashCode() * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With a null address the output is just GetRichHistoryPublicRequest{}.
    if (address != null) result += """address=$address"""
    return result.joinToString(prefix = "GetRichHistoryPublicRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRichHistoryPublicRequest> = object :
        ProtoAdapter<GetRichHistoryPublicRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRichHistoryPublicRequest::class, 
      "type.googleapis.com/history.v1.GetRichHistoryPublicRequest", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      // A null address adds nothing to the size. Otherwise the size is the tag, the length prefix
      // and the Address bytes.
      override fun encodedSize(`value`: GetRichHistoryPublicRequest): Int = 
        value.unknownFields.size +
        Address.ADAPTER.encodedSizeWithTag(1, value.address)

      override fun encode(writer: ProtoWriter, `value`: GetRichHistoryPublicRequest) {
        Address.ADAPTER.encodeWithTag(writer, 1, value.address)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so unknown bytes go in first and still land
      // after field 1.
      override fun encode(writer: ReverseProtoWriter, `value`: GetRichHistoryPublicRequest) {
        writer.writeBytes(value.unknownFields)
        Address.ADAPTER.encodeWithTag(writer, 1, value.address)
      }

      override fun decode(reader: ProtoReader): GetRichHistoryPublicRequest {
        var address: Address? = null
        // Any tag other than 1 is read into the unknown field set that forEachTag returns. A
        // repeated tag 1 keeps the last Address.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = Address.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRichHistoryPublicRequest(
          address = address,
          unknownFields = unknownFields
        )
      }

      // The address is redacted through Address.ADAPTER only when it is present, and the unknown
      // bytes are cleared.
      override fun redact(`value`: GetRichHistoryPublicRequest): GetRichHistoryPublicRequest =
          value.copy(
        address = value.address?.let(Address.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
