/*
 * Models a proto3 token message with a decimal count, a symbol string and two nested messages, a
 * UChainId and an Address, each encoded through its own ADAPTER. Token's adapter in the companion
 * object sizes, writes and reads the four fields by tag, calling the nested adapters for tags 3
 * and 4, so a change to a nested message's encoding changes Token's bytes too. Default values (0,
 * "" and null) are left off the wire, and unrecognised tags are kept in unknownFields and written
 * back. The type URL passed to the adapter names this message when it is packed in a
 * google.protobuf.Any.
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
 * decimals is written as an unsigned 32-bit varint but held in a Kotlin Int; symbol is a string,
 * and u_chain_id and address are null when their tags are absent.
 */
class Token(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val decimals: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val symbol: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.opera.ls.rpc.crypto.v1.UChainId#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "uChainId",
        schemaIndex = 2,
    )
    val u_chain_id: UChainId? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val address: Address? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Token, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and throws if reached; use copy, whose defaults keep every field and
     * unknownFields unless overridden.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        decimals: Int = this.decimals,
        symbol: String = this.symbol,
        u_chain_id: UChainId? = this.u_chain_id,
        address: Address? = this.address,
        unknownFields: ByteString = this.unknownFields,
    ) = Token(decimals, symbol, u_chain_id, address, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Token) return false
        if (unknownFields != other.unknownFields) return false
        if (decimals != other.decimals) return false
        if (symbol != other.symbol) return false
        // Nested messages are compared with their own equals, which includes their unknownFields,
        // so equality reaches down into them.
        if (u_chain_id != other.u_chain_id) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + decimals.hashCode()
            result = result * 37 + symbol.hashCode()
            // A null nested message contributes 0, so a missing u_chain_id and one whose own hash
            // is 0 mix in the same way.
            result = result * 37 + (u_chain_id?.hashCode() ?: 0)
            result = result * 37 + (address?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """decimals=$decimals"""
        result += """symbol=${sanitize(symbol)}"""
        // decimals and symbol are printed even at their defaults, while null nested messages are
        // left out and present ones use their own toString.
        if (u_chain_id != null) result += """u_chain_id=$u_chain_id"""
        if (address != null) result += """address=$address"""
        return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
            FieldEncoding.LENGTH_DELIMITED,
            Token::class,
            "type.googleapis.com/crypto.v1.Token",
            Syntax.PROTO_3,
            null,
            "crypto_v1.proto"
        ) {
            override fun encodedSize(value: Token): Int {
                var size = value.unknownFields.size
                // Worked number: decimals 18 takes tag byte 8 plus one varint byte, 2 bytes;
                // decimals 0 adds nothing.
                if (value.decimals != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.decimals)
                if (value.symbol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.symbol)
                // A present nested message is counted even when empty: an Address with an empty
                // address has size 0, so with its tag and length byte it adds 2, while null adds
                // 0.
                if (value.u_chain_id != null) size += UChainId.ADAPTER.encodedSizeWithTag(3, value.u_chain_id)
                if (value.address != null) size += Address.ADAPTER.encodedSizeWithTag(4, value.address)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Token) {
                // Fields are written in ascending tag order, 1 to 4, followed by the unknown
                // bytes.
                if (value.decimals != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.decimals)
                if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.symbol)
                if (value.u_chain_id != null) UChainId.ADAPTER.encodeWithTag(writer, 3, value.u_chain_id)
                if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 4, value.address)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Token) {
                // The reverse writer prepends, so fields go in descending tag order after
                // unknownFields, giving the same bytes as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.address != null) Address.ADAPTER.encodeWithTag(writer, 4, value.address)
                if (value.u_chain_id != null) UChainId.ADAPTER.encodeWithTag(writer, 3, value.u_chain_id)
                if (value.symbol != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.symbol)
                if (value.decimals != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.decimals)
            }

            override fun decode(reader: ProtoReader): Token {
                var decimals: Int = 0
                var symbol: String = ""
                var u_chain_id: UChainId? = null
                var address: Address? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag assigns its variable, so a tag that appears twice keeps only
                        // its last value.
                        1 -> decimals = ProtoAdapter.UINT32.decode(reader)
                        2 -> symbol = ProtoAdapter.STRING.decode(reader)
                        // A nested message is decoded whole and replaces any earlier value read
                        // for the same tag.
                        3 -> u_chain_id = UChainId.ADAPTER.decode(reader)
                        4 -> address = Address.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields holds the bytes of every tag that matched none of 1 to 4.
                return Token(
                    decimals = decimals,
                    symbol = symbol,
                    u_chain_id = u_chain_id,
                    address = address,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses: each present nested message is redacted by its own adapter, and
            // null ones stay null.
            override fun redact(value: Token): Token = value.copy(
                u_chain_id = value.u_chain_id?.let(UChainId.ADAPTER::redact),
                address = value.address?.let(Address.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
