/*
 * Models a proto3 response carrying a repeated list of OffChainActivity messages under tag 1, plus
 * preserved unknown wire data. The constructor stores the list through immutableCopyOf, and the
 * companion ADAPTER sizes, writes and reads each element through OffChainActivity.ADAPTER, so list
 * order on the wire follows list order in memory. Equality, hashing and toString cover both the
 * list and the unknown bytes, and the hash is cached after the first call.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetOffChainActivitiesResponse(
  activities: List<OffChainActivity> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetOffChainActivitiesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.history.v1.OffChainActivity#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Only the value returned by immutableCopyOf is stored, so equality, hashing and encoding all
   * work on that stored list rather than on the argument.
   */
  val activities: List<OffChainActivity> = immutableCopyOf("activities", activities)

  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffChainActivitiesResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element and order-sensitive, so the same activities in a
    // different order are unequal.
    if (activities != other.activities) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's hash also depends on element order; a result of 0 is treated as not yet cached.
      result = result * 37 + activities.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "GetOffChainActivitiesResponse{}".
    if (activities.isNotEmpty()) result += """activities=$activities"""
    return result.joinToString(prefix = "GetOffChainActivitiesResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(activities: List<OffChainActivity> = this.activities, unknownFields: ByteString =
      this.unknownFields): GetOffChainActivitiesResponse = GetOffChainActivitiesResponse(activities,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOffChainActivitiesResponse> = object :
        ProtoAdapter<GetOffChainActivitiesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOffChainActivitiesResponse::class, 
      "type.googleapis.com/history.v1.GetOffChainActivitiesResponse", 
      Syntax.PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      public override fun encodedSize(`value`: GetOffChainActivitiesResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sums one tag-1 record per element, so an empty list adds 0 bytes and three
        // activities add three tagged, length-prefixed bodies.
        size += OffChainActivity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.activities)
        return size
      }

      public override
          fun encode(writer: ProtoWriter, `value`: GetOffChainActivitiesResponse): Unit {
        // Elements are written in list order, each under tag 1, followed by the unknown bytes.
        OffChainActivity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activities)
        writer.writeBytes(value.unknownFields)
      }

      public override
          fun encode(writer: ReverseProtoWriter, `value`: GetOffChainActivitiesResponse): Unit {
        // Unknown bytes are written first because the reverse writer builds output back to front,
        // leaving them after the activities.
        writer.writeBytes(value.unknownFields)
        OffChainActivity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activities)
      }

      public override fun decode(reader: ProtoReader): GetOffChainActivitiesResponse {
        // Each tag-1 occurrence appends one decoded activity, so elements keep wire order and a
        // message without tag 1 yields an empty list.
        val activities = mutableListOf<OffChainActivity>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> activities.add(OffChainActivity.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOffChainActivitiesResponse(
          activities = activities,
          unknownFields = unknownFields
        )
      }

      public override
          // Each activity is redacted through its own adapter, and unknown fields are discarded.
          fun redact(`value`: GetOffChainActivitiesResponse): GetOffChainActivitiesResponse = value.copy(
        activities = value.activities.redactElements(OffChainActivity.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
