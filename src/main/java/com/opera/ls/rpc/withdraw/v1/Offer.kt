/*
 * Defines an immutable proto3 offer message, with provider, amount, url, expiration time,
 * estimated time, badges and ranking, together with the ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Nested values are handed to the ADAPTER of their own type, so an offer's bytes
 * are built by delegating to Provider, Money, Timestamp, Duration, Badge and Ranking. encodedSize
 * and both encoders must apply the same per-field conditions, because the size feeds the length
 * prefix whenever an offer is nested inside another message. Unrecognized tags survive a decode
 * and re-encode through unknownFields.
 */
package com.opera.ls.rpc.withdraw.v1

import com.opera.ls.rpc.base.v1.Duration
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.base.v1.Timestamp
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
import okio.ByteString as UnknownFieldSet

/**
 * Nullable message fields default to null and are left off the wire when null, and url is left off
 * when empty. estimated_time is the only singular field without the OMIT_IDENTITY label. badges
 * arrives as a plain constructor parameter and is copied into the property declared in the body.
 */
public class Offer(
  @field:WireField(
    tag = 1,
    adapter = "com.opera.ls.rpc.withdraw.v1.Provider#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val provider: Provider? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.opera.ls.rpc.base.v1.Money#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val amount: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "offerExpirationTime",
    schemaIndex = 3
  )
  public val offer_expiration_time: Timestamp? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.opera.ls.rpc.base.v1.Duration#ADAPTER",
    jsonName = "estimatedTime",
    schemaIndex = 4
  )
  public val estimated_time: Duration? = null,
  badges: List<Badge> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.opera.ls.rpc.withdraw.v1.Ranking#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val ranking: Ranking? = null,
  unknownFields: UnknownFieldSet = UnknownFieldSet.EMPTY
) : Message<Offer, Nothing>(ADAPTER, unknownFields) {
  /**
   * The tag 6 annotation sits on this body property, which holds the copied list, and not on the
   * constructor parameter. As a repeated message field, each element is written as its own tag 6
   * entry.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.opera.ls.rpc.withdraw.v1.Badge#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5
  )
  /**
   * immutableCopyOf copies the incoming list, so the mutable list built in decode, or a list a
   * caller changes later, is not the one this message exposes.
   */
  public val badges: List<Badge> = immutableCopyOf("badges", badges)

  /**
   * Always throws; use copy to derive a changed offer.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested values are compared through their own equals. badges is compared as a List, so the same
   * badges in a different order make two offers unequal, and differing unknownFields do as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Offer) return false
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    if (amount != other.amount) return false
    if (url != other.url) return false
    if (offer_expiration_time != other.offer_expiration_time) return false
    if (estimated_time != other.estimated_time) return false
    if (badges != other.badges) return false
    if (ranking != other.ranking) return false
    return true
  }

  /**
   * Uses the same lazy caching as other messages, with 0 meaning not computed. Each null field
   * adds 0 before the next multiply by 37, so the result is
   * ((((((u*37+p)*37+a)*37+url)*37+e)*37+d)*37+b)*37+r, with Int overflow wrapping around.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (provider?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + url.hashCode()
      result = result * 37 + (offer_expiration_time?.hashCode() ?: 0)
      result = result * 37 + (estimated_time?.hashCode() ?: 0)
      result = result * 37 + badges.hashCode()
      result = result * 37 + (ranking?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty badges list are skipped, but url is always printed, even when empty.
   * url is the only value passed through sanitize; nested values use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (provider != null) result += """provider=$provider"""
    if (amount != null) result += """amount=$amount"""
    result += """url=${sanitize(url)}"""
    if (offer_expiration_time != null) result += """offer_expiration_time=$offer_expiration_time"""
    if (estimated_time != null) result += """estimated_time=$estimated_time"""
    if (badges.isNotEmpty()) result += """badges=$badges"""
    if (ranking != null) result += """ranking=$ranking"""
    return result.joinToString(prefix = "Offer{", separator = ", ", postfix = "}")
  }

  /**
   * The new instance passes badges back through the constructor, so the list is copied again.
   */
  public fun copy(
    provider: Provider? = this.provider,
    amount: Money? = this.amount,
    url: String = this.url,
    offer_expiration_time: Timestamp? = this.offer_expiration_time,
    estimated_time: Duration? = this.estimated_time,
    badges: List<Badge> = this.badges,
    ranking: Ranking? = this.ranking,
    unknownFields: UnknownFieldSet = this.unknownFields
  ): Offer = Offer(provider, amount, url, offer_expiration_time, estimated_time, badges, ranking,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Offer> = object : ProtoAdapter<Offer>(
      FieldEncoding.LENGTH_DELIMITED, 
      Offer::class, 
      "type.googleapis.com/withdraw.v1.Offer", 
      Syntax.PROTO_3, 
      null, 
      "withdraw_v1.proto"
    ) {
      // Keeps the encode conditions field by field. A badges list of two elements adds two tagged
      // entries, each with its own key byte and length prefix.
      override fun encodedSize(`value`: Offer): Int {
        var size = value.unknownFields.size
        if (value.provider != null) size += Provider.ADAPTER.encodedSizeWithTag(1, value.provider)
        if (value.amount != null) size += Money.ADAPTER.encodedSizeWithTag(2, value.amount)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
        if (value.offer_expiration_time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(4, value.offer_expiration_time)
        // Field 5 goes to the Duration adapter whether or not it is null, which leaves the null
        // case to that adapter.
        size += Duration.ADAPTER.encodedSizeWithTag(5, value.estimated_time)
        size += Badge.ADAPTER.asRepeated().encodedSizeWithTag(6, value.badges)
        if (value.ranking != null) size += Ranking.ADAPTER.encodedSizeWithTag(7, value.ranking)
        return size
      }

      // Fields are written in ascending tag order 1 through 7, followed by the preserved unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: Offer) {
        if (value.provider != null) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
        if (value.amount != null) Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.offer_expiration_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 4, value.offer_expiration_time)
        Duration.ADAPTER.encodeWithTag(writer, 5, value.estimated_time)
        Badge.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.badges)
        if (value.ranking != null) Ranking.ADAPTER.encodeWithTag(writer, 7, value.ranking)
        writer.writeBytes(value.unknownFields)
      }

      // Same steps in reverse order, unknown bytes first and tag 1 last. Because the reverse
      // writer builds back to front, the output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Offer) {
        writer.writeBytes(value.unknownFields)
        if (value.ranking != null) Ranking.ADAPTER.encodeWithTag(writer, 7, value.ranking)
        Badge.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.badges)
        Duration.ADAPTER.encodeWithTag(writer, 5, value.estimated_time)
        if (value.offer_expiration_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 4, value.offer_expiration_time)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
        if (value.amount != null) Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
        if (value.provider != null) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
      }

      // A singular field keeps the last occurrence read, while every tag 6 entry is appended to
      // badges in the order read. Fields that never appear keep their defaults, null or the empty
      // string.
      override fun decode(reader: ProtoReader): Offer {
        var provider: Provider? = null
        var amount: Money? = null
        var url: String = ""
        var offer_expiration_time: Timestamp? = null
        var estimated_time: Duration? = null
        var ranking: Ranking? = null
        val badges = mutableListOf<Badge>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> provider = Provider.ADAPTER.decode(reader)
            2 -> amount = Money.ADAPTER.decode(reader)
            3 -> url = ProtoAdapter.STRING.decode(reader)
            4 -> offer_expiration_time = Timestamp.ADAPTER.decode(reader)
            5 -> estimated_time = Duration.ADAPTER.decode(reader)
            6 -> badges.add(Badge.ADAPTER.decode(reader))
            7 -> ranking = Ranking.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Offer(
          provider = provider,
          amount = amount,
          url = url,
          offer_expiration_time = offer_expiration_time,
          estimated_time = estimated_time,
          badges = badges,
          ranking = ranking,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its adapter's redacted form, and each badge is
      // redacted in turn. url is kept as is, and unknownFields are cleared.
      override fun redact(`value`: Offer): Offer = value.copy(
        provider = value.provider?.let(Provider.ADAPTER::redact),
        amount = value.amount?.let(Money.ADAPTER::redact),
        offer_expiration_time = value.offer_expiration_time?.let(Timestamp.ADAPTER::redact),
        estimated_time = value.estimated_time?.let(Duration.ADAPTER::redact),
        badges = value.badges.redactElements(Badge.ADAPTER),
        ranking = value.ranking?.let(Ranking.ADAPTER::redact),
        unknownFields = UnknownFieldSet.EMPTY
      )
    }
    // Fixed serial version id used by Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
