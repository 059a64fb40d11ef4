/*
 * Models a proto3 message that carries one string, value_, at tag 1, as an immutable Wire message
 * with its adapter held in the companion object. The adapter handed to the Message base does all
 * encoding, sizing and decoding, and its methods must stay in step on field presence and tag
 * order. A value_ of "" is treated as absent and is left off the wire. Unrecognised tags found
 * while decoding are kept in unknownFields and emitted again when encoding.
 */
package com.opera.ls.rpc.crypto.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * The annotation's declaredName records value as the schema name of this field, while toString
 * prints it under value_.
 */
class Hash(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "value",
        schemaIndex = 0,
    )
    val value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Hash, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws AssertionError when reached; build a changed Hash with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(value_: String = this.value_, unknownFields: ByteString = this.unknownFields) = Hash(value_, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Hash) return false
        // unknownFields are compared before value_, so two hashes with the same value_ but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (value_ != other.value_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Caches the result in the base class; 0 marks it as not yet computed, so a hash that is
        // itself 0 is simply computed again.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """value_=${sanitize(value_)}"""
        return result.joinToString(prefix = "Hash{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Hash> = object : ProtoAdapter<Hash>(
            FieldEncoding.LENGTH_DELIMITED,
            Hash::class,
            "type.googleapis.com/crypto.v1.Hash",
            Syntax.PROTO_3,
            null,
            "crypto_v1.proto"
        ) {
            override fun encodedSize(value: Hash): Int {
                var size = value.unknownFields.size
                // Worked number: a value_ of 64 ASCII characters costs one tag byte, one length
                // byte (64 fits in a single varint byte) and 64 data bytes, 66 in total.
                if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.value_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Hash) {
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so writing unknownFields first
            // places them after tag 1 in the final bytes.
            override fun encode(writer: ReverseProtoWriter, value: Hash) {
                writer.writeBytes(value.unknownFields)
                if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
            }

            override fun decode(reader: ProtoReader): Hash {
                var value_: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces whatever value_ was read before it.
                        1 -> value_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Hash(
                    value_ = value_,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are removed; value_ is kept as it is.
            override fun redact(value: Hash): Hash = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
