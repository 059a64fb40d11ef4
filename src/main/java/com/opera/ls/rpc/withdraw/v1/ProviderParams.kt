/*
 * Holds two boolean flags as an immutable proto3 message and converts it to and from wire bytes
 * through the companion ADAPTER. When encoding, a flag is written only when it is true, so a
 * message with both flags false and no unknown fields encodes to zero bytes. When decoding, both
 * flags start at false and are set as tags 1 and 2 arrive, while any other tag is kept in
 * unknownFields and written back out unchanged on re-encode. equals, hashCode and copy all carry
 * unknownFields, so two messages with equal flags but different unknown bytes are not equal.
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

class ProviderParams(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasBinanceApp",
        schemaIndex = 0,
    )
    val has_binance_app: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "supportsOnramperWithdraw",
        schemaIndex = 1,
    )
    val supports_onramper_withdraw: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProviderParams, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers must build changed instances with copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProviderParams) return false
        // Unknown bytes take part in equality, so a decoded message that carried extra tags never
        // equals a freshly built one with the same flags.
        if (unknownFields != other.unknownFields) return false
        if (has_binance_app != other.has_binance_app) return false
        if (supports_onramper_withdraw != other.supports_onramper_withdraw) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
        // computed, so a hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + has_binance_app.hashCode()
            result = result * 37 + supports_onramper_withdraw.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """has_binance_app=$has_binance_app"""
        result += """supports_onramper_withdraw=$supports_onramper_withdraw"""
        // unknownFields are left out of the text, so two unequal messages can print identically.
        return result.joinToString(prefix = "ProviderParams{", separator = ", ", postfix = "}")
    }

    fun copy(
        has_binance_app: Boolean = this.has_binance_app,
        supports_onramper_withdraw: Boolean = this.supports_onramper_withdraw,
        unknownFields: ByteString = this.unknownFields,
    ): ProviderParams = ProviderParams(has_binance_app, supports_onramper_withdraw, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProviderParams> = object :
            ProtoAdapter<ProviderParams>(
                FieldEncoding.LENGTH_DELIMITED, 
                ProviderParams::class, 
                "type.googleapis.com/withdraw.v1.ProviderParams", 
                Syntax.PROTO_3, 
                null, 
                "withdraw_v1.proto"
            ) {
            // Must count exactly the fields encode writes; for example, a true flag costs one key
            // byte plus one value byte, so both flags true with no unknown fields gives 4.
            override fun encodedSize(value: ProviderParams): Int {
                var size = value.unknownFields.size
                if (value.has_binance_app != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_binance_app)
                if (value.supports_onramper_withdraw != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.supports_onramper_withdraw)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProviderParams) {
                // A false flag is omitted because proto3 treats it as the default, and the decoder
                // restores it as false.
                if (value.has_binance_app != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_binance_app)
                if (value.supports_onramper_withdraw != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.supports_onramper_withdraw)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in backwards (unknown
            // bytes, then tag 2, then tag 1) to produce the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ProviderParams) {
                writer.writeBytes(value.unknownFields)
                if (value.supports_onramper_withdraw != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.supports_onramper_withdraw)
                if (value.has_binance_app != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_binance_app)
            }

            override fun decode(reader: ProtoReader): ProviderParams {
                var has_binance_app: Boolean = false
                var supports_onramper_withdraw: Boolean = false
                // forEachTag returns the bytes of unrecognized tags, which are gathered by
                // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> has_binance_app = ProtoAdapter.BOOL.decode(reader)
                        2 -> supports_onramper_withdraw = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProviderParams(
                    has_binance_app = has_binance_app,
                    supports_onramper_withdraw = supports_onramper_withdraw,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps both flags and drops only the unknown bytes.
            override fun redact(value: ProviderParams): ProviderParams = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
