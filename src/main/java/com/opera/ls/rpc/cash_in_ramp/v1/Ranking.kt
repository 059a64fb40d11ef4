/*
 * Defines a proto3 message with a 64-bit score and a hidden flag, plus the Wire ProtoAdapter that
 * writes and reads them as fields 1 and 2. A field at its default (0 or false) is never written,
 * and decoding starts from those defaults, so an omitted field cannot be told apart from a default
 * one. Unknown tags are kept in unknownFields through decode, copy and encode, and are dropped
 * only by redact. Instances cannot be changed; copy builds changed versions.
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

public class Ranking(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val score: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val hidden: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ranking, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ranking> = object : ProtoAdapter<Ranking>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ranking::class, 
      "type.googleapis.com/cash_in_ramp.v1.Ranking", 
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      override fun encodedSize(value: Ranking): Int {
        var size = value.unknownFields.size
        // INT64 is a varint, so a negative score always takes 10 value bytes; for example, score
        // 300 costs 1 tag + 2 value bytes = 3, and hidden true adds 2 more, giving 5.
        if (value.score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.score)
        if (value.hidden != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hidden)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Ranking) {
        // The forward writer emits field 1, then field 2, then the kept unknown bytes; encodedSize
        // has to count exactly these parts.
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.score)
        if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends each part, so writing unknown fields, then hidden, then score
      // gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Ranking) {
        writer.writeBytes(value.unknownFields)
        if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
        if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.score)
      }

      override fun decode(reader: ProtoReader): Ranking {
        var score: Long = 0L
        var hidden: Boolean = false
        // Tags may come in any order; each match overwrites its local, so a repeated tag keeps its
        // last value, and forEachTag returns the bytes of all unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> score = ProtoAdapter.INT64.decode(reader)
            2 -> hidden = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ranking(
          score = score,
          hidden = hidden,
          unknownFields = unknownFields
        )
      }

      // Score and hidden stay as they are; only the unknown bytes are cleared.
      override fun redact(`value`: Ranking): Ranking = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public fun copy(
    score: Long = this.score,
    hidden: Boolean = this.hidden,
    unknownFields: ByteString = this.unknownFields,
  ): Ranking = Ranking(score, hidden,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ranking) return false
    // Two messages with the same score and hidden but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (score != other.score) return false
    if (hidden != other.hidden) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's field, with 0 meaning unset; the parts are mixed in the
    // order unknownFields, score, hidden, each step multiplying by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + hidden.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // unknownFields are not shown in the text.
    result += """score=$score"""
    result += """hidden=$hidden"""
    return result.joinToString(prefix = "Ranking{", separator = ", ", postfix = "}")
  }

  @Deprecated("Builders are deprecated and only available in a javaInterop build", level =
      DeprecationLevel.ERROR)
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
