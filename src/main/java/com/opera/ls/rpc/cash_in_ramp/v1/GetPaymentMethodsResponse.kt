/*
 * Holds the response to a payment-methods request: an ordered list of payment methods plus any
 * unrecognised bytes read from the wire. The companion ADAPTER writes and reads the list under tag
 * 1, and equality, hashing and redaction all follow the same single field. Instances are
 * immutable; copy produces changed versions.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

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
import okio.ByteString as UnknownFieldSet

/**
 * The only field is repeated, so a response with no methods encodes as just its unknown bytes.
 */
class GetPaymentMethodsResponse(
            methods: List<PaymentMethod> = emptyList(),
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<GetPaymentMethodsResponse, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.cash_in_ramp.v1.PaymentMethod#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Keeps an immutable copy of the passed list, so later changes to the caller's list do not
     * reach the message.
     */
    val methods: List<PaymentMethod> = immutableCopyOf("methods", methods)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared before the list, so responses with equal methods but different
     * unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetPaymentMethodsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (methods != other.methods) return false
        return true
    }

    /**
     * With u the hash of the unknown bytes and m the list hash, the result is u*37+m. A computed 0
     * is not cached and is recomputed on each call.
     */
    override fun hashCode(): Int {
        // Cached in super.hashCode; 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + methods.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list prints as the bare braces with nothing inside, and unknown bytes are never
     * shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (methods.isNotEmpty()) result += "methods=$methods"
        return result.joinToString(prefix = "GetPaymentMethodsResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the constructor, so a passed list is copied into an immutable list again.
     */
    fun copy(
            methods: List<PaymentMethod> = this.methods,
            unknownFields: UnknownFieldSet = this.unknownFields,
    ): GetPaymentMethodsResponse = GetPaymentMethodsResponse(methods, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<GetPaymentMethodsResponse> = object : ProtoAdapter<GetPaymentMethodsResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                GetPaymentMethodsResponse::class,
                "type.googleapis.com/cash_in_ramp.v1.GetPaymentMethodsResponse",
                Syntax.PROTO_3,
                null,
                "ramp_v1.proto"
        ) {
            // The repeated adapter adds the tag and length of each method, and nothing for an
            // empty list, on top of the unknown-byte count.
            override fun encodedSize(`value`: GetPaymentMethodsResponse): Int {
                var size = value.unknownFields.size
                size += PaymentMethod.ADAPTER.asRepeated().encodedSizeWithTag(1, value.methods)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetPaymentMethodsResponse) {
                PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.methods)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown bytes are written first to end
            // up after the methods.
            override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentMethodsResponse) {
                writer.writeBytes(value.unknownFields)
                PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.methods)
            }

            // Each tag-1 field adds one method in input order. Other tags are kept as unknown
            // bytes.
            override fun decode(reader: ProtoReader): GetPaymentMethodsResponse {
                val methods = mutableListOf<PaymentMethod>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> methods.add(PaymentMethod.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetPaymentMethodsResponse(
                        methods,
                        unknownFields,
                )
            }

            // Redacts every method through its own adapter and drops the unknown bytes.
            override fun redact(`value`: GetPaymentMethodsResponse): GetPaymentMethodsResponse = value.copy(
                    methods = value.methods.redactElements(PaymentMethod.ADAPTER),
                    unknownFields = UnknownFieldSet.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
