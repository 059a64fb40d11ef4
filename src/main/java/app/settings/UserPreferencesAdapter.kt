/*
 * Serializes UserPreferencesProto to and from protobuf wire format through Wire's ProtoAdapter.
 * encodedSize and both encode overloads must apply the same skip rules, because the size feeds
 * length prefixes. Decode rebuilds the message with defaults for absent fields and keeps
 * unrecognized tags as raw bytes, so a later encode writes them back.
 */
package app.settings

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class UserPreferencesAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: UserPreferencesProto?,
  sourceLocation: String?,
) : ProtoAdapter<UserPreferencesProto>(
  fieldEncoding = encoding,
  type = type,
  typeUrl = typeUrl,
  syntax = syntax,
  identity = identity,
  sourceFile = sourceLocation
) {
  /**
   * Sums the tagged sizes of the fields encode writes, plus the preserved unknown bytes. Example:
   * with only use_fiat_currency true, one tag byte plus one value byte gives 2. A three-character
   * fiat code adds tag, length and three bytes, so 5 more.
   */
  public override fun encodedSize(`value`: UserPreferencesProto): Int {
    var size = value.unknownFields.size
    if (value.migrated_from_preferences != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.migrated_from_preferences)
    }
    if (value.use_fiat_currency != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_fiat_currency)
    }
    if (value.fiat_currency_code != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fiat_currency_code)
    }
    if (value.token_currency_code != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.token_currency_code)
    }
    // Field 5 is nullable and has no default check, so an explicit false is still counted, while
    // Wire counts nothing for null.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_empty_pockets)
    if (value.stealth_mode != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.stealth_mode)
    }
    return size
  }

  /**
   * Writes present fields in tag order 1 to 6, skipping false and empty defaults, then appends the
   * unknown bytes last.
   */
  public override fun encode(writer: ProtoWriter, `value`: UserPreferencesProto): Unit {
    if (value.migrated_from_preferences != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.migrated_from_preferences)
    }
    if (value.use_fiat_currency != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_fiat_currency)
    }
    if (value.fiat_currency_code != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fiat_currency_code)
    }
    if (value.token_currency_code != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.token_currency_code)
    }
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_empty_pockets)
    if (value.stealth_mode != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.stealth_mode)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its output from the end, so the order is reversed here: unknown bytes
   * first and tag 1 last, which yields the same final byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: UserPreferencesProto): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.stealth_mode != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.stealth_mode)
    }
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_empty_pockets)
    if (value.token_currency_code != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.token_currency_code)
    }
    if (value.fiat_currency_code != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fiat_currency_code)
    }
    if (value.use_fiat_currency != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_fiat_currency)
    }
    if (value.migrated_from_preferences != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.migrated_from_preferences)
    }
  }

  /**
   * Every field starts at its default and is overwritten per tag read, so when a tag repeats, the
   * last value wins. nextTag returns -1 at the message end.
   */
  public override fun decode(reader: ProtoReader): UserPreferencesProto {
    val beginMessage = reader.beginMessage()
    var migrated_from_preferences: Boolean = false
    var use_fiat_currency: Boolean = false
    var fiat_currency_code: String = ""
    var token_currency_code: String = ""
    // Stays null unless tag 5 appears, so an absent field remains distinct from a stored false.
    var show_empty_pockets: Boolean? = null
    var stealth_mode: Boolean = false
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> migrated_from_preferences =
            ProtoAdapter.BOOL.decode(reader)
        2 -> use_fiat_currency = ProtoAdapter.BOOL.decode(reader)
        3 -> fiat_currency_code = ProtoAdapter.STRING.decode(reader)
        4 -> token_currency_code = ProtoAdapter.STRING.decode(reader)
        5 -> show_empty_pockets = ProtoAdapter.BOOL.decode(reader)
        6 -> stealth_mode = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Returns the bytes of every tag passed to readUnknownField, so they survive a round trip.
    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
    return UserPreferencesProto(
      migrated_from_preferences = migrated_from_preferences,
      use_fiat_currency = use_fiat_currency,
      fiat_currency_code = fiat_currency_code,
      token_currency_code = token_currency_code,
      show_empty_pockets = show_empty_pockets,
      stealth_mode = stealth_mode,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown bytes are dropped, and every known field keeps its value.
   */
  public override fun redact(`value`: UserPreferencesProto): UserPreferencesProto =
      value.copy(unknownFields = ByteString.EMPTY)
}
