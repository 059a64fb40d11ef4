/*
 * Defines a proto3 request message that carries a wallet address, a contract address, transaction
 * data and value strings, an optional domain and an optional test flag, and it keeps any fields it
 * does not recognize. The companion ADAPTER turns instances into bytes and back. Both encode paths
 * and encodedSize skip fields that hold their default value, while decode rebuilds an instance
 * from tags read in any order. equals, hashCode, toString and copy make the class behave as an
 * immutable value, and hashCode caches its result in a field inherited from Message.
 */
package com.opera.ls.rpc.method_decoder.v1

import com.opera.ls.rpc.crypto.v1.Address
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * OMIT_IDENTITY fields are not written when they hold their default, either null or an empty
 * string. Because of that, a missing field and an empty one decode to the same value. domain and
 * test_mode have no such label, so their nullable types keep "absent" apart from an empty string
 * or false.
 */
class DecodeMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "walletAddress",
    schemaIndex = 0
  )
  val wallet_address: Address? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contractAddress",
    schemaIndex = 1
  )
  val contract_address: Address? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "txData",
    schemaIndex = 2
  )
  val tx_data: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "txValue",
    schemaIndex = 3
  )
  val tx_value: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val domain: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "testMode",
    schemaIndex = 5
  )
  val test_mode: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DecodeMethodRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so callers must build changed instances with copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecodeMethodRequest) return false
    // unknownFields take part in equality, so two requests with identical known fields but
    // different preserved bytes are not equal.
    return unknownFields == other.unknownFields
        && wallet_address == other.wallet_address
        && contract_address == other.contract_address
        && tx_data == other.tx_data
        && tx_value == other.tx_value
        && domain == other.domain
        && test_mode == other.test_mode
  }

  override fun hashCode(): Int {
    // A value of 0 means nothing has been cached yet. If the computed hash really is 0, it is
    // computed again on every call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, two null addresses leave the unknownFields hash multiplied by 37 twice.
      result = result * 37 + (wallet_address?.hashCode() ?: 0)
      result = result * 37 + (contract_address?.hashCode() ?: 0)
      result = result * 37 + tx_data.hashCode()
      result = result * 37 + tx_value.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (test_mode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (wallet_address != null) result += """wallet_address=$wallet_address"""
    if (contract_address != null) result += """contract_address=$contract_address"""
    // tx_data and tx_value are always printed, even when empty, because they are non-null. The
    // other fields appear only when they are set.
    result += """tx_data=${sanitize(tx_data)}"""
    result += """tx_value=${sanitize(tx_value)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (test_mode != null) result += """test_mode=$test_mode"""
    return result.joinToString(prefix = "DecodeMethodRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    wallet_address: Address? = this.wallet_address,
    contract_address: Address? = this.contract_address,
    tx_data: String = this.tx_data,
    tx_value: String = this.tx_value,
    domain: String? = this.domain,
    test_mode: Boolean? = this.test_mode,
    unknownFields: ByteString = this.unknownFields
  ): DecodeMethodRequest = DecodeMethodRequest(wallet_address, contract_address, tx_data, tx_value, domain,
      test_mode, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DecodeMethodRequest> = object : ProtoAdapter<DecodeMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DecodeMethodRequest::class, 
      "type.googleapis.com/method_decoder.v1.DecodeMethodRequest", 
      Syntax.PROTO_3, 
      null, 
      "method_decoder.proto"
    ) {
      override fun encodedSize(`value`: DecodeMethodRequest): Int {
        var size = `value`.unknownFields.size
        if (`value`.wallet_address != null) size += Address.ADAPTER.encodedSizeWithTag(1, `value`.wallet_address)
        if (`value`.contract_address != null) size += Address.ADAPTER.encodedSizeWithTag(2, `value`.contract_address)
        // An empty tx_data adds 0 bytes here, and encode writes nothing for it. This must stay in
        // step with the checks in both encode methods, or the size will not match the bytes
        // written.
        if (`value`.tx_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.tx_data)
        if (`value`.tx_value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.tx_value)
        // domain and test_mode are passed without a null check, and the adapter's tag-aware
        // methods write nothing for a null value. A non-null empty domain or a false test_mode is
        // still written.
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, `value`.domain)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, `value`.test_mode)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DecodeMethodRequest) {
        if (`value`.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 1, `value`.wallet_address)
        if (`value`.contract_address != null) Address.ADAPTER.encodeWithTag(writer, 2, `value`.contract_address)
        if (`value`.tx_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.tx_data)
        if (`value`.tx_value != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.tx_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.domain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, `value`.test_mode)
        // Unknown fields are written after all known fields, so bytes read earlier go back out
        // unchanged.
        writer.writeBytes(`value`.unknownFields)
      }

      // The reverse writer prepends, so the steps run from the last field to the first. The output
      // is then fields 1 to 6 followed by the unknown fields, the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DecodeMethodRequest) {
        writer.writeBytes(`value`.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, `value`.test_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.domain)
        if (`value`.tx_value != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.tx_value)
        if (`value`.tx_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.tx_data)
        if (`value`.contract_address != null) Address.ADAPTER.encodeWithTag(writer, 2, `value`.contract_address)
        if (`value`.wallet_address != null) Address.ADAPTER.encodeWithTag(writer, 1, `value`.wallet_address)
      }

      override fun decode(reader: ProtoReader): DecodeMethodRequest {
        var wallet_address: Address? = null
        var contract_address: Address? = null
        var tx_data: String = ""
        var tx_value: String = ""
        var domain: String? = null
        var test_mode: Boolean? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message and collect its unknown bytes.
        val token = reader.beginMessage()
        // Read tags until the end of the message; -1 marks the end.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // If a tag repeats, the later value overwrites the earlier one. This includes the
          // addresses, which are replaced rather than merged.
          when (tag) {
            1 -> wallet_address = Address.ADAPTER.decode(reader)
            2 -> contract_address = Address.ADAPTER.decode(reader)
            3 -> tx_data = ProtoAdapter.STRING.decode(reader)
            4 -> tx_value = ProtoAdapter.STRING.decode(reader)
            5 -> domain = ProtoAdapter.STRING.decode(reader)
            6 -> test_mode = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DecodeMethodRequest(
          wallet_address = wallet_address,
          contract_address = contract_address,
          tx_data = tx_data,
          tx_value = tx_value,
          domain = domain,
          test_mode = test_mode,
          unknownFields = unknownFields
        )
      }

      // Redaction passes both addresses through Address's own redaction and drops the unknown
      // fields. tx_data, tx_value, domain and test_mode are kept as they are.
      override fun redact(`value`: DecodeMethodRequest): DecodeMethodRequest = `value`.copy(
        wallet_address = `value`.wallet_address?.let(Address.ADAPTER::redact),
        contract_address = `value`.contract_address?.let(Address.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serialization version of 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
