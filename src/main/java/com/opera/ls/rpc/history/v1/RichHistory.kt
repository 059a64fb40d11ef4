/*
 * Models a transaction history as protocol-buffer messages and converts them to and from the
 * proto3 wire format with the Wire runtime. A RichHistory holds a list of Entry values. Each Entry
 * carries display fields plus at most one typed payload: Send, Receive, Reward, Buy, Sell, Swap,
 * Dapp or WithdrawToExchange. Those payloads in turn nest BlockchainTransaction, Attachment and
 * RampTransaction. Each message type's companion ADAPTER sizes, writes, reads and redacts it by
 * calling the adapters of the types it contains, so decoding the outer list walks down the same
 * tree. Fields are read-only vals, copy() makes changed versions, and bytes under unrecognized
 * tags are kept in unknownFields so they are written back out.
 */
package com.opera.ls.rpc.history.v1

import okio.ByteString as UnknownFieldSet
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Hash
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

/**
 * Top-level message with one repeated field. Calling it with no arguments gives an empty history
 * with no unknown bytes. No builder is offered, so instances come only from this constructor, from
 * copy() or from ADAPTER.decode.
 */
class RichHistory(
  entries: List<Entry> = emptyList(),
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<RichHistory, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so on the wire each entry is its own length-delimited record under tag 1.
   * Decode appends them in the order they arrive, and encode writes them back in list order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Entry#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor parameter is passed through immutableCopyOf together with the field name. From
   * then on only this property is read, by equals, hashCode, toString, copy and the adapter.
   */
  val entries: List<Entry> = immutableCopyOf("entries", entries)

  /**
   * The declared return type is Nothing, so every call throws AssertionError. Code that needs a
   * changed message must call copy() with the fields to replace.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality also covers unknownFields: two histories with the same entries but different
   * preserved unknown bytes compare unequal. List equality is order-sensitive, so the same entries
   * in another order also differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RichHistory) return false
    if (unknownFields != other.unknownFields) return false
    if (entries != other.entries) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 there means not yet computed. For
   * example, an unknownFields hash of 5 and an entries hash of 2 give 5 * 37 + 2 = 187, which is
   * stored and returned on later calls. A sum that comes out as exactly 0 cannot be cached and is
   * worked out again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + entries.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-default parts are listed. An empty history prints as RichHistory{}, and one with
   * entries prints each Entry through its own toString inside the list brackets. Unknown fields
   * are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (entries.isNotEmpty()) result += """entries=$entries"""
    return result.joinToString(prefix = "RichHistory{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new RichHistory in which any argument left out keeps this instance's value. The list
   * passes through the constructor again, so it is handled exactly as at first construction.
   */
  fun copy(entries: List<Entry> = this.entries, unknownFields: UnknownFieldSet = this.unknownFields):
      RichHistory = RichHistory(entries, unknownFields)

  /**
   * A transaction made on-chain
   */
  class BlockchainTransaction(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.crypto.v1.Hash#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val hash: Hash? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val token: TokenWithAmount? = null,
    @field:WireField(
      tag = 3,
      adapter =
          "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction${'$'}Attachment#ADAPTER",
      schemaIndex = 2,
    )
    val attachment: Attachment? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<BlockchainTransaction, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields, hash, token and attachment in that order and returns false at the
    // first difference. The nested comparisons use the equals methods of Hash, TokenWithAmount and
    // Attachment.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BlockchainTransaction) return false
      if (unknownFields != other.unknownFields) return false
      if (hash != other.hash) return false
      if (token != other.token) return false
      if (attachment != other.attachment) return false
      return true
    }

    // Folds four parts from left to right with multiplier 37, and each null part counts as 0.
    // Example: unknownFields hash 1, null hash, token hash 2 and null attachment give
    // ((1*37+0)*37+2)*37+0 = 50727.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hash?.hashCode() ?: 0)
        result = result * 37 + (token?.hashCode() ?: 0)
        result = result * 37 + (attachment?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null fields are left out entirely, so a transaction with only a hash prints as
    // BlockchainTransaction{hash=...}. The attachment text comes from Attachment's own toString,
    // which sanitizes its strings.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash != null) result += """hash=$hash"""
      if (token != null) result += """token=$token"""
      if (attachment != null) result += """attachment=$attachment"""
      return result.joinToString(prefix = "BlockchainTransaction{", separator = ", ", postfix = "}")
    }

    // Rebuilds the transaction with any of the three fields or the unknown bytes replaced. Nested
    // messages are passed by reference to the new instance.
    fun copy(
      hash: Hash? = this.hash,
      token: TokenWithAmount? = this.token,
      attachment: Attachment? = this.attachment,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): BlockchainTransaction = BlockchainTransaction(hash, token, attachment, unknownFields)

    /**
     * An attachment to a blockchain transaction: a name, a phone number
     * and a message
     */
    class Attachment(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val name: String = "",
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "phoneNumber",
        schemaIndex = 1,
      )
      val phone_number: String = "",
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val message: String = "",
      unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
    ) : Message<Attachment, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Strings compare by content. An empty string and a field that was never set are
      // indistinguishable, because both the constructor default and decode's starting value are
      // the empty string.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Attachment) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (phone_number != other.phone_number) return false
        if (message != other.message) return false
        return true
      }

      // None of the three strings can be null, so their hashes go in directly without a null
      // check. Example: hashes 1, 2, 3 and 4 for unknownFields, name, phone_number and message
      // give ((1*37+2)*37+3)*37+4 = 53506.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + name.hashCode()
          result = result * 37 + phone_number.hashCode()
          result = result * 37 + message.hashCode()
          hashCode = result
        }
        return result
      }

      // All three strings are always printed, even when empty, and each one passes through
      // sanitize before the parts are joined inside Attachment{...}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """phone_number=${sanitize(phone_number)}"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "Attachment{", separator = ", ", postfix = "}")
      }

      fun copy(
        name: String = this.name,
        phone_number: String = this.phone_number,
        message: String = this.message,
        unknownFields: UnknownFieldSet = this.unknownFields,
      ): Attachment = Attachment(name, phone_number, message, unknownFields)

      // Holds the single adapter that every Attachment passes to Message at construction, plus the
      // serialization id.
      companion object {
        // Exposes ADAPTER to Java callers as a plain static field, the member that the "#ADAPTER"
        // references in the @WireField annotations name.
        @JvmField
        val ADAPTER: ProtoAdapter<Attachment> = object : ProtoAdapter<Attachment>(
          FieldEncoding.LENGTH_DELIMITED, 
          Attachment::class, 
          "type.googleapis.com/history.v1.RichHistory.BlockchainTransaction.Attachment", 
          PROTO_3, 
          null, 
          "history_v1.proto"
        ) {
          // Starts from the byte count of the preserved unknown fields and adds a tagged size for
          // each string that is not empty. Empty strings add nothing because encode skips them
          // too, and the two must agree, since an enclosing message uses this number as the length
          // prefix it writes before the record.
          override fun encodedSize(`value`: Attachment): Int {
            var size = value.unknownFields.size
            if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            if (value.phone_number != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number)
            if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
            return size
          }

          // Writes the fields in ascending tag order, skipping empty strings, then appends the
          // unknown bytes unchanged. A decode followed by an encode therefore keeps fields that
          // this adapter does not know.
          override fun encode(writer: ProtoWriter, `value`: Attachment) {
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.phone_number)
            if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end backward, so the steps run in the
          // opposite order: unknown bytes first, then tags 3, 2 and 1. The finished bytes match
          // those of the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: Attachment) {
            writer.writeBytes(value.unknownFields)
            if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
            if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                value.phone_number)
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          }

          // Each local starts at the proto3 default, so an absent tag leaves an empty string. If a
          // tag appears twice, the later value overwrites the earlier one. forEachTag returns the
          // bytes of every tag that the else branch handed to readUnknownField.
          override fun decode(reader: ProtoReader): Attachment {
            var name: String = ""
            var phone_number: String = ""
            var message: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> phone_number = ProtoAdapter.STRING.decode(reader)
                3 -> message = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Attachment's constructor has no extra checks, so any combination of present and
            // absent strings decodes without error.
            return Attachment(
              name = name,
              phone_number = phone_number,
              message = message,
              unknownFields = unknownFields
            )
          }

          // Redaction only drops the unknown fields. name, phone_number and message are returned
          // unchanged because none of their @WireField annotations sets redacted.
          override fun redact(`value`: Attachment): Attachment = value.copy(
            unknownFields = UnknownFieldSet.EMPTY
          )
        }

        // Fixed version id used by Java serialization of this class.
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BlockchainTransaction> = object : ProtoAdapter<BlockchainTransaction>(
        FieldEncoding.LENGTH_DELIMITED, 
        BlockchainTransaction::class, 
        "type.googleapis.com/history.v1.RichHistory.BlockchainTransaction", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // hash and token are sized only when non-null, but attachment goes to encodedSizeWithTag
        // without a check. That call returns 0 for null, so the total still matches what encode
        // writes. Example: a hash record of 10 bytes with its tag, a null token, a null attachment
        // and no unknown bytes give 10.
        override fun encodedSize(`value`: BlockchainTransaction): Int {
          var size = value.unknownFields.size
          if (value.hash != null) size += Hash.ADAPTER.encodedSizeWithTag(1, value.hash)
          if (value.token != null) size += TokenWithAmount.ADAPTER.encodedSizeWithTag(2, value.token)
          size += Attachment.ADAPTER.encodedSizeWithTag(3, value.attachment)
          return size
        }

        // Writes hash (1), token (2) and attachment (3), then the unknown bytes. encodeWithTag
        // writes nothing for a null value, which is why the attachment line needs no null check of
        // its own.
        override fun encode(writer: ProtoWriter, `value`: BlockchainTransaction) {
          if (value.hash != null) Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
          if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
          Attachment.ADAPTER.encodeWithTag(writer, 3, value.attachment)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward steps backward, with unknown bytes first and hash last, because the
        // reverse writer prepends each record.
        override fun encode(writer: ReverseProtoWriter, `value`: BlockchainTransaction) {
          writer.writeBytes(value.unknownFields)
          Attachment.ADAPTER.encodeWithTag(writer, 3, value.attachment)
          if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
          if (value.hash != null) Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
        }

        // Each nested message is read by its own adapter, which consumes exactly one
        // length-delimited record. An unknown tag inside such a record is kept in that nested
        // message's unknownFields, not in this one's.
        override fun decode(reader: ProtoReader): BlockchainTransaction {
          var hash: Hash? = null
          var token: TokenWithAmount? = null
          var attachment: Attachment? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash = Hash.ADAPTER.decode(reader)
              2 -> token = TokenWithAmount.ADAPTER.decode(reader)
              3 -> attachment = Attachment.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BlockchainTransaction(
            hash = hash,
            token = token,
            attachment = attachment,
            unknownFields = unknownFields
          )
        }

        // Recurses into each non-null child with that child's adapter and clears unknownFields. A
        // null child stays null because let is not invoked on it.
        override fun redact(`value`: BlockchainTransaction): BlockchainTransaction = value.copy(
          hash = value.hash?.let(Hash.ADAPTER::redact),
          token = value.token?.let(TokenWithAmount.ADAPTER::redact),
          attachment = value.attachment?.let(Attachment.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 23 that wraps one RampTransaction under tag 1. Sell has the same body
   * layout, so the two are told apart only by the Entry tag they sit under.
   */
  class Buy(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}RampTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val ramp: RampTransaction? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Buy, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Besides identity, the only things compared are the unknown bytes and the wrapped
     * RampTransaction, whose own equals decides the rest.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Buy) return false
      if (unknownFields != other.unknownFields) return false
      if (ramp != other.ramp) return false
      return true
    }

    /**
     * With a single field the hash is the unknownFields hash * 37 + the ramp hash. For example, 3
     * and 11 give 122, and a null ramp adds 0, giving 111.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ramp?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints Buy{} when ramp is null and Buy{ramp=...} otherwise.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ramp != null) result += """ramp=$ramp"""
      return result.joinToString(prefix = "Buy{", separator = ", ", postfix = "}")
    }

    fun copy(ramp: RampTransaction? = this.ramp, unknownFields: UnknownFieldSet = this.unknownFields):
        Buy = Buy(ramp, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Buy> = object : ProtoAdapter<Buy>(
        FieldEncoding.LENGTH_DELIMITED, 
        Buy::class, 
        "type.googleapis.com/history.v1.RichHistory.Buy", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // A Buy with no ramp and no unknown bytes sizes to 0, so inside an Entry it becomes an
        // empty record under tag 23. Decoding that record returns an equal Buy, so the payload
        // kind survives even with no data.
        override fun encodedSize(`value`: Buy): Int {
          var size = value.unknownFields.size
          if (value.ramp != null) size += RampTransaction.ADAPTER.encodedSizeWithTag(1, value.ramp)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Buy) {
          if (value.ramp != null) RampTransaction.ADAPTER.encodeWithTag(writer, 1, value.ramp)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Buy) {
          writer.writeBytes(value.unknownFields)
          if (value.ramp != null) RampTransaction.ADAPTER.encodeWithTag(writer, 1, value.ramp)
        }

        // A missing tag 1 leaves ramp null. If tag 1 appears twice, the second RampTransaction
        // replaces the first instead of being merged with it.
        override fun decode(reader: ProtoReader): Buy {
          var ramp: RampTransaction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ramp = RampTransaction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Buy(
            ramp = ramp,
            unknownFields = unknownFields
          )
        }

        // Delegates to RampTransaction's redaction, which keeps provider_name and status and
        // redacts hash and token.
        override fun redact(`value`: Buy): Buy = value.copy(
          ramp = value.ramp?.let(RampTransaction.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 26 that holds a single BlockchainTransaction at tag 1. Unlike Send,
   * Receive and Reward, it carries no Address.
   */
  class Dapp(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val transaction: BlockchainTransaction? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Dapp, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Dapp) return false
      if (unknownFields != other.unknownFields) return false
      if (transaction != other.transaction) return false
      return true
    }

    /**
     * Two Dapp values with equal transactions and equal unknown bytes always share this hash,
     * which the equals just above requires.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (transaction?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints Dapp{} when no transaction is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (transaction != null) result += """transaction=$transaction"""
      return result.joinToString(prefix = "Dapp{", separator = ", ", postfix = "}")
    }

    fun copy(
      transaction: BlockchainTransaction? = this.transaction,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Dapp = Dapp(transaction, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Dapp> = object : ProtoAdapter<Dapp>(
        FieldEncoding.LENGTH_DELIMITED, 
        Dapp::class, 
        "type.googleapis.com/history.v1.RichHistory.Dapp", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // encodedSizeWithTag already counts the nested record's tag, length prefix and body, so
        // this total is the full byte length of the Dapp body.
        override fun encodedSize(`value`: Dapp): Int {
          var size = value.unknownFields.size
          if (value.transaction != null) size +=
              BlockchainTransaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
          return size
        }

        // Writes the transaction record, if any, and then the unknown bytes, the same order that
        // the size above assumes.
        override fun encode(writer: ProtoWriter, `value`: Dapp) {
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go in first because the reverse writer prepends, so in the finished buffer
        // they end up after the transaction.
        override fun encode(writer: ReverseProtoWriter, `value`: Dapp) {
          writer.writeBytes(value.unknownFields)
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
        }

        // An empty body decodes to a Dapp with a null transaction rather than failing.
        override fun decode(reader: ProtoReader): Dapp {
          var transaction: BlockchainTransaction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> transaction = BlockchainTransaction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Dapp(
            transaction = transaction,
            unknownFields = unknownFields
          )
        }

        // Only the nested transaction is redacted, through BlockchainTransaction.ADAPTER, and the
        // unknown bytes are cleared.
        override fun redact(`value`: Dapp): Dapp = value.copy(
          transaction = value.transaction?.let(BlockchainTransaction.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * An entry in the rich history. Holds at most one of a send, receive,
   * reward, buy, sell, swap, dapp or withdraw-to-exchange transaction
   */
  class Entry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val time: Timestamp? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val title: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "iconUrl",
      schemaIndex = 3,
    )
    val icon_url: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      declaredName = "value",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val value_: Float = 0.0f,
    @field:WireField(
      tag = 20,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Send#ADAPTER",
      oneofName = "data",
      schemaIndex = 5,
    )
    val send: Send? = null,
    @field:WireField(
      tag = 21,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Receive#ADAPTER",
      oneofName = "data",
      schemaIndex = 6,
    )
    val receive: Receive? = null,
    @field:WireField(
      tag = 22,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Reward#ADAPTER",
      oneofName = "data",
      schemaIndex = 7,
    )
    val reward: Reward? = null,
    @field:WireField(
      tag = 23,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Buy#ADAPTER",
      oneofName = "data",
      schemaIndex = 8,
    )
    val buy: Buy? = null,
    @field:WireField(
      tag = 24,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Sell#ADAPTER",
      oneofName = "data",
      schemaIndex = 9,
    )
    val sell: Sell? = null,
    @field:WireField(
      tag = 25,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Swap#ADAPTER",
      oneofName = "data",
      schemaIndex = 10,
    )
    val swap: Swap? = null,
    @field:WireField(
      tag = 26,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}Dapp#ADAPTER",
      oneofName = "data",
      schemaIndex = 11,
    )
    val dapp: Dapp? = null,
    @field:WireField(
      tag = 27,
      adapter =
          "com.opera.ls.rpc.history.v1.RichHistory${'$'}WithdrawToExchange#ADAPTER",
      oneofName = "data",
      jsonName = "withdrawToExchange",
      schemaIndex = 12,
    )
    val withdraw_to_exchange: WithdrawToExchange? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Entry, Nothing>(ADAPTER, unknownFields) {
    // Enforces the one-of rule: countNonNull counts the non-null arguments, and a count above 1
    // makes require throw IllegalArgumentException with the message below. A count of zero is
    // allowed, so an entry without a payload is valid. Decode passes all eight locals to this
    // constructor, so input that carries, say, tags 20 and 23 together fails to decode with this
    // exception.
    init {
      require(countNonNull(send, receive, reward, buy, sell, swap, dapp, withdraw_to_exchange) <= 1) {
        "At most one of send, receive, reward, buy, sell, swap, dapp, withdraw_to_exchange may be non-null"
      }
    }

    // Throws like the other messages' newBuilder. Because of the one-of check, changing the
    // payload kind with copy() means passing null for the old payload in the same call.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields and then all thirteen declared fields in declaration order. Since at
    // most one payload is set, entries of different kinds become unequal at the first payload that
    // is non-null on only one side.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Entry) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (time != other.time) return false
      if (title != other.title) return false
      if (icon_url != other.icon_url) return false
      if (value_ != other.value_) return false
      if (send != other.send) return false
      if (receive != other.receive) return false
      if (reward != other.reward) return false
      if (buy != other.buy) return false
      if (sell != other.sell) return false
      if (swap != other.swap) return false
      if (dapp != other.dapp) return false
      if (withdraw_to_exchange != other.withdraw_to_exchange) return false
      return true
    }

    // Folds thirteen fields with multiplier 37 in declaration order, with null parts counting as
    // 0. Int arithmetic wraps on overflow, so large sums simply wrap around. Reordering these
    // lines would change every hash value but not the agreement with equals.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + (time?.hashCode() ?: 0)
        result = result * 37 + title.hashCode()
        result = result * 37 + icon_url.hashCode()
        result = result * 37 + value_.hashCode()
        result = result * 37 + (send?.hashCode() ?: 0)
        result = result * 37 + (receive?.hashCode() ?: 0)
        result = result * 37 + (reward?.hashCode() ?: 0)
        result = result * 37 + (buy?.hashCode() ?: 0)
        result = result * 37 + (sell?.hashCode() ?: 0)
        result = result * 37 + (swap?.hashCode() ?: 0)
        result = result * 37 + (dapp?.hashCode() ?: 0)
        result = result * 37 + (withdraw_to_exchange?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // id, title, icon_url and value_ are always printed, the strings through sanitize and value_
    // in Kotlin's Float form such as 0.0. time and the payloads appear only when set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      if (time != null) result += """time=$time"""
      result += """title=${sanitize(title)}"""
      result += """icon_url=${sanitize(icon_url)}"""
      result += """value_=$value_"""
      if (send != null) result += """send=$send"""
      if (receive != null) result += """receive=$receive"""
      if (reward != null) result += """reward=$reward"""
      if (buy != null) result += """buy=$buy"""
      if (sell != null) result += """sell=$sell"""
      if (swap != null) result += """swap=$swap"""
      if (dapp != null) result += """dapp=$dapp"""
      if (withdraw_to_exchange != null) result += """withdraw_to_exchange=$withdraw_to_exchange"""
      return result.joinToString(prefix = "Entry{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this entry's value, and the result passes through init again.
    // For example, copy(buy = b) on an entry that already has send throws, because both payloads
    // would then be non-null.
    fun copy(
      id: String = this.id,
      time: Timestamp? = this.time,
      title: String = this.title,
      icon_url: String = this.icon_url,
      value_: Float = this.value_,
      send: Send? = this.send,
      receive: Receive? = this.receive,
      reward: Reward? = this.reward,
      buy: Buy? = this.buy,
      sell: Sell? = this.sell,
      swap: Swap? = this.swap,
      dapp: Dapp? = this.dapp,
      withdraw_to_exchange: WithdrawToExchange? = this.withdraw_to_exchange,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Entry = Entry(id, time, title, icon_url, value_, send, receive, reward, buy, sell, swap, dapp,
        withdraw_to_exchange, unknownFields)

    // Holds Entry's adapter, through which RichHistory reads and writes every list element, and
    // the serialization id.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Entry> = object : ProtoAdapter<Entry>(
        FieldEncoding.LENGTH_DELIMITED, 
        Entry::class, 
        "type.googleapis.com/history.v1.RichHistory.Entry", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Scalars follow proto3 defaults: empty strings, a null time and a value_ equal to 0.0f
        // add nothing. The test uses equals(0.0f), which treats -0.0f as different from 0.0f, so a
        // negative zero is still counted and written. The eight payloads are sized without checks;
        // null ones add 0, so at most one contributes.
        override fun encodedSize(`value`: Entry): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.time)
          if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          if (value.icon_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon_url)
          if (!value.value_.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.value_)
          size += Send.ADAPTER.encodedSizeWithTag(20, value.send)
          size += Receive.ADAPTER.encodedSizeWithTag(21, value.receive)
          size += Reward.ADAPTER.encodedSizeWithTag(22, value.reward)
          size += Buy.ADAPTER.encodedSizeWithTag(23, value.buy)
          size += Sell.ADAPTER.encodedSizeWithTag(24, value.sell)
          size += Swap.ADAPTER.encodedSizeWithTag(25, value.swap)
          size += Dapp.ADAPTER.encodedSizeWithTag(26, value.dapp)
          size += WithdrawToExchange.ADAPTER.encodedSizeWithTag(27, value.withdraw_to_exchange)
          return size
        }

        // Writes tags 1 to 5 under the same default rules as the size, then payload tags 20 to 27
        // in order, then the unknown bytes. With at most one payload non-null, the output holds
        // zero or one payload record.
        override fun encode(writer: ProtoWriter, `value`: Entry) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
          if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_url)
          if (!value.value_.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.value_)
          Send.ADAPTER.encodeWithTag(writer, 20, value.send)
          Receive.ADAPTER.encodeWithTag(writer, 21, value.receive)
          Reward.ADAPTER.encodeWithTag(writer, 22, value.reward)
          Buy.ADAPTER.encodeWithTag(writer, 23, value.buy)
          Sell.ADAPTER.encodeWithTag(writer, 24, value.sell)
          Swap.ADAPTER.encodeWithTag(writer, 25, value.swap)
          Dapp.ADAPTER.encodeWithTag(writer, 26, value.dapp)
          WithdrawToExchange.ADAPTER.encodeWithTag(writer, 27, value.withdraw_to_exchange)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward order: unknown bytes, payloads 27 down to 20, then tags 5 down to
        // 1. Read front to back, the finished buffer matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Entry) {
          writer.writeBytes(value.unknownFields)
          WithdrawToExchange.ADAPTER.encodeWithTag(writer, 27, value.withdraw_to_exchange)
          Dapp.ADAPTER.encodeWithTag(writer, 26, value.dapp)
          Swap.ADAPTER.encodeWithTag(writer, 25, value.swap)
          Sell.ADAPTER.encodeWithTag(writer, 24, value.sell)
          Buy.ADAPTER.encodeWithTag(writer, 23, value.buy)
          Reward.ADAPTER.encodeWithTag(writer, 22, value.reward)
          Receive.ADAPTER.encodeWithTag(writer, 21, value.receive)
          Send.ADAPTER.encodeWithTag(writer, 20, value.send)
          if (!value.value_.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.value_)
          if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon_url)
          if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
          if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Each local keeps the latest value seen for its tag. The one-of rule is not checked while
        // reading; it is checked only when the constructor runs at the end.
        override fun decode(reader: ProtoReader): Entry {
          var id: String = ""
          var time: Timestamp? = null
          var title: String = ""
          var icon_url: String = ""
          var value_: Float = 0.0f
          var send: Send? = null
          var receive: Receive? = null
          var reward: Reward? = null
          var buy: Buy? = null
          var sell: Sell? = null
          var swap: Swap? = null
          var dapp: Dapp? = null
          var withdraw_to_exchange: WithdrawToExchange? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> time = Timestamp.ADAPTER.decode(reader)
              3 -> title = ProtoAdapter.STRING.decode(reader)
              4 -> icon_url = ProtoAdapter.STRING.decode(reader)
              // FLOAT values travel as fixed 32-bit fields, so this reads four bytes whatever the
              // number is.
              5 -> value_ = ProtoAdapter.FLOAT.decode(reader)
              // Each payload tag fills its own local. Nothing clears a previously set payload, so
              // two payload tags in one record leave two non-null locals for the constructor to
              // reject.
              20 -> send = Send.ADAPTER.decode(reader)
              21 -> receive = Receive.ADAPTER.decode(reader)
              22 -> reward = Reward.ADAPTER.decode(reader)
              23 -> buy = Buy.ADAPTER.decode(reader)
              24 -> sell = Sell.ADAPTER.decode(reader)
              25 -> swap = Swap.ADAPTER.decode(reader)
              26 -> dapp = Dapp.ADAPTER.decode(reader)
              27 -> withdraw_to_exchange = WithdrawToExchange.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Constructing the Entry here is where init runs. A record that breaks the one-of rule
          // raises IllegalArgumentException out of decode instead of returning a value.
          return Entry(
            id = id,
            time = time,
            title = title,
            icon_url = icon_url,
            value_ = value_,
            send = send,
            receive = receive,
            reward = reward,
            buy = buy,
            sell = sell,
            swap = swap,
            dapp = dapp,
            withdraw_to_exchange = withdraw_to_exchange,
            unknownFields = unknownFields
          )
        }

        // id, title, icon_url and value_ pass through unchanged, while time and whichever payload
        // is set are redacted by their own adapters, and unknownFields are dropped. The copy still
        // goes through init, which holds because redaction never turns a null payload into a
        // non-null one.
        override fun redact(`value`: Entry): Entry = value.copy(
          time = value.time?.let(Timestamp.ADAPTER::redact),
          send = value.send?.let(Send.ADAPTER::redact),
          receive = value.receive?.let(Receive.ADAPTER::redact),
          reward = value.reward?.let(Reward.ADAPTER::redact),
          buy = value.buy?.let(Buy.ADAPTER::redact),
          sell = value.sell?.let(Sell.ADAPTER::redact),
          swap = value.swap?.let(Swap.ADAPTER::redact),
          dapp = value.dapp?.let(Dapp.ADAPTER::redact),
          withdraw_to_exchange = value.withdraw_to_exchange?.let(WithdrawToExchange.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      // Serialization id for Entry, fixed at 0L like the other messages here.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Shared body of Buy and Sell: a hash, a token amount, a provider name string and a Status. Its
   * hash annotation carries no OMIT_IDENTITY label, and its adapter sizes and writes that field
   * without a null check, relying on the null-tolerant adapter calls.
   */
  class RampTransaction(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.crypto.v1.Hash#ADAPTER",
      schemaIndex = 0,
    )
    val hash: Hash? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val token: TokenWithAmount? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "providerName",
      schemaIndex = 2,
    )
    val provider_name: String = "",
    @field:WireField(
      tag = 4,
      adapter =
          "com.opera.ls.rpc.history.v1.RichHistory${'$'}RampTransaction${'$'}Status#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val status: Status = Status.STATUS_UNSPECIFIED,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<RampTransaction, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * status compares by enum identity. Each constant is a singleton, so two decodes of the same
     * number give the same object.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RampTransaction) return false
      if (unknownFields != other.unknownFields) return false
      if (hash != other.hash) return false
      if (token != other.token) return false
      if (provider_name != other.provider_name) return false
      if (status != other.status) return false
      return true
    }

    /**
     * status.hashCode() is the enum's identity-based hash, which can change between JVM runs. This
     * hash therefore stays the same only within one process and should not be stored.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hash?.hashCode() ?: 0)
        result = result * 37 + (token?.hashCode() ?: 0)
        result = result * 37 + provider_name.hashCode()
        result = result * 37 + status.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * provider_name and status always print, so a default instance shows provider_name plus
     * status=STATUS_UNSPECIFIED even though neither would be written to the wire.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash != null) result += """hash=$hash"""
      if (token != null) result += """token=$token"""
      result += """provider_name=${sanitize(provider_name)}"""
      result += """status=$status"""
      return result.joinToString(prefix = "RampTransaction{", separator = ", ", postfix = "}")
    }

    /**
     * Rebuilds with any of the four fields or the unknown bytes replaced. Keeping status also
     * keeps whatever unmatched enum number sits in unknownFields.
     */
    fun copy(
      hash: Hash? = this.hash,
      token: TokenWithAmount? = this.token,
      provider_name: String = this.provider_name,
      status: Status = this.status,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): RampTransaction = RampTransaction(hash, token, provider_name, status, unknownFields)

    /**
     * Each constant carries its wire number in value, as WireEnum requires. Only the numbers 0 to
     * 5 map to a constant.
     */
    enum class Status(
      override val `value`: Int,
    ) : WireEnum {
      /**
       * Status not provided
       */
      STATUS_UNSPECIFIED(0),
      STATUS_STARTED(1),
      STATUS_ONGOING(2),
      STATUS_FAILED(3),
      STATUS_CANCELLED(4),
      STATUS_SUCCEEDED(5),
      ;

      // EnumAdapter reads and writes these constants as varints. STATUS_UNSPECIFIED is given as
      // its identity value, the one that proto3 leaves off the wire.
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
          Status::class, 
          PROTO_3, 
          Status.STATUS_UNSPECIFIED
        ) {
          // Delegates to the companion's fromValue. When that returns null, EnumAdapter throws
          // EnumConstantNotFoundException, which RampTransaction's decode catches.
          override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): Status? = when (value) {
          0 -> STATUS_UNSPECIFIED
          1 -> STATUS_STARTED
          2 -> STATUS_ONGOING
          3 -> STATUS_FAILED
          4 -> STATUS_CANCELLED
          5 -> STATUS_SUCCEEDED
          else -> null
        }
      }
    }

    /**
     * Holds RampTransaction's adapter, shared by the Buy and Sell adapters, plus the serialization
     * id.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RampTransaction> = object : ProtoAdapter<RampTransaction>(
        FieldEncoding.LENGTH_DELIMITED, 
        RampTransaction::class, 
        "type.googleapis.com/history.v1.RichHistory.RampTransaction", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // hash is sized even when null, because encodedSizeWithTag returns 0 for null. token and
        // provider_name follow the usual null and empty tests. status is skipped when it equals
        // STATUS_UNSPECIFIED, the enum adapter's identity value.
        override fun encodedSize(`value`: RampTransaction): Int {
          var size = value.unknownFields.size
          size += Hash.ADAPTER.encodedSizeWithTag(1, value.hash)
          if (value.token != null) size += TokenWithAmount.ADAPTER.encodedSizeWithTag(2, value.token)
          if (value.provider_name != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(3, value.provider_name)
          if (value.status != Status.STATUS_UNSPECIFIED) size +=
              Status.ADAPTER.encodedSizeWithTag(4, value.status)
          return size
        }

        // Writes the tags in order 1 to 4 and then the unknown bytes. An unmatched status number
        // kept in unknownFields therefore comes out after the known fields.
        override fun encode(writer: ProtoWriter, `value`: RampTransaction) {
          Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
          if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
          if (value.provider_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.provider_name)
          if (value.status != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 4,
              value.status)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward order, with unknown bytes first and hash last, so the reverse writer
        // yields the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, `value`: RampTransaction) {
          writer.writeBytes(value.unknownFields)
          if (value.status != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 4,
              value.status)
          if (value.provider_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.provider_name)
          if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
          Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
        }

        // status starts at STATUS_UNSPECIFIED, so a record without tag 4 decodes to that constant.
        override fun decode(reader: ProtoReader): RampTransaction {
          var hash: Hash? = null
          var token: TokenWithAmount? = null
          var provider_name: String = ""
          var status: Status = Status.STATUS_UNSPECIFIED
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash = Hash.ADAPTER.decode(reader)
              2 -> token = TokenWithAmount.ADAPTER.decode(reader)
              3 -> provider_name = ProtoAdapter.STRING.decode(reader)
              // An enum number with no constant, say 9, makes decode throw
              // EnumConstantNotFoundException. The catch keeps the raw number as an unknown varint
              // under tag 4, so status stays at its earlier value (STATUS_UNSPECIFIED if unset)
              // and re-encoding writes 9 back out from unknownFields.
              4 -> try {
                status = Status.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Storing the number with VARINT encoding matches how enum numbers travel, so the
                // kept bytes carry the same tag and number that were read.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields here also holds any status number caught above, so the new instance
          // round-trips it.
          return RampTransaction(
            hash = hash,
            token = token,
            provider_name = provider_name,
            status = status,
            unknownFields = unknownFields
          )
        }

        // provider_name and status are kept. hash and token are redacted by their own adapters,
        // and the unknown bytes, including any unmatched status, are dropped.
        override fun redact(`value`: RampTransaction): RampTransaction = value.copy(
          hash = value.hash?.let(Hash.ADAPTER::redact),
          token = value.token?.let(TokenWithAmount.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 21: a BlockchainTransaction at tag 1 and an Address at tag 2 named
   * from. Reward uses the same fields and tags but is a separate type.
   */
  class Receive(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val transaction: BlockchainTransaction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val from: Address? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Receive, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields, then transaction, then from, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Receive) return false
      if (unknownFields != other.unknownFields) return false
      if (transaction != other.transaction) return false
      if (from != other.from) return false
      return true
    }

    /**
     * Example: unknownFields hash 2, transaction hash 3 and a null from give (2*37+3)*37+0 = 2849.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (transaction?.hashCode() ?: 0)
        result = result * 37 + (from?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits null parts, so a Receive with neither field set prints as Receive{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (transaction != null) result += """transaction=$transaction"""
      if (from != null) result += """from=$from"""
      return result.joinToString(prefix = "Receive{", separator = ", ", postfix = "}")
    }

    fun copy(
      transaction: BlockchainTransaction? = this.transaction,
      from: Address? = this.from,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Receive = Receive(transaction, from, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Receive> = object : ProtoAdapter<Receive>(
        FieldEncoding.LENGTH_DELIMITED, 
        Receive::class, 
        "type.googleapis.com/history.v1.RichHistory.Receive", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Both fields are optional messages, and each adds its tag, length prefix and body only
        // when non-null.
        override fun encodedSize(`value`: Receive): Int {
          var size = value.unknownFields.size
          if (value.transaction != null) size +=
              BlockchainTransaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
          if (value.from != null) size += Address.ADAPTER.encodedSizeWithTag(2, value.from)
          return size
        }

        // Writes transaction (1), then from (2), then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Receive) {
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
          if (value.from != null) Address.ADAPTER.encodeWithTag(writer, 2, value.from)
          writer.writeBytes(value.unknownFields)
        }

        // from (tag 2) goes into the reverse writer before transaction (tag 1) because the writer
        // prepends, so the final order is 1, 2 and then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Receive) {
          writer.writeBytes(value.unknownFields)
          if (value.from != null) Address.ADAPTER.encodeWithTag(writer, 2, value.from)
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
        }

        // Fields may arrive in either order, and the result is the same. A repeated tag keeps only
        // its last value.
        override fun decode(reader: ProtoReader): Receive {
          var transaction: BlockchainTransaction? = null
          var from: Address? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> transaction = BlockchainTransaction.ADAPTER.decode(reader)
              2 -> from = Address.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Receive(
            transaction = transaction,
            from = from,
            unknownFields = unknownFields
          )
        }

        // Redacts the transaction and the from Address through their own adapters and clears the
        // unknown bytes.
        override fun redact(`value`: Receive): Receive = value.copy(
          transaction = value.transaction?.let(BlockchainTransaction.ADAPTER::redact),
          from = value.from?.let(Address.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 22 with the same layout as Receive: transaction at tag 1 and from at
   * tag 2. Inside an Entry the two are told apart only by tag 22 versus 21.
   */
  class Reward(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val transaction: BlockchainTransaction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val from: Address? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Reward, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * An equal Receive and Reward never compare equal, because the is-check rejects any other
     * class even when the fields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Reward) return false
      if (unknownFields != other.unknownFields) return false
      if (transaction != other.transaction) return false
      if (from != other.from) return false
      return true
    }

    /**
     * Example: unknownFields hash 4, transaction hash 0 (null) and from hash 6 give (4*37+0)*37+6
     * = 5482.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (transaction?.hashCode() ?: 0)
        result = result * 37 + (from?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (transaction != null) result += """transaction=$transaction"""
      if (from != null) result += """from=$from"""
      return result.joinToString(prefix = "Reward{", separator = ", ", postfix = "}")
    }

    fun copy(
      transaction: BlockchainTransaction? = this.transaction,
      from: Address? = this.from,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Reward = Reward(transaction, from, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Reward> = object : ProtoAdapter<Reward>(
        FieldEncoding.LENGTH_DELIMITED, 
        Reward::class, 
        "type.googleapis.com/history.v1.RichHistory.Reward", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Matches Receive's sizing field for field, so a Reward body and a Receive body with the
        // same contents are the same length.
        override fun encodedSize(`value`: Reward): Int {
          var size = value.unknownFields.size
          if (value.transaction != null) size +=
              BlockchainTransaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
          if (value.from != null) size += Address.ADAPTER.encodedSizeWithTag(2, value.from)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Reward) {
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
          if (value.from != null) Address.ADAPTER.encodeWithTag(writer, 2, value.from)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Reward) {
          writer.writeBytes(value.unknownFields)
          if (value.from != null) Address.ADAPTER.encodeWithTag(writer, 2, value.from)
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
        }

        // A Receive body fed to this decoder decodes without error as a Reward, since tags and
        // types match.
        override fun decode(reader: ProtoReader): Reward {
          var transaction: BlockchainTransaction? = null
          var from: Address? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> transaction = BlockchainTransaction.ADAPTER.decode(reader)
              2 -> from = Address.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Reward(
            transaction = transaction,
            from = from,
            unknownFields = unknownFields
          )
        }

        // Redacts transaction and from through their adapters and drops unknown bytes, leaving
        // null children null.
        override fun redact(`value`: Reward): Reward = value.copy(
          transaction = value.transaction?.let(BlockchainTransaction.ADAPTER::redact),
          from = value.from?.let(Address.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 24 that wraps one RampTransaction under tag 1, the same body layout as
   * Buy.
   */
  class Sell(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}RampTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val ramp: RampTransaction? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Sell, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Sell) return false
      if (unknownFields != other.unknownFields) return false
      if (ramp != other.ramp) return false
      return true
    }

    /**
     * Uses the same single-field formula as Buy, so a Buy and a Sell with equal contents also hash
     * alike, while equals still tells them apart by class.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ramp?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ramp != null) result += """ramp=$ramp"""
      return result.joinToString(prefix = "Sell{", separator = ", ", postfix = "}")
    }

    fun copy(ramp: RampTransaction? = this.ramp, unknownFields: UnknownFieldSet = this.unknownFields):
        Sell = Sell(ramp, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Sell> = object : ProtoAdapter<Sell>(
        FieldEncoding.LENGTH_DELIMITED, 
        Sell::class, 
        "type.googleapis.com/history.v1.RichHistory.Sell", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // An empty Sell sizes to 0, the same as an empty Buy.
        override fun encodedSize(`value`: Sell): Int {
          var size = value.unknownFields.size
          if (value.ramp != null) size += RampTransaction.ADAPTER.encodedSizeWithTag(1, value.ramp)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Sell) {
          if (value.ramp != null) RampTransaction.ADAPTER.encodeWithTag(writer, 1, value.ramp)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Sell) {
          writer.writeBytes(value.unknownFields)
          if (value.ramp != null) RampTransaction.ADAPTER.encodeWithTag(writer, 1, value.ramp)
        }

        // Decoding a Buy body as a Sell succeeds because the layouts match. Only the Entry tag, 23
        // or 24, keeps them apart.
        override fun decode(reader: ProtoReader): Sell {
          var ramp: RampTransaction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ramp = RampTransaction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Sell(
            ramp = ramp,
            unknownFields = unknownFields
          )
        }

        // Uses RampTransaction's redaction for the wrapped record, so provider_name and status
        // survive.
        override fun redact(`value`: Sell): Sell = value.copy(
          ramp = value.ramp?.let(RampTransaction.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 20: a BlockchainTransaction at tag 1 and an Address at tag 2 named to.
   * It differs from Receive and Reward only in that field name and its type.
   */
  class Send(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val transaction: BlockchainTransaction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val to: Address? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Send, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Send) return false
      if (unknownFields != other.unknownFields) return false
      if (transaction != other.transaction) return false
      if (to != other.to) return false
      return true
    }

    /**
     * Example: unknownFields hash 1, transaction hash 2 and to hash 3 give (1*37+2)*37+3 = 1446.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (transaction?.hashCode() ?: 0)
        result = result * 37 + (to?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints transaction and to only when set, and both through their own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (transaction != null) result += """transaction=$transaction"""
      if (to != null) result += """to=$to"""
      return result.joinToString(prefix = "Send{", separator = ", ", postfix = "}")
    }

    fun copy(
      transaction: BlockchainTransaction? = this.transaction,
      to: Address? = this.to,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Send = Send(transaction, to, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Send> = object : ProtoAdapter<Send>(
        FieldEncoding.LENGTH_DELIMITED, 
        Send::class, 
        "type.googleapis.com/history.v1.RichHistory.Send", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Two nullable message fields, each sized with tag and length prefix only when present.
        override fun encodedSize(`value`: Send): Int {
          var size = value.unknownFields.size
          if (value.transaction != null) size +=
              BlockchainTransaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
          if (value.to != null) size += Address.ADAPTER.encodedSizeWithTag(2, value.to)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Send) {
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
          if (value.to != null) Address.ADAPTER.encodeWithTag(writer, 2, value.to)
          writer.writeBytes(value.unknownFields)
        }

        // Writes to before transaction because the reverse writer prepends. The unknown bytes go
        // first and so land at the end.
        override fun encode(writer: ReverseProtoWriter, `value`: Send) {
          writer.writeBytes(value.unknownFields)
          if (value.to != null) Address.ADAPTER.encodeWithTag(writer, 2, value.to)
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
        }

        // Missing tags leave null fields, so an empty body decodes to a Send with neither
        // transaction nor to.
        override fun decode(reader: ProtoReader): Send {
          var transaction: BlockchainTransaction? = null
          var to: Address? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> transaction = BlockchainTransaction.ADAPTER.decode(reader)
              2 -> to = Address.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Send(
            transaction = transaction,
            to = to,
            unknownFields = unknownFields
          )
        }

        // Both children are redacted by their adapters and the unknown bytes are removed.
        override fun redact(`value`: Send): Send = value.copy(
          transaction = value.transaction?.let(BlockchainTransaction.ADAPTER::redact),
          to = value.to?.let(Address.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 25: a hash plus two TokenWithAmount values, token_out at tag 2 and
   * token_in at tag 3. It has no BlockchainTransaction wrapper.
   */
  class Swap(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.crypto.v1.Hash#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val hash: Hash? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tokenOut",
      schemaIndex = 1,
    )
    val token_out: TokenWithAmount? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "tokenIn",
      schemaIndex = 2,
    )
    val token_in: TokenWithAmount? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<Swap, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * token_out and token_in are compared separately, so swapping the two values makes the
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Swap) return false
      if (unknownFields != other.unknownFields) return false
      if (hash != other.hash) return false
      if (token_out != other.token_out) return false
      if (token_in != other.token_in) return false
      return true
    }

    /**
     * Example: unknownFields hash 1, a null hash, token_out hash 2 and token_in hash 3 give
     * ((1*37+0)*37+2)*37+3 = 50730.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hash?.hashCode() ?: 0)
        result = result * 37 + (token_out?.hashCode() ?: 0)
        result = result * 37 + (token_in?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Fields print in tag order and only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (hash != null) result += """hash=$hash"""
      if (token_out != null) result += """token_out=$token_out"""
      if (token_in != null) result += """token_in=$token_in"""
      return result.joinToString(prefix = "Swap{", separator = ", ", postfix = "}")
    }

    fun copy(
      hash: Hash? = this.hash,
      token_out: TokenWithAmount? = this.token_out,
      token_in: TokenWithAmount? = this.token_in,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): Swap = Swap(hash, token_out, token_in, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Swap> = object : ProtoAdapter<Swap>(
        FieldEncoding.LENGTH_DELIMITED, 
        Swap::class, 
        "type.googleapis.com/history.v1.RichHistory.Swap", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Both token fields use TokenWithAmount.ADAPTER, so only the tag, 2 or 3, tells them apart
        // on the wire. Swapping the tags would swap their meanings when read.
        override fun encodedSize(`value`: Swap): Int {
          var size = value.unknownFields.size
          if (value.hash != null) size += Hash.ADAPTER.encodedSizeWithTag(1, value.hash)
          if (value.token_out != null) size +=
              TokenWithAmount.ADAPTER.encodedSizeWithTag(2, value.token_out)
          if (value.token_in != null) size +=
              TokenWithAmount.ADAPTER.encodedSizeWithTag(3, value.token_in)
          return size
        }

        // Writes hash, token_out and token_in in tag order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Swap) {
          if (value.hash != null) Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
          if (value.token_out != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2,
              value.token_out)
          if (value.token_in != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 3,
              value.token_in)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward order backward, token_in before token_out, so the final buffer reads 1,
        // 2, 3 and then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Swap) {
          writer.writeBytes(value.unknownFields)
          if (value.token_in != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 3,
              value.token_in)
          if (value.token_out != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2,
              value.token_out)
          if (value.hash != null) Hash.ADAPTER.encodeWithTag(writer, 1, value.hash)
        }

        // A record that holds only tag 3 yields a Swap with token_in set and token_out null.
        override fun decode(reader: ProtoReader): Swap {
          var hash: Hash? = null
          var token_out: TokenWithAmount? = null
          var token_in: TokenWithAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hash = Hash.ADAPTER.decode(reader)
              2 -> token_out = TokenWithAmount.ADAPTER.decode(reader)
              3 -> token_in = TokenWithAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Swap(
            hash = hash,
            token_out = token_out,
            token_in = token_in,
            unknownFields = unknownFields
          )
        }

        // Each of the three children, when present, is redacted by its own adapter, and the
        // unknown bytes are cleared.
        override fun redact(`value`: Swap): Swap = value.copy(
          hash = value.hash?.let(Hash.ADAPTER::redact),
          token_out = value.token_out?.let(TokenWithAmount.ADAPTER::redact),
          token_in = value.token_in?.let(TokenWithAmount.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry payload under tag 27: a transaction at tag 1, an exchange name string at tag 2 and a
   * deposit Address at tag 3.
   */
  class WithdrawToExchange(
    @field:WireField(
      tag = 1,
      adapter = "com.opera.ls.rpc.history.v1.RichHistory${'$'}BlockchainTransaction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val transaction: BlockchainTransaction? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val exchange: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.opera.ls.rpc.crypto.v1.Address#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "depositAddress",
      schemaIndex = 2,
    )
    val deposit_address: Address? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
  ) : Message<WithdrawToExchange, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * exchange compares as a string, so an empty name and an unset one are equal, and both decode
     * the same way.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WithdrawToExchange) return false
      if (unknownFields != other.unknownFields) return false
      if (transaction != other.transaction) return false
      if (exchange != other.exchange) return false
      if (deposit_address != other.deposit_address) return false
      return true
    }

    /**
     * Example: unknownFields hash 1, transaction hash 2, exchange hash 3 and a null
     * deposit_address give ((1*37+2)*37+3)*37+0 = 53502.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (transaction?.hashCode() ?: 0)
        result = result * 37 + exchange.hashCode()
        result = result * 37 + (deposit_address?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * exchange always prints through sanitize, while transaction and deposit_address appear only
     * when set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (transaction != null) result += """transaction=$transaction"""
      result += """exchange=${sanitize(exchange)}"""
      if (deposit_address != null) result += """deposit_address=$deposit_address"""
      return result.joinToString(prefix = "WithdrawToExchange{", separator = ", ", postfix = "}")
    }

    fun copy(
      transaction: BlockchainTransaction? = this.transaction,
      exchange: String = this.exchange,
      deposit_address: Address? = this.deposit_address,
      unknownFields: UnknownFieldSet = this.unknownFields,
    ): WithdrawToExchange = WithdrawToExchange(transaction, exchange, deposit_address, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<WithdrawToExchange> = object : ProtoAdapter<WithdrawToExchange>(
        FieldEncoding.LENGTH_DELIMITED, 
        WithdrawToExchange::class, 
        "type.googleapis.com/history.v1.RichHistory.WithdrawToExchange", 
        PROTO_3, 
        null, 
        "history_v1.proto"
      ) {
        // Mixes the two default rules used in this file: null for the message fields and the empty
        // string for exchange.
        override fun encodedSize(`value`: WithdrawToExchange): Int {
          var size = value.unknownFields.size
          if (value.transaction != null) size +=
              BlockchainTransaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
          if (value.exchange != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.exchange)
          if (value.deposit_address != null) size += Address.ADAPTER.encodedSizeWithTag(3,
              value.deposit_address)
          return size
        }

        // Writes the tags in order 1 to 3, skipping null messages and an empty exchange, then
        // appends the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: WithdrawToExchange) {
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
          if (value.exchange != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange)
          if (value.deposit_address != null) Address.ADAPTER.encodeWithTag(writer, 3,
              value.deposit_address)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward steps, with deposit_address first and transaction last, before
        // the writer is read front to back.
        override fun encode(writer: ReverseProtoWriter, `value`: WithdrawToExchange) {
          writer.writeBytes(value.unknownFields)
          if (value.deposit_address != null) Address.ADAPTER.encodeWithTag(writer, 3,
              value.deposit_address)
          if (value.exchange != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange)
          if (value.transaction != null) BlockchainTransaction.ADAPTER.encodeWithTag(writer, 1,
              value.transaction)
        }

        // exchange starts empty and transaction and deposit_address start null, so a bare record
        // decodes to all defaults.
        override fun decode(reader: ProtoReader): WithdrawToExchange {
          var transaction: BlockchainTransaction? = null
          var exchange: String = ""
          var deposit_address: Address? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> transaction = BlockchainTransaction.ADAPTER.decode(reader)
              2 -> exchange = ProtoAdapter.STRING.decode(reader)
              3 -> deposit_address = Address.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return WithdrawToExchange(
            transaction = transaction,
            exchange = exchange,
            deposit_address = deposit_address,
            unknownFields = unknownFields
          )
        }

        // exchange is kept as is. transaction and deposit_address are redacted through their
        // adapters, and the unknown bytes are dropped.
        override fun redact(`value`: WithdrawToExchange): WithdrawToExchange = value.copy(
          transaction = value.transaction?.let(BlockchainTransaction.ADAPTER::redact),
          deposit_address = value.deposit_address?.let(Address.ADAPTER::redact),
          unknownFields = UnknownFieldSet.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the outer adapter, the entry point for turning a whole history into bytes and back, plus
   * the serialization id.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RichHistory> = object : ProtoAdapter<RichHistory>(
      FieldEncoding.LENGTH_DELIMITED, 
      RichHistory::class, 
      "type.googleapis.com/history.v1.RichHistory", 
      PROTO_3, 
      null, 
      "history_v1.proto"
    ) {
      // asRepeated() turns the Entry adapter into one for the whole list, sizing one tagged record
      // per element; an empty list adds nothing. Example: two entries whose bodies are 20 and 30
      // bytes add 1+1+20 and 1+1+30 bytes of tag, length and body, 54 in all.
      override fun encodedSize(`value`: RichHistory): Int {
        var size = value.unknownFields.size
        size += Entry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entries)
        return size
      }

      // Writes every entry in list order under tag 1, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: RichHistory) {
        Entry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go into the reverse writer first so that they end up after the entries,
      // as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RichHistory) {
        writer.writeBytes(value.unknownFields)
        Entry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
      }

      // Starts from a fresh mutable list and appends each tag-1 record in order, and the
      // constructor then stores it through immutableCopyOf. Zero entries on the wire give an empty
      // list, never null.
      override fun decode(reader: ProtoReader): RichHistory {
        val entries = mutableListOf<Entry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An entry that breaks the one-of rule throws here, which aborts decoding of the whole
            // history rather than skipping that entry.
            1 -> entries.add(Entry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RichHistory(
          entries = entries,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Entry.ADAPTER's redact to each entry in order and keeps the list
      // length. The history's own unknown bytes are dropped.
      override fun redact(`value`: RichHistory): RichHistory = value.copy(
        entries = value.entries.redactElements(Entry.ADAPTER),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }

    /**
     * Serialization id of the outer message, fixed at 0L.
     */
    private const val serialVersionUID: Long = 0L
  }
}
