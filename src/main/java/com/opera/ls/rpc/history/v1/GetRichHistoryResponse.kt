/*
 * Defines an immutable proto3 message that wraps one optional RichHistory and is serialized
 * through the Wire runtime. Its companion ADAPTER sizes, encodes, decodes and redacts it, and it
 * keeps unrecognized tags as raw bytes so they survive being decoded and encoded again. equals and
 * hashCode include those bytes along with the history field.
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

public class GetRichHistoryResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.history.v1.RichHistory#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "richHistory",
    schemaIndex = 0
  )
  public val rich_history: RichHistory? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<GetRichHistoryResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The parameter is named history but sets rich_history, and an argument left out keeps the
   * current value.
   */
  public fun copy(history: RichHistory? = this.rich_history, unknownFields: UnknownFieldSet =
      this.unknownFields): GetRichHistoryResponse = GetRichHistoryResponse(history, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRichHistoryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (rich_history != other.rich_history) return false
    return true
  }

  /**
   * The hash is computed lazily and stored in the base class; 0 means not yet computed, so a true
   * result of 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null history adds 0, so an instance without a history hashes to just 37 times the hash
      // of the unknown bytes.
      result = result * 37 + (rich_history?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * When rich_history is null, this prints GetRichHistoryResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (rich_history != null) result += """rich_history=$rich_history"""
    return result.joinToString(prefix = "GetRichHistoryResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRichHistoryResponse> = object : ProtoAdapter<GetRichHistoryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRichHistoryResponse::class, 
      "type.googleapis.com/history.v1.GetRichHistoryResponse", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      public override fun encodedSize(`value`: GetRichHistoryResponse): Int {
        var size = value.unknownFields.size
        // The size has to equal the byte count that encode writes: the unknown bytes plus the tag,
        // length prefix and body of field 1 when it is present.
        if (value.rich_history != null) size += RichHistory.ADAPTER.encodedSizeWithTag(1, value.rich_history)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRichHistoryResponse) {
        if (value.rich_history != null) RichHistory.ADAPTER.encodeWithTag(writer, 1, value.rich_history)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first here because the reverse writer prepends, which leaves
      // them after field 1 in the final output.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetRichHistoryResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.rich_history != null) RichHistory.ADAPTER.encodeWithTag(writer, 1, value.rich_history)
      }

      // Any tag other than 1 is kept by readUnknownField in the bytes that forEachTag returns; a
      // repeated tag 1 replaces the earlier value.
      public override fun decode(reader: ProtoReader): GetRichHistoryResponse {
        var history: RichHistory? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> history = RichHistory.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRichHistoryResponse(
          rich_history = history,
          unknownFields = unknownFields
        )
      }

      // The history is redacted through its own adapter, and the unknown bytes are cleared because
      // their content cannot be inspected.
      public override fun redact(`value`: GetRichHistoryResponse): GetRichHistoryResponse = value.copy(
        history = value.rich_history?.let(RichHistory.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
