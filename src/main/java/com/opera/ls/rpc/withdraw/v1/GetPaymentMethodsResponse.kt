/*
 * Carries the list of payment methods returned for a payment-methods request, as a Wire protobuf
 * message. The companion ADAPTER encodes the list as repeated field 1 and decodes it back. A field
 * number it does not recognise is kept in unknownFields and written out again after the list. The
 * list is copied when the message is built, so an instance does not change after construction.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class GetPaymentMethodsResponse(
  methods: List<PaymentMethod> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetPaymentMethodsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.withdraw.v1.PaymentMethod#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * immutableCopyOf stores its own unmodifiable copy, so later changes to the caller's list do not
   * alter this message or its cached hash.
   */
  public val methods: List<PaymentMethod> = immutableCopyOf("methods", methods)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(methods: List<PaymentMethod> = this.methods, unknownFields: ByteString =
      this.unknownFields): GetPaymentMethodsResponse = GetPaymentMethodsResponse(methods,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentMethodsResponse) return false
    // As in other messages, unrecognised bytes count toward equality, and list equality depends on
    // both the elements and their order.
    if (unknownFields != other.unknownFields) return false
    if (methods != other.methods) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the base class, and 0 means it has not been computed; the result is
    // unknownFields.hashCode() * 37 + methods.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + methods.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as GetPaymentMethodsResponse{} because the field is left out.
    if (methods.isNotEmpty()) result += """methods=$methods"""
    return result.joinToString(prefix = "GetPaymentMethodsResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetPaymentMethodsResponse> = object :
        ProtoAdapter<GetPaymentMethodsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentMethodsResponse::class, 
      "type.googleapis.com/withdraw.v1.GetPaymentMethodsResponse", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      public override fun encodedSize(`value`: GetPaymentMethodsResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each element as its own tag-1 entry, so an empty list adds 0
        // bytes.
        size += PaymentMethod.ADAPTER.asRepeated().encodedSizeWithTag(1, value.methods)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetPaymentMethodsResponse): Unit {
        PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.methods)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetPaymentMethodsResponse): Unit {
        writer.writeBytes(value.unknownFields)
        // The reverse writer builds from the back, so unknownFields are written first to end up
        // last.
        PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.methods)
      }

      public override fun decode(reader: ProtoReader): GetPaymentMethodsResponse {
        val methods = mutableListOf<PaymentMethod>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry adds one element, so the list keeps the order in which the elements
            // arrived.
            1 -> methods.add(PaymentMethod.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentMethodsResponse(
          methods = methods,
          unknownFields = unknownFields
        )
      }

      // Each method is redacted with PaymentMethod's adapter, and unknownFields are cleared.
      public override fun redact(`value`: GetPaymentMethodsResponse): GetPaymentMethodsResponse =
          value.copy(
        methods = value.methods.redactElements(PaymentMethod.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
