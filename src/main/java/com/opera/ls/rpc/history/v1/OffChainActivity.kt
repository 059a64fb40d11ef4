/*
 * Holds one off-chain history entry as an immutable proto3 message with an id, an optional time
 * and an optional ramping value in the kind oneof, and converts it to and from wire bytes through
 * the companion ADAPTER. Sizing and encoding read the fields, decoding builds a new instance from
 * tag-keyed values, and redact strips nested data. Both equals and the cached hashCode include the
 * unknown-field bytes.
 */
package com.opera.ls.rpc.history.v1

import com.opera.ls.rpc.base.v1.Timestamp
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString as UnknownFieldSet

/**
 * Fields left at their defaults are not written when encoding; unknownFields keeps the raw bytes
 * of tags this schema does not know, so they survive a decode and encode round trip.
 */
class OffChainActivity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val time: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.opera.ls.rpc.history.v1.Ramping#ADAPTER",
    oneofName = "kind",
    schemaIndex = 2,
  )
  val ramping: Ramping? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<OffChainActivity, Nothing>(ADAPTER, unknownFields) {
  /**
   * Only the named arguments change; every other value, unknownFields included, carries over from
   * this instance.
   */
  fun copy(
    id: String = this.id,
    time: Timestamp? = this.time,
    ramping: Ramping? = this.ramping,
    unknownFields: UnknownFieldSet = this.unknownFields,
  ): OffChainActivity = OffChainActivity(id, time, ramping, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OffChainActivity) return false
    // Unknown bytes are compared first, so two messages with the same known fields but different
    // unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (time != other.time) return false
    if (ramping != other.ramping) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored in the inherited hashCode field after the first call; zero means not yet
    // computed, so a message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field; a null time or ramping adds 0.
      result = result * 37 + id.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (ramping?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id is always listed, passed through sanitize; time and ramping appear only when set.
    result += """id=${sanitize(id)}"""
    if (time != null) result += """time=$time"""
    if (ramping != null) result += """ramping=$ramping"""
    return result.joinToString(prefix = "OffChainActivity{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OffChainActivity> = object : ProtoAdapter<OffChainActivity>(
      FieldEncoding.LENGTH_DELIMITED, 
      OffChainActivity::class, 
      "type.googleapis.com/history.v1.OffChainActivity", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      override fun encodedSize(`value`: OffChainActivity): Int {
        var size = value.unknownFields.size
        // An empty id adds no bytes, matching encode, and decodes back to the same empty default.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.time)
        // No null check is needed because the tagged size of a null value is 0, and encodeWithTag
        // likewise writes nothing for null.
        size += Ramping.ADAPTER.encodedSizeWithTag(3, value.ramping)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OffChainActivity) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
        Ramping.ADAPTER.encodeWithTag(writer, 3, value.ramping)
        // Unknown bytes follow the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OffChainActivity) {
        // The reverse writer fills its buffer from the end, so writing unknown bytes first and id
        // last yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        Ramping.ADAPTER.encodeWithTag(writer, 3, value.ramping)
        if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): OffChainActivity {
        var id: String = ""
        var time: Timestamp? = null
        var ramping: Ramping? = null
        // forEachTag reads fields until the message ends and returns the collected unknown bytes;
        // if a tag appears twice, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> time = Timestamp.ADAPTER.decode(reader)
            3 -> ramping = Ramping.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the input keep their defaults.
        return OffChainActivity(
          id = id,
          time = time,
          ramping = ramping,
          unknownFields = unknownFields
        )
      }

      // Keeps id, redacts time and ramping through their own adapters, and drops all unknown
      // bytes.
      override fun redact(`value`: OffChainActivity): OffChainActivity = value.copy(
        time = value.time?.let(Timestamp.ADAPTER::redact),
        ramping = value.ramping?.let(Ramping.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
