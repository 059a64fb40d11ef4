/*
 * Holds a protobuf response message whose only known field is an optional Promo under tag 1, with
 * unrecognized bytes kept in unknownFields. The companion ADAPTER sizes, writes and reads that one
 * field and hands the nested Promo to Promo.ADAPTER. equals, hashCode and toString cover promo
 * plus unknownFields. Instances are immutable and are changed only by making a new one with copy.
 */
package com.opera.ls.rpc.campaign.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetAddCashPromoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.campaign.v1.Promo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val promo: Promo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAddCashPromoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; copy is the way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(promo: Promo? = this.promo, unknownFields: ByteString = this.unknownFields):
            GetAddCashPromoResponse = GetAddCashPromoResponse(promo, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetAddCashPromoResponse) return false
        // Unknown bytes count toward equality, so a decoded message carrying extra fields differs
        // from one built with the same promo alone.
        if (unknownFields != other.unknownFields) return false
        if (promo != other.promo) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the hashCode field from Message; with unknown-field hash u and promo hash p
        // the value is u*37+p, and a result of 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (promo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null promo is omitted from the text, giving GetAddCashPromoResponse{}.
        if (promo != null) result += """promo=$promo"""
        return result.joinToString(prefix = "GetAddCashPromoResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetAddCashPromoResponse> = object : ProtoAdapter<GetAddCashPromoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetAddCashPromoResponse::class,
            "type.googleapis.com/campaign.v1.GetAddCashPromoResponse",
            Syntax.PROTO_3,
            null,
            "campaign_v1.proto"
        ) {
            override fun encodedSize(value: GetAddCashPromoResponse): Int {
                var size = value.unknownFields.size
                // A null promo adds nothing, so a message with no promo and no unknown fields
                // encodes to 0 bytes.
                if (value.promo != null) size += Promo.ADAPTER.encodedSizeWithTag(1, value.promo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetAddCashPromoResponse) {
                if (value.promo != null) Promo.ADAPTER.encodeWithTag(writer, 1, value.promo)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetAddCashPromoResponse) {
                // The reverse writer builds from the end, so the unknown bytes are written first
                // and promo last, and the finished bytes still place promo ahead of the unknown
                // fields as the forward encode does.
                writer.writeBytes(value.unknownFields)
                if (value.promo != null) Promo.ADAPTER.encodeWithTag(writer, 1, value.promo)
            }

            override fun decode(reader: ProtoReader): GetAddCashPromoResponse {
                var promo: Promo? = null
                // Any tag other than 1 is kept as raw bytes in unknownFields, and a second tag 1
                // replaces the first promo.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> promo = Promo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetAddCashPromoResponse(
                    promo = promo,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested promo through Promo.ADAPTER and clears unknownFields; a null
            // promo stays null.
            override fun redact(value: GetAddCashPromoResponse): GetAddCashPromoResponse = value.copy(
                promo = value.promo?.let(Promo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
