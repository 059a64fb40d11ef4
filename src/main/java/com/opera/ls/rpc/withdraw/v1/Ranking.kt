/*
 * Holds a signed 64-bit score and a hidden flag as an immutable proto3 message, encoded and
 * decoded by the companion ADAPTER. A field equal to its default (score 0, hidden false) is not
 * written, and the decoder restores it as that default. Tags other than 1 and 2 are kept in
 * unknownFields, which take part in equals and hashCode and are written back out on re-encode.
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
import okio.ByteString

class Ranking(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val score: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val hidden: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Ranking, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive a changed Ranking.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ranking) return false
        if (unknownFields != other.unknownFields) return false
        if (score != other.score) return false
        if (hidden != other.hidden) return false
        return true
    }

    override fun hashCode(): Int {
        // Lazily computed and cached in the inherited hashCode field, with 0 standing for not yet
        // computed.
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
        result += """score=$score"""
        result += """hidden=$hidden"""
        // unknownFields are not included in the printed text.
        return result.joinToString(prefix = "Ranking{", separator = ", ", postfix = "}")
    }

    fun copy(
        score: Long = this.score,
        hidden: Boolean = this.hidden,
        unknownFields: ByteString = this.unknownFields,
    ): Ranking = Ranking(score, hidden, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Ranking> = object : ProtoAdapter<Ranking>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ranking::class, 
            "type.googleapis.com/withdraw.v1.Ranking", 
            Syntax.PROTO_3, 
            null, 
            "withdraw_v1.proto"
        ) {
            // A score uses one key byte plus its varint length: 300 takes 3 bytes, while a
            // negative score such as -1 takes 11 because negative int64 varints are always ten
            // bytes.
            override fun encodedSize(value: Ranking): Int {
                var size = value.unknownFields.size
                if (value.score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.score)
                if (value.hidden != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hidden)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Ranking) {
                // Omitting defaults must stay in step with encodedSize, or the length written
                // ahead of an embedded message would be wrong.
                if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.score)
                if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
                writer.writeBytes(value.unknownFields)
            }

            // Writes happen back to front on this writer, so unknown bytes come first and tag 1
            // comes last, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Ranking) {
                writer.writeBytes(value.unknownFields)
                if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
                if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.score)
            }

            override fun decode(reader: ProtoReader): Ranking {
                var score: Long = 0L
                var hidden: Boolean = false
                // Unmatched tags are collected into the returned unknownFields; a repeated tag
                // keeps its last value.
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

            // The score and the hidden flag survive; only the unknown bytes are cleared.
            override fun redact(value: Ranking): Ranking = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
