/*
 * Models a proto3 message whose only field is a string at tag 1, as an immutable Wire message
 * paired with the ProtoAdapter in its companion object. The Message base class receives ADAPTER,
 * so serialization, size calculation and decoding all run through that one object. encodedSize,
 * both encode methods and decode must agree on which fields are written and in which tag order.
 * Tags that decode does not recognise are kept as unknownFields and written back on encode, so
 * they survive a round trip.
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
 * An empty address is the proto3 default and is never written, so bytes without tag 1 decode to an
 * Address whose address is "".
 */
class Address(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val address: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Address, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws if reached; use copy to change the address, which
     * carries over unknownFields unless they are passed explicitly.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(address: String = this.address, unknownFields: ByteString = this.unknownFields) = Address(address, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Address) return false
        if (unknownFields != other.unknownFields) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        // The base field stays 0 until the first call computes it, so a result that happens to be
        // 0 is recomputed on every call but is still correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + address.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """address=${sanitize(address)}"""
        return result.joinToString(prefix = "Address{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Address> = object : ProtoAdapter<Address>(
            FieldEncoding.LENGTH_DELIMITED,
            Address::class,
            "type.googleapis.com/crypto.v1.Address",
            Syntax.PROTO_3,
            null,
            "crypto_v1.proto"
        ) {
            override fun encodedSize(value: Address): Int {
                var size = value.unknownFields.size
                // Worked number: address "abcd" adds one tag byte, one length byte and four data
                // bytes, 6 in all, on top of any unknown bytes; an empty string adds nothing.
                if (value.address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Address) {
                if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknownFields are written first
            // here to land after tag 1, giving the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Address) {
                writer.writeBytes(value.unknownFields)
                if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
            }

            override fun decode(reader: ProtoReader): Address {
                var address: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 occurs more than once, each later value overwrites the earlier
                        // one.
                        1 -> address = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Address(
                    address = address,
                    unknownFields = unknownFields
                )
            }

            // Redaction leaves the address in place and discards only the unrecognised bytes.
            override fun redact(value: Address): Address = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
