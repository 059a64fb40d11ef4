/*
 * Holds an optional Ramping and an optional RampingDetails as protobuf fields 1 and 2 of a proto3
 * message, and moves it to and from the wire format through the companion ADAPTER. The constructor
 * hands ADAPTER and the leftover unrecognised bytes to Message, which relies on them when the
 * instance is serialized. equals and hashCode cover both fields plus unknownFields, while toString
 * prints only the fields that are non-null. When decoding, tags the code does not recognise are
 * kept in unknownFields, so encoding again writes them back after the known fields. redact drops
 * those bytes.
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
import okio.ByteString as UnknownFieldSet

public class GetRampingDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.history.v1.Ramping#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ramping: Ramping? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.history.v1.RampingDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val details: RampingDetails? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetRampingDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, and is hidden from Kotlin callers, so copy is the way to get a changed
   * instance.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    ramping: Ramping? = this.ramping,
    details: RampingDetails? = this.details,
    unknownFields: UnknownFieldSet = this.unknownFields,
  ): GetRampingDetailsResponse = GetRampingDetailsResponse(ramping, details, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRampingDetailsResponse) return false
    // Unrecognised bytes count toward equality, so two decodes that differ only in unknown fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ramping != other.ramping) return false
    if (details != other.details) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base field, and 0 means it has not been computed yet, so a
    // value whose real hash is 0 is recomputed on every call. With both fields null, the result is
    // unknownFields.hashCode() * 37 * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ramping?.hashCode() ?: 0)
      result = result * 37 + (details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ramping != null) result += """ramping=$ramping"""
    if (details != null) result += """details=$details"""
    return result.joinToString(prefix = "GetRampingDetailsResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRampingDetailsResponse> = object :
        ProtoAdapter<GetRampingDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRampingDetailsResponse::class, 
      "type.googleapis.com/history.v1.GetRampingDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      // A null field adds 0 bytes, so an instance with both fields null and no unknown bytes
      // encodes to an empty message.
      override fun encodedSize(`value`: GetRampingDetailsResponse): Int = 
        value.unknownFields.size +
        Ramping.ADAPTER.encodedSizeWithTag(1, value.ramping) +
        RampingDetails.ADAPTER.encodedSizeWithTag(2, value.details)

      override fun encode(writer: ProtoWriter, `value`: GetRampingDetailsResponse) {
        Ramping.ADAPTER.encodeWithTag(writer, 1, value.ramping)
        RampingDetails.ADAPTER.encodeWithTag(writer, 2, value.details)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order.
      // The bytes still come out as tag 1, then tag 2, then unknown fields, the same as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetRampingDetailsResponse) {
        writer.writeBytes(value.unknownFields)
        RampingDetails.ADAPTER.encodeWithTag(writer, 2, value.details)
        Ramping.ADAPTER.encodeWithTag(writer, 1, value.ramping)
      }

      override fun decode(reader: ProtoReader): GetRampingDetailsResponse {
        var ramping: Ramping? = null
        var details: RampingDetails? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later decoded value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ramping = Ramping.ADAPTER.decode(reader)
            2 -> details = RampingDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRampingDetailsResponse(
          ramping = ramping,
          details = details,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter, null fields stay null, and all
      // unknown bytes are discarded.
      override fun redact(`value`: GetRampingDetailsResponse): GetRampingDetailsResponse = value.copy(
        ramping = value.ramping?.let(Ramping.ADAPTER::redact),
        details = value.details?.let(RampingDetails.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
