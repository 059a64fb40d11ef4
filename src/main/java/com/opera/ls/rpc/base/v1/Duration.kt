/*
 * Represents a span of time as a proto3 message of whole seconds (int64) and nanoseconds (int32),
 * along with its Wire adapter. Both fields default to 0 and are marked OMIT_IDENTITY, so a zero
 * value is never written, and a decoded message cannot tell an omitted field from an explicit
 * zero. Unrecognised tags are kept in unknownFields for round trips and take part in equality and
 * hashing. The class stores the values exactly as given and does not normalise or range-check
 * them.
 */
package com.opera.ls.rpc.base.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Duration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val seconds: Long = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val nanos: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Duration, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so callers change a value by calling copy.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")


  /**
   * Instances are equal only when seconds, nanos and the retained unknown bytes all match.
   */
  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is Duration) return false
    if (unknownFields != o.unknownFields) return false
    if (seconds != o.seconds) return false
    if (nanos != o.nanos) return false
    return true
  }

  /**
   * The hash is cached in the base Message field, with 0 meaning not computed; Long.hashCode folds
   * the high and low 32 bits of seconds.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + seconds.hashCode()
      result = result * 37 + nanos.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike nullable-field messages, both fields are always printed, so a default instance shows
   * Duration{seconds=0, nanos=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """seconds=$seconds"""
    result += """nanos=$nanos"""
    return result.joinToString(prefix = "Duration{", separator = ", ", postfix = "}")
  }

  fun copy(
    seconds: Long = this.seconds,
    nanos: Int = this.nanos,
    unknownFields: ByteString = this.unknownFields,
  ): Duration = Duration(seconds, nanos, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Duration> = object : ProtoAdapter<Duration>(
        FieldEncoding.LENGTH_DELIMITED,
        Duration::class,
        "type.googleapis.com/base.v1.Duration",
        Syntax.PROTO_3,
        null,
        "duration.proto"
    ) {
      // Zero fields add nothing. For example, seconds=5 and nanos=0 costs one tag byte plus a
      // one-byte varint, which is 2 bytes. A negative nanos is sign-extended as an int32 varint,
      // so -1 costs 11 bytes.
      override fun encodedSize(`value`: Duration): Int {
        var size = `value`.unknownFields.size
        if (`value`.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, `value`.seconds)
        if (`value`.nanos != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, `value`.nanos)
        return size
      }

      // Writes each nonzero field in tag order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: Duration) {
        if (`value`.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.seconds)
        if (`value`.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, `value`.nanos)
        writer.writeBytes(`value`.unknownFields)
      }

      // Runs in reverse order because a reverse writer builds its output from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: Duration) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.nanos != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, `value`.nanos)
        if (`value`.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.seconds)
      }

      // Fields that are missing from the input keep the default 0, and the last occurrence of a
      // repeated tag wins.
      override fun decode(reader: ProtoReader): Duration {
        var seconds: Long = 0
        var nanos: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seconds = ProtoAdapter.INT64.decode(reader)
            2 -> nanos = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Duration(
          seconds = seconds,
          nanos = nanos,
          unknownFields = unknownFields,
        )
      }

      // Clears only the unknown fields, leaving seconds and nanos intact.
      override fun redact(`value`: Duration): Duration = value.copy(
        unknownFields = ByteString.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
