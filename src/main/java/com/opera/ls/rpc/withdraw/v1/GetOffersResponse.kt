/*
 * Carries the list of offers returned for a withdraw-offers query as an immutable proto3 message,
 * with its own adapter for decoding, sizing, encoding and redaction. On decode every tag-1 entry
 * is appended in wire order. The repeated adapter writes each offer under tag 1 again, and unknown
 * tags are preserved alongside.
 */
package com.opera.ls.rpc.withdraw.v1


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

class GetOffersResponse(
  offers: List<Offer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetOffersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter = "com.opera.ls.rpc.withdraw.v1.Offer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  /**
   * Stored as an immutable copy, so changing the caller's list after construction does not change
   * this message.
   */
  val offers: List<Offer> = immutableCopyOf("offers", offers)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOffersResponse) return false
    // Preserved unknown bytes take part in equality, just as the offers do.
    if (unknownFields != other.unknownFields) return false
    if (offers != other.offers) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + offers.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // An empty list is left out, so a response with no offers prints as GetOffersResponse{}.
    if (offers.isNotEmpty()) result += "offers=" + offers
    return result.joinToString(prefix = "GetOffersResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    offers: List<Offer> = this.offers,
    unknownFields: ByteString = this.unknownFields
  ): GetOffersResponse = GetOffersResponse(offers, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetOffersResponse> = object : ProtoAdapter<GetOffersResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetOffersResponse::class,
      "type.googleapis.com/withdraw.v1.GetOffersResponse",
      Syntax.PROTO_3,
      null,
      "withdraw_v1.proto"
    ) {
      override fun decode(reader: ProtoReader): GetOffersResponse {
        val offers = mutableListOf<Offer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 adds one decoded offer. Three entries on the wire give a
            // list of three in the same order, and no entries give an empty list.
            1 -> offers.add(Offer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOffersResponse(
          offers = offers,
          unknownFields = unknownFields
        )
      }

      override fun encodedSize(value: GetOffersResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sums one key, length prefix and payload per offer, so an empty list
        // adds 0 bytes.
        size += Offer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.offers)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetOffersResponse) {
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknown bytes go first here and still
      // end up after the offers.
      override fun encode(writer: ReverseProtoWriter, value: GetOffersResponse) {
        writer.writeBytes(value.unknownFields)
        Offer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.offers)
      }

      // Every offer is redacted with Offer's adapter and the unknown bytes are discarded, so
      // nothing unvetted survives.
      override fun redact(value: GetOffersResponse): GetOffersResponse = value.copy(
        offers = value.offers.redactElements(Offer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
