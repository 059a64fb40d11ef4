/*
 * Describes one offer as a proto3 message and converts it to and from the Protocol Buffers wire
 * format through the companion ADAPTER. An offer carries a provider, a token with amount, a url,
 * an expiry time, an estimated duration, badges, a ranking and a cashback flag. Nested messages
 * are sized, written, read and redacted by their own adapters, while this adapter decides which
 * fields to omit and in what order tags appear. decode builds a mutable badge list and unknown
 * field bytes, which the constructor then stores. Both encoders write those bytes back, so
 * unrecognized fields survive a round trip.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.opera.ls.rpc.base.v1.Duration
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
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
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Message-typed fields are nullable, with null as the unset value, while url and cashback use the
 * proto3 defaults of the empty string and false. The badges parameter is not stored directly; it
 * feeds the property declared in the class body.
 */
public class Offer(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Provider#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val provider: Provider? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.crypto.v1.TokenWithAmount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val token: TokenWithAmount? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "offerExpirationTime",
    schemaIndex = 3,
  )
  @JvmField
  public val offer_expiration_time: Timestamp? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.base.v1.Duration#ADAPTER",
    jsonName = "transactionEstimation",
    schemaIndex = 4,
  )
  @JvmField
  public val transaction_estimation: Duration? = null,
  badges: List<Badge> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Ranking#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  @JvmField
  public val ranking: Ranking? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  @JvmField
  public val cashback: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Offer, Nothing>(ADAPTER, unknownFields) {
  // Tag 6 sits outside the constructor because the repeated field needs its own body property.
  // schemaIndex 5 still places it between transaction_estimation and ranking.
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.cash_in_ramp.v1.Badge#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // Stored through immutableCopyOf with the field name, so the message holds an immutable list
  // even when decode passes in its mutable one.
  @JvmField
  public val badges: List<Badge> = immutableCopyOf("badges", badges)

  // Badges are passed back through the constructor, so a copied offer goes through the same
  // immutableCopyOf step as a new one.
  public fun copy(
    provider: Provider? = this.provider,
    token: TokenWithAmount? = this.token,
    url: String = this.url,
    offer_expiration_time: Timestamp? = this.offer_expiration_time,
    transaction_estimation: Duration? = this.transaction_estimation,
    badges: List<Badge> = this.badges,
    ranking: Ranking? = this.ranking,
    cashback: Boolean = this.cashback,
    unknownFields: ByteString = this.unknownFields,
  ): Offer = Offer(provider, token, url, offer_expiration_time, transaction_estimation, badges,
      ranking, cashback, unknownFields)

  // Every field is compared, plus the unknown bytes. Badges compare as lists, so both their order
  // and any duplicates matter.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Offer) return false
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    if (token != other.token) return false
    if (url != other.url) return false
    if (offer_expiration_time != other.offer_expiration_time) return false
    if (transaction_estimation != other.transaction_estimation) return false
    if (badges != other.badges) return false
    if (ranking != other.ranking) return false
    if (cashback != other.cashback) return false
    return true
  }

  // Cached in the base class, where 0 means not computed. Each null message field contributes 0,
  // so a null ranking folds in as result * 37 + 0. The terms follow declaration order, and badges
  // hash as a whole list.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (provider?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + url.hashCode()
      result = result * 37 + (offer_expiration_time?.hashCode() ?: 0)
      result = result * 37 + (transaction_estimation?.hashCode() ?: 0)
      result = result * 37 + badges.hashCode()
      result = result * 37 + (ranking?.hashCode() ?: 0)
      result = result * 37 + cashback.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null message fields and an empty badge list are left out of the text. url and cashback always
  // appear, so even the shortest output still names both.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (provider != null) result += """provider=$provider"""
    if (token != null) result += """token=$token"""
    result += """url=${sanitize(url)}"""
    if (offer_expiration_time != null) result += """offer_expiration_time=$offer_expiration_time"""
    if (transaction_estimation != null) result +=
        """transaction_estimation=$transaction_estimation"""
    if (badges.isNotEmpty()) result += """badges=$badges"""
    if (ranking != null) result += """ranking=$ranking"""
    result += """cashback=$cashback"""
    return result.joinToString(prefix = "Offer{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Offer> = object : ProtoAdapter<Offer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Offer::class, 
      "type.googleapis.com/cash_in_ramp.v1.Offer", 
      Syntax.PROTO_3, 
      null, 
      "ramp_v1.proto"
    ) {
      // Each term mirrors a branch of encode, so the computed size matches the bytes actually
      // written.
      override fun encodedSize(`value`: Offer): Int {
        var size = value.unknownFields.size
        if (value.provider != null) size += Provider.ADAPTER.encodedSizeWithTag(1, value.provider)
        if (value.token != null) size += TokenWithAmount.ADAPTER.encodedSizeWithTag(2, value.token)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.offer_expiration_time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(4,
            value.offer_expiration_time)
        // Tag 5 carries no identity label, so it is passed to the adapter without the null check
        // the other message fields get. An unset duration is left to the adapter's tagged call.
        size += Duration.ADAPTER.encodedSizeWithTag(5, value.transaction_estimation)
        // The repeated adapter adds one tagged entry per badge, and an empty list adds nothing.
        size += Badge.ADAPTER.asRepeated().encodedSizeWithTag(6, value.badges)
        if (value.ranking != null) size += Ranking.ADAPTER.encodedSizeWithTag(7, value.ranking)
        // A false flag is the proto3 default and is left out, so only true costs bytes.
        if (value.cashback != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.cashback)
        return size
      }

      // Fields go out in ascending tag order, each skipped when at its default, with tags 5 and 6
      // handled as in encodedSize. The unknown bytes kept from decoding follow last.
      override fun encode(writer: ProtoWriter, `value`: Offer) {
        if (value.provider != null) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
        if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.offer_expiration_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 4,
            value.offer_expiration_time)
        Duration.ADAPTER.encodeWithTag(writer, 5, value.transaction_estimation)
        Badge.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.badges)
        if (value.ranking != null) Ranking.ADAPTER.encodeWithTag(writer, 7, value.ranking)
        if (value.cashback != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.cashback)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors encode in reverse: unknown bytes first, then tags from 8 down to 1. The reverse
      // writer places each write before the previous one, so the result has the same byte order as
      // the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: Offer) {
        writer.writeBytes(value.unknownFields)
        if (value.cashback != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.cashback)
        if (value.ranking != null) Ranking.ADAPTER.encodeWithTag(writer, 7, value.ranking)
        Badge.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.badges)
        Duration.ADAPTER.encodeWithTag(writer, 5, value.transaction_estimation)
        if (value.offer_expiration_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 4,
            value.offer_expiration_time)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.token != null) TokenWithAmount.ADAPTER.encodeWithTag(writer, 2, value.token)
        if (value.provider != null) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
      }

      // Message and scalar fields keep the last value seen if their tag repeats. Each tag 6
      // occurrence appends one badge, so badges keep their wire order. Tags outside 1 to 8 go to
      // readUnknownField and come back as the unknownFields bytes.
      override fun decode(reader: ProtoReader): Offer {
        var provider: Provider? = null
        var token: TokenWithAmount? = null
        var url: String = ""
        var offer_expiration_time: Timestamp? = null
        var transaction_estimation: Duration? = null
        val badges = mutableListOf<Badge>()
        var ranking: Ranking? = null
        var cashback: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> provider = Provider.ADAPTER.decode(reader)
            2 -> token = TokenWithAmount.ADAPTER.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> offer_expiration_time = Timestamp.ADAPTER.decode(reader)
            5 -> transaction_estimation = Duration.ADAPTER.decode(reader)
            6 -> badges.add(Badge.ADAPTER.decode(reader))
            7 -> ranking = Ranking.ADAPTER.decode(reader)
            8 -> cashback = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Offer(
          provider = provider,
          token = token,
          url = url,
          offer_expiration_time = offer_expiration_time,
          transaction_estimation = transaction_estimation,
          badges = badges,
          ranking = ranking,
          cashback = cashback,
          unknownFields = unknownFields
        )
      }

      // Each nested message is replaced by its own adapter's redacted form, and every badge is
      // redacted through Badge.ADAPTER. url and cashback are kept unchanged, and the unknown bytes
      // are dropped.
      override fun redact(`value`: Offer): Offer = value.copy(
        provider = value.provider?.let(Provider.ADAPTER::redact),
        token = value.token?.let(TokenWithAmount.ADAPTER::redact),
        offer_expiration_time = value.offer_expiration_time?.let(Timestamp.ADAPTER::redact),
        transaction_estimation = value.transaction_estimation?.let(Duration.ADAPTER::redact),
        badges = value.badges.redactElements(Badge.ADAPTER),
        ranking = value.ranking?.let(Ranking.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
