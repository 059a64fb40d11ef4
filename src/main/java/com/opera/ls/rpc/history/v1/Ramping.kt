/*
 * Holds one on-ramp or off-ramp history record as an immutable protobuf message and converts it to
 * and from the proto3 wire format. Decoding goes through ADAPTER.decode, which builds a Ramping;
 * encoding and size calculation go back through the same ADAPTER. The nested Status and Type enums
 * each carry their own adapter, which the message adapter calls for tags 1 and 2. The hash, token
 * amount, fiat amount and timestamp types handle their own bytes through their adapters. Bytes for
 * tags the decoder does not know are kept in unknownFields and written back out on encode.
 */
package com.opera.ls.rpc.history.v1

import okio.ByteString as UnknownFieldSet
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.Hash
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

/**
 * Every property has a default equal to its proto3 default, so Ramping() is a valid empty record.
 * An absent field and a field set to its default, such as STATUS_UNSPECIFIED or an empty
 * provider_name, encode to the same bytes.
 */
class Ramping(
    @field:WireField(
        tag = 1,
        adapter = "com.opera.ls.rpc.history.v1.Ramping${'$'}Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.opera.ls.rpc.history.v1.Ramping${'$'}Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: Type = Type.TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.opera.ls.rpc.crypto.v1.Hash#ADAPTER",
        jsonName = "transactionHash",
        schemaIndex = 2,
    )
    val transaction_hash: Hash? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
        jsonName = "tokenAmount",
        schemaIndex = 3,
    )
    val token_amount: TokenWithAmount? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
        jsonName = "fiatAmount",
        schemaIndex = 4,
    )
    val fiat_amount: Money? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "providerName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val provider_name: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val time: Timestamp? = null,
    unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY,
) : Message<Ramping, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin callers and always throws AssertionError, so call copy to get a changed
    // instance.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ramping) return false
        // Unknown fields are compared too, so two records with equal known fields but different
        // retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (transaction_hash != other.transaction_hash) return false
        if (token_amount != other.token_amount) return false
        if (fiat_amount != other.fiat_amount) return false
        if (provider_name != other.provider_name) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message; 0 means not computed yet
        var result = super.hashCode
        // Zero is the "not cached" marker, so a record whose hash really comes out as 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order matters:
            // with values 1 then 2 the result is 1*37+2 = 39, while 2 then 1 gives 75.
            result = result * 37 + status.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (transaction_hash?.hashCode() ?: 0)
            result = result * 37 + (token_amount?.hashCode() ?: 0)
            result = result * 37 + (fiat_amount?.hashCode() ?: 0)
            result = result * 37 + provider_name.hashCode()
            result = result * 37 + (time?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Status, type and provider_name are always listed, while the nullable fields appear only when
    // set. For example, the output could be Ramping{status=STATUS_STARTED, type=TYPE_ON_RAMP,
    // provider_name=...}.
    override fun toString(): String {
        val result = ArrayList<String>()
        result += """status=$status"""
        result += """type=$type"""
        if (transaction_hash != null) result += """transaction_hash=$transaction_hash"""
        if (token_amount != null) result += """token_amount=$token_amount"""
        if (fiat_amount != null) result += """fiat_amount=$fiat_amount"""
        // The provider name is passed through sanitize instead of being inserted raw.
        result += """provider_name=${sanitize(provider_name)}"""
        if (time != null) result += """time=$time"""
        return result.joinToString(prefix = "Ramping{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value, unknownFields included. So copy(status =
    // Status.STATUS_SUCCEEDED) changes only the status.
    fun copy(
        status: Status = this.status,
        type: Type = this.type,
        transaction_hash: Hash? = this.transaction_hash,
        token_amount: TokenWithAmount? = this.token_amount,
        fiat_amount: Money? = this.fiat_amount,
        provider_name: String = this.provider_name,
        time: Timestamp? = this.time,
        unknownFields: UnknownFieldSet = this.unknownFields,
    ): Ramping = Ramping(status, type, transaction_hash, token_amount, fiat_amount, provider_name, time,
        unknownFields)

    // Wire numbers 0 to 5 map to these constants. Value 0 is the proto3 default, and the encoder
    // leaves it off the wire.
    enum class Status(
        override val value: Int,
    ) : WireEnum {
        STATUS_UNSPECIFIED(0),
        STATUS_STARTED(1),
        STATUS_ONGOING(2),
        STATUS_FAILED(3),
        STATUS_CANCELLED(4),
        STATUS_SUCCEEDED(5),
        ;

        companion object {
            /**
             * Passes STATUS_UNSPECIFIED as the identity value and maps numbers through fromValue.
             * A number with no constant makes decoding throw EnumConstantNotFoundException, which
             * Ramping's decoder catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Status> =
                object : EnumAdapter<Status>(
                    Status::class, Syntax.PROTO_3, STATUS_UNSPECIFIED,
                ) {
                    override fun fromValue(value: Int): Status? = Status.fromValue(value)
                }

            /**
             * Returns null for any number outside 0..5; for example, 6 gives null.
             */
            @JvmStatic
            fun fromValue(value: Int): Status? =
                when (value) {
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

    // Same scheme as Status: 0 is the default, and 1 and 2 tell the two directions apart.
    enum class Type(
        override val value: Int,
    ) : WireEnum {
        TYPE_UNSPECIFIED(0),
        TYPE_ON_RAMP(1),
        TYPE_OFF_RAMP(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Type> =
                object : EnumAdapter<Type>(
                    Type::class, Syntax.PROTO_3, TYPE_UNSPECIFIED,
                ) {
                    override fun fromValue(value: Int): Type? = Type.fromValue(value)
                }

            /**
             * Returns null for any number other than 0, 1 or 2.
             */
            @JvmStatic
            fun fromValue(value: Int): Type? =
                when (value) {
                    0 -> TYPE_UNSPECIFIED
                    1 -> TYPE_ON_RAMP
                    2 -> TYPE_OFF_RAMP
                    else -> null
                }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Ramping> =
            object : ProtoAdapter<Ramping>(
                FieldEncoding.LENGTH_DELIMITED,
                Ramping::class,
                "type.googleapis.com/history.v1.Ramping",
                Syntax.PROTO_3,
                null,
                "history_v1.proto",
            ) {
                // This must count exactly the bytes that encode writes, because the size is used
                // as the length prefix when a Ramping is nested in another message. For example,
                // STATUS_STARTED adds 2 bytes (a one-byte key for tag 1 plus the varint 1), and
                // provider_name "abc" adds 5 (key, length, three bytes).
                override fun encodedSize(`value`: Ramping): Int {
                    var size = value.unknownFields.size
                    if (value.status != Status.STATUS_UNSPECIFIED) {
                        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
                    }
                    if (value.type != Type.TYPE_UNSPECIFIED) {
                        size += Type.ADAPTER.encodedSizeWithTag(2, value.type)
                    }
                    // No null check is needed for tags 3 to 5: Wire's encodedSizeWithTag counts 0
                    // bytes for a null value, and encodeWithTag writes nothing for one.
                    size += Hash.ADAPTER.encodedSizeWithTag(3, value.transaction_hash)
                    size += TokenWithAmount.ADAPTER.encodedSizeWithTag(4, value.token_amount)
                    size += Money.ADAPTER.encodedSizeWithTag(5, value.fiat_amount)
                    // Empty names are skipped to match encode, which also omits the empty string.
                    if (value.provider_name != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.provider_name)
                    }
                    // The timestamp is counted only when present, matching both encode paths.
                    if (value.time != null) {
                        size += Timestamp.ADAPTER.encodedSizeWithTag(7, value.time)
                    }
                    return size
                }

                // Fields are written in ascending tag order, and the retained unknown bytes go
                // last.
                override fun encode(writer: ProtoWriter, `value`: Ramping) {
                    if (value.status != Status.STATUS_UNSPECIFIED) {
                        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
                    }
                    if (value.type != Type.TYPE_UNSPECIFIED) {
                        Type.ADAPTER.encodeWithTag(writer, 2, value.type)
                    }
                    Hash.ADAPTER.encodeWithTag(writer, 3, value.transaction_hash)
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 4, value.token_amount)
                    Money.ADAPTER.encodeWithTag(writer, 5, value.fiat_amount)
                    if (value.provider_name != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.provider_name)
                    }
                    if (value.time != null) {
                        Timestamp.ADAPTER.encodeWithTag(writer, 7, value.time)
                    }
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the fields are written from
                // tag 7 down to 1 and the unknown bytes are written first. The resulting bytes
                // then have the same order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Ramping) {
                    writer.writeBytes(value.unknownFields)
                    if (value.time != null) {
                        Timestamp.ADAPTER.encodeWithTag(writer, 7, value.time)
                    }
                    if (value.provider_name != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.provider_name)
                    }
                    Money.ADAPTER.encodeWithTag(writer, 5, value.fiat_amount)
                    TokenWithAmount.ADAPTER.encodeWithTag(writer, 4, value.token_amount)
                    Hash.ADAPTER.encodeWithTag(writer, 3, value.transaction_hash)
                    if (value.type != Type.TYPE_UNSPECIFIED) {
                        Type.ADAPTER.encodeWithTag(writer, 2, value.type)
                    }
                    if (value.status != Status.STATUS_UNSPECIFIED) {
                        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
                    }
                }

                // Each local starts at its proto3 default, so any tag missing from the input
                // leaves that default in the built record. If a tag appears more than once, the
                // last occurrence replaces the earlier ones.
                override fun decode(reader: ProtoReader): Ramping {
                    var status: Status = Status.STATUS_UNSPECIFIED
                    var type: Type = Type.TYPE_UNSPECIFIED
                    var transaction_hash: Hash? = null
                    var token_amount: TokenWithAmount? = null
                    var fiat_amount: Money? = null
                    var provider_name: String = ""
                    var time: Timestamp? = null
                    // forEachTag collects the bytes of every tag passed to readUnknownField or
                    // addUnknownField. It returns them as the new record's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number with no constant does not fail the decode. The status
                            // keeps its default, and the raw number is stored as an unknown varint
                            // so it is written back out on re-encoding.
                            1 -> try {
                                status = Status.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> try {
                                type = Type.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Nested messages are decoded by their own adapters from the
                            // length-delimited bytes of this tag.
                            3 -> transaction_hash = Hash.ADAPTER.decode(reader)
                            4 -> token_amount = TokenWithAmount.ADAPTER.decode(reader)
                            5 -> fiat_amount = Money.ADAPTER.decode(reader)
                            6 -> provider_name = ProtoAdapter.STRING.decode(reader)
                            7 -> time = Timestamp.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the record from the collected locals only after the whole input has
                    // been read.
                    return Ramping(
                        status = status,
                        type = type,
                        transaction_hash = transaction_hash,
                        token_amount = token_amount,
                        fiat_amount = fiat_amount,
                        provider_name = provider_name,
                        time = time,
                        unknownFields = unknownFields
                    )
                }

                // Status, type and provider_name are kept as they are. Every nested message
                // present is replaced by its own adapter's redacted form, and all retained unknown
                // bytes are dropped.
                override fun redact(`value`: Ramping): Ramping = value.copy(
                    transaction_hash = value.transaction_hash?.let(Hash.ADAPTER::redact),
                    token_amount = value.token_amount?.let(TokenWithAmount.ADAPTER::redact),
                    fiat_amount = value.fiat_amount?.let(Money.ADAPTER::redact),
                    time = value.time?.let(Timestamp.ADAPTER::redact),
                    unknownFields = UnknownFieldSet.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
