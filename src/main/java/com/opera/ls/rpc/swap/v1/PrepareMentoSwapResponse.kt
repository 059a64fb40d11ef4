/*
 * Defines an immutable protobuf message that holds an ordered list of swap hops plus a slippage
 * value, and the adapters that move it to and from the wire. Each hop is a nested Step holding
 * four optional references: exchange provider, exchange id, input token and output token. The
 * outer ADAPTER hands every tag-1 entry to Step.ADAPTER, so encoding and decoding nest one level
 * deep. Both classes cache their hash in the base Message's hashCode slot and keep unrecognised
 * wire bytes in unknownFields, so those bytes survive a decode followed by an encode.
 */
package com.opera.ls.rpc.swap.v1

import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Hash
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

/**
 * Uses proto3 rules, so a slippage_pct of 0f is left off the wire and reads back as 0f.
 */
@Suppress("UnstableApiUsage")
class PrepareMentoSwapResponse(
    path: List<Step> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        jsonName = "slippagePct",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val slippage_pct: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrepareMentoSwapResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.swap.v1.PrepareMentoSwapResponse\$Step#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.REPEATED,
    )
    /**
     * Stored through immutableCopyOf under the name "path", so the repeated field cannot be
     * changed after the message is built.
     */
    val path: List<Step> = immutableCopyOf("path", path)

    /**
     * One hop of the path. A null field means the field was absent on the wire, and the adapter
     * writes nothing for it.
     */
    class Step(
        @field:WireField(
            tag = 1,
            adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
            jsonName = "exchangeProvider",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val exchange_provider: Address? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.opera.ls.rpc.crypto.v1.Hash#ADAPTER",
            jsonName = "exchangeId",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val exchange_id: Hash? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
            jsonName = "inToken",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val in_token: Address? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
            jsonName = "outToken",
            schemaIndex = 3,
            label = WireField.Label.OMIT_IDENTITY,
        )
        val out_token: Address? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Step, Nothing>(ADAPTER, unknownFields) {
        // Always throws, and is hidden from Kotlin callers, so instances are changed only through
        // copy().
        @Deprecated(message = "Builders are not used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Step) return false
            // Unknown fields are compared too, so two Steps with equal known fields but different
            // extra wire bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (exchange_provider != other.exchange_provider) return false
            if (exchange_id != other.exchange_id) return false
            if (in_token != other.in_token) return false
            if (out_token != other.out_token) return false
            return true
        }

        override fun hashCode(): Int {
            // A cached value of 0 means "not yet computed". A hash that really works out to 0 is
            // therefore recomputed on every call.
            var result = super.hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            // Each field folds in with a factor of 37, and a null field adds 0. For example, an
            // unknownFields hash of 1 and a provider hash of 2, with the other fields null, give
            // (1*37+2)*37^3 = 1,975,467. Large values wrap silently in Int.
            result = result * 37 + (exchange_provider?.hashCode() ?: 0)
            result = result * 37 + (exchange_id?.hashCode() ?: 0)
            result = result * 37 + (in_token?.hashCode() ?: 0)
            result = result * 37 + (out_token?.hashCode() ?: 0)
            super.hashCode = result
            return result
        }

        // Null fields are skipped, so a Step with no fields set prints as "Step{}".
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (exchange_provider != null) result += """exchange_provider=$exchange_provider"""
            if (exchange_id != null) result += """exchange_id=$exchange_id"""
            if (in_token != null) result += """in_token=$in_token"""
            if (out_token != null) result += """out_token=$out_token"""
            return result.joinToString(prefix = "Step{", separator = ", ", postfix = "}")
        }

        // Builds a new Step. Any argument left out keeps this instance's value, and nested
        // messages are shared, not rebuilt.
        fun copy(
            exchange_provider: Address? = this.exchange_provider,
            exchange_id: Hash? = this.exchange_id,
            in_token: Address? = this.in_token,
            out_token: Address? = this.out_token,
            unknownFields: ByteString = this.unknownFields,
        ): Step = Step(exchange_provider, exchange_id, in_token, out_token, unknownFields)

        companion object {
            // Exposed as a static field for Java callers. The outer class's WireField annotation
            // names this field as its element adapter.
            @JvmField
            val ADAPTER: ProtoAdapter<Step> = object : ProtoAdapter<Step>(
                FieldEncoding.LENGTH_DELIMITED,
                Step::class,
                "type.googleapis.com/swap.v1.PrepareMentoSwapResponse.Step",
                Syntax.PROTO_3,
                null,
                "swap.proto"
            ) {
                // Must match exactly the bytes encode writes. Each present field costs its tag,
                // its length prefix and its nested size, and the raw unknown bytes are added on
                // top.
                override fun encodedSize(value: Step): Int {
                    var size = value.unknownFields.size
                    if (value.exchange_provider != null) size += Address.ADAPTER.encodedSizeWithTag(1, value.exchange_provider)
                    if (value.exchange_id != null) size += Hash.ADAPTER.encodedSizeWithTag(2, value.exchange_id)
                    if (value.in_token != null) size += Address.ADAPTER.encodedSizeWithTag(3, value.in_token)
                    if (value.out_token != null) size += Address.ADAPTER.encodedSizeWithTag(4, value.out_token)
                    return size
                }

                // Writes the fields in ascending tag order, then appends the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Step) {
                    if (value.exchange_provider != null) Address.ADAPTER.encodeWithTag(writer, 1, value.exchange_provider)
                    if (value.exchange_id != null) Hash.ADAPTER.encodeWithTag(writer, 2, value.exchange_id)
                    if (value.in_token != null) Address.ADAPTER.encodeWithTag(writer, 3, value.in_token)
                    if (value.out_token != null) Address.ADAPTER.encodeWithTag(writer, 4, value.out_token)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills from the end, so the steps run in reverse. This
                // yields the same byte layout as the forward encode: tags 1 to 4, then the unknown
                // fields.
                override fun encode(writer: ReverseProtoWriter, value: Step) {
                    writer.writeBytes(value.unknownFields)
                    if (value.out_token != null) Address.ADAPTER.encodeWithTag(writer, 4, value.out_token)
                    if (value.in_token != null) Address.ADAPTER.encodeWithTag(writer, 3, value.in_token)
                    if (value.exchange_id != null) Hash.ADAPTER.encodeWithTag(writer, 2, value.exchange_id)
                    if (value.exchange_provider != null) Address.ADAPTER.encodeWithTag(writer, 1, value.exchange_provider)
                }

                override fun decode(reader: ProtoReader): Step {
                    var exchange_provider: Address? = null
                    var exchange_id: Hash? = null
                    var in_token: Address? = null
                    var out_token: Address? = null
                    // Any tag missing from the input stays null. If a tag appears more than once,
                    // the last value read replaces the earlier ones.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> exchange_provider = Address.ADAPTER.decode(reader)
                            2 -> exchange_id = Hash.ADAPTER.decode(reader)
                            3 -> in_token = Address.ADAPTER.decode(reader)
                            4 -> out_token = Address.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Step(
                        exchange_provider = exchange_provider,
                        exchange_id = exchange_id,
                        in_token = in_token,
                        out_token = out_token,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each nested message that is present and drops the unknown bytes, since
                // their meaning cannot be checked.
                override fun redact(value: Step): Step = value.copy(
                    exchange_provider = value.exchange_provider?.let { Address.ADAPTER.redact(it) },
                    exchange_id = value.exchange_id?.let { Hash.ADAPTER.redact(it) },
                    in_token = value.in_token?.let { Address.ADAPTER.redact(it) },
                    out_token = value.out_token?.let { Address.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            // Fixed serial version for Java serialization of this message.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws. Use copy() to derive a changed message.
     */
    @Deprecated(message = "Builders are not used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrepareMentoSwapResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (path != other.path) return false
        // This compares primitive floats, so a NaN slippage makes two distinct instances unequal
        // even when every other field matches.
        if (slippage_pct != other.slippage_pct) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same lazy caching as Step.hashCode: 0 means not yet computed.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // The list hash combines each Step's hashCode in order, so reordering the path changes the
        // result.
        result = result * 37 + path.hashCode()
        result = result * 37 + slippage_pct.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The path appears only when non-empty, while slippage_pct is always printed, even at 0.0.
        if (path.isNotEmpty()) result += """path=$path"""
        result += """slippage_pct=$slippage_pct"""
        return result.joinToString(prefix = "PrepareMentoSwapResponse{", separator = ", ", postfix = "}")
    }

    /**
     * The new instance goes back through the constructor, so the path passed in is copied again by
     * immutableCopyOf.
     */
    fun copy(
        path: List<Step> = this.path,
        slippage_pct: Float = this.slippage_pct,
        unknownFields: ByteString = this.unknownFields,
    ): PrepareMentoSwapResponse = PrepareMentoSwapResponse(path, slippage_pct, unknownFields)

    companion object {
        // Static entry point for serializing the whole response. It delegates each path element to
        // Step.ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<PrepareMentoSwapResponse> = object : ProtoAdapter<PrepareMentoSwapResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PrepareMentoSwapResponse::class,
            "type.googleapis.com/swap.v1.PrepareMentoSwapResponse",
            Syntax.PROTO_3,
            null,
            "swap.proto"
        ) {
            override fun encodedSize(value: PrepareMentoSwapResponse): Int {
                var size = value.unknownFields.size
                // Each Step is written as its own tag-plus-length record, and an empty path adds 0
                // bytes.
                size += Step.ADAPTER.asRepeated().encodedSizeWithTag(1, value.path)
                // Float.equals tells -0f apart from 0f, so only positive zero is skipped. A FLOAT
                // field costs 5 bytes: one key byte plus four fixed-width bytes.
                if (!value.slippage_pct.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.slippage_pct)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PrepareMentoSwapResponse) {
                // Writes the path first, then slippage, then the unknown bytes, matching the size
                // computed above.
                Step.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.path)
                if (!value.slippage_pct.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.slippage_pct)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PrepareMentoSwapResponse) {
                // Reverse order again, so the final bytes match the forward encode.
                writer.writeBytes(value.unknownFields)
                if (!value.slippage_pct.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.slippage_pct)
                Step.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.path)
            }

            override fun decode(reader: ProtoReader): PrepareMentoSwapResponse {
                // Each tag-1 record is appended as it arrives, so the steps keep their order from
                // the wire.
                val path = mutableListOf<Step>()
                // Stays 0f when tag 2 is absent. If tag 2 repeats, the last value wins.
                var slippage_pct = 0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> path.add(Step.ADAPTER.decode(reader))
                        2 -> slippage_pct = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrepareMentoSwapResponse(
                    path = path,
                    slippage_pct = slippage_pct,
                    unknownFields = unknownFields
                )
            }

            // Redacts every Step in the path and drops the unknown bytes. slippage_pct is carried
            // over unchanged.
            override fun redact(value: PrepareMentoSwapResponse): PrepareMentoSwapResponse = value.copy(
                path = value.path.redactElements(Step.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serial version for Java serialization of the outer message.
        private const val serialVersionUID: Long = 0L
    }
}
