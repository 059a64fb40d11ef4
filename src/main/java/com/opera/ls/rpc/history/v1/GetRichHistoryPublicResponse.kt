/*
 * A response message that wraps one optional RichHistory as protobuf field 1, with the JSON name
 * richHistory, together with a companion ADAPTER that encodes, decodes and redacts it in proto3
 * form. The constructor gives ADAPTER and any unrecognised bytes to Message for serialization.
 * equals and hashCode cover the field and the unknown bytes, and toString lists the field only
 * when it is set. Decoding gathers unknown tags so that a later encode writes them back after
 * field 1.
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

public class GetRichHistoryPublicResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.history.v1.RichHistory#ADAPTER",
    jsonName = "richHistory",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rich_history: RichHistory? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetRichHistoryPublicResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * This parameter is named history rather than rich_history, so named-argument calls, such as the
   * one in redact, must use history.
   */
  public fun copy(history: RichHistory? = this.rich_history, unknownFields: UnknownFieldSet =
      this.unknownFields): GetRichHistoryPublicResponse = GetRichHistoryPublicResponse(history,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRichHistoryPublicResponse) return false
    // Unknown bytes are compared too, so the same RichHistory with different unrecognised fields
    // is not equal.
    if (unknownFields != other.unknownFields) return false
    if (rich_history != other.rich_history) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet. With
    // rich_history null, the value is unknownFields.hashCode() * 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (rich_history?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The label uses the property name rich_history, not the JSON name.
    if (rich_history != null) result += """rich_history=$rich_history"""
    return result.joinToString(prefix = "GetRichHistoryPublicResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRichHistoryPublicResponse> = object :
        ProtoAdapter<GetRichHistoryPublicResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRichHistoryPublicResponse::class, 
      "type.googleapis.com/history.v1.GetRichHistoryPublicResponse", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      // A null rich_history contributes 0 bytes, so an empty instance with no unknown bytes has a
      // size of 0.
      override fun encodedSize(`value`: GetRichHistoryPublicResponse): Int = 
        value.unknownFields.size +
        RichHistory.ADAPTER.encodedSizeWithTag(1, value.rich_history)

      override fun encode(writer: ProtoWriter, `value`: GetRichHistoryPublicResponse) {
        RichHistory.ADAPTER.encodeWithTag(writer, 1, value.rich_history)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so writing unknown bytes first leaves them after
      // field 1 in the final output, the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetRichHistoryPublicResponse) {
        writer.writeBytes(value.unknownFields)
        RichHistory.ADAPTER.encodeWithTag(writer, 1, value.rich_history)
      }

      override fun decode(reader: ProtoReader): GetRichHistoryPublicResponse {
        var richHistory: RichHistory? = null
        // Only tag 1 is decoded as RichHistory. Every other tag is kept as unknown bytes, and a
        // repeated tag 1 keeps the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> richHistory = RichHistory.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRichHistoryPublicResponse(
          rich_history = richHistory,
          unknownFields = unknownFields
        )
      }

      // The nested history is redacted through its own adapter when it is present, and the unknown
      // bytes are cleared.
      override fun redact(`value`: GetRichHistoryPublicResponse): GetRichHistoryPublicResponse =
          value.copy(
        history = value.rich_history?.let(RichHistory.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
