/*
 * Holds a proto3 message whose oneof "id" carries either chain_id or coin_type as an unsigned
 * 64-bit number stored in a Long, plus any unknown fields. The init check lets at most one of the
 * two be set, so both null is allowed. The companion ADAPTER writes whichever one is present and
 * then the unknown fields, and decode reads them back. Because decode passes both values to the
 * constructor, input that carries both tags makes construction throw.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

public class UChainId(
  chain_id: Long? = null,
  coin_type: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UChainId, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments. With both set the count is 2, and require throws
    // IllegalArgumentException with this message.
    require(countNonNull(chain_id, coin_type) <= 1) {
      "At most one of chain_id, coin_type may be non-null"
    }
  }

  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
    jsonName = "chainId",
    oneofName = "id"
  )
  /**
   * UINT64 is held in a signed Long, so values above Long.MAX_VALUE read as negative; for example,
   * 2^64−1 appears as -1.
   */
  public val chain_id: Long? = chain_id

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 1,
    jsonName = "coinType",
    oneofName = "id"
  )
  public val coin_type: Long? = coin_type

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    chain_id: Long? = this.chain_id,
    coin_type: Long? = this.coin_type,
    unknownFields: ByteString = this.unknownFields
  ): UChainId = UChainId(chain_id, coin_type, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UChainId) return false
    if (unknownFields != other.unknownFields) return false
    if (chain_id != other.chain_id) return false
    if (coin_type != other.coin_type) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash uses the same caching as above, and a null id contributes 0.
      result = result * 37 + (chain_id?.hashCode() ?: 0)
      result = result * 37 + (coin_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the id that is set is shown. With neither set, the result is "UChainId{}".
    if (chain_id != null) result += """chain_id=$chain_id"""
    if (coin_type != null) result += """coin_type=$coin_type"""
    return result.joinToString(prefix = "UChainId{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UChainId> = object : ProtoAdapter<UChainId>(
      FieldEncoding.LENGTH_DELIMITED, 
      UChainId::class, 
      "type.googleapis.com/crypto.v1.UChainId", 
      Syntax.PROTO_3, 
      null, 
      "crypto_v1.proto"
    ) {
      public override fun encodedSize(`value`: UChainId): Int {
        var size = value.unknownFields.size
        // The oneof field has no default skip here. A null contributes no bytes, while a set 0 is
        // still counted and written, so presence survives the round trip.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.chain_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.coin_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UChainId): Unit {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.chain_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.coin_type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UChainId): Unit {
        writer.writeBytes(value.unknownFields)
        // The fields are written in reverse because ReverseProtoWriter builds from the end, so the
        // final bytes order tag 1 before tag 2.
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.coin_type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.chain_id)
      }

      public override fun decode(reader: ProtoReader): UChainId {
        var chain_id: Long? = null
        var coin_type: Long? = null
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // When both tags occur, both locals end up non-null and the constructor's require
            // rejects the message.
            1 -> chain_id = ProtoAdapter.UINT64.decode(reader)
            2 -> coin_type = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return UChainId(
          chain_id = chain_id,
          coin_type = coin_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears both ids completely rather than masking them, which leaves the oneof
      // empty.
      public override fun redact(`value`: UChainId): UChainId = value.copy(
        chain_id = null,
        coin_type = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
