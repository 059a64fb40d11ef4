/*
 * Converts AppDataProto to and from the protobuf wire format under proto3 rules. A scalar equal to
 * false, 0 or the empty string, or a null nested message, is never written, and decode restores
 * exactly those defaults when a tag is missing. encodedSize, the forward encode and the reverse
 * encode test the same conditions with the same tag numbers 1 to 16, and they must stay in step,
 * since a parent message writes this size as the length prefix ahead of a forward-encoded body.
 * Nested UtmData and AppsflyerDataProto values go to their own ADAPTERs, and unrecognized tags
 * survive a round trip through unknownFields.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Constructor arguments pass straight to ProtoAdapter; AppDataProto.ADAPTER is the instance the
 * rest of the code uses.
 */
class AppDataProtoAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: AppDataProto?,
  sourceFile: String?
) : ProtoAdapter<AppDataProto>(
  encoding, 
  type, 
  typeUrl, 
  syntax, 
  identity, 
  sourceFile
) {
  /**
   * Sums the unknownFields bytes and the tagged size of each non-default field. For example, with
   * only hide_add_cash_promotion true the size is 2 bytes: one key byte and one value byte.
   * did_read_install_referrer true needs 3, because tag 16 encodes to a two-byte varint key.
   */
  public override fun encodedSize(`value`: AppDataProto): Int {
    var size = value.unknownFields.size
    // Comparing with != false skips false, the proto3 default, so an all-false message with no
    // unknown fields has size 0.
    if (value.hide_add_cash_promotion != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hide_add_cash_promotion)
    }
    // An empty referrer is treated as unset and is neither sized nor written, so it decodes back
    // as an empty string.
    if (value.referrer != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referrer)
    }
    // For nested messages the tagged size already includes the length prefix of the embedded
    // message.
    if (value.utm_data != null) {
      size += UtmData.ADAPTER.encodedSizeWithTag(3, value.utm_data)
    }
    if (value.has_sent_transaction != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_sent_transaction)
    }
    if (value.has_shown_add_to_home_screen != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_shown_add_to_home_screen)
    }
    if (value.has_shown_home_screen != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_shown_home_screen)
    }
    if (value.has_shown_stablecoin_information_screen != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.has_shown_stablecoin_information_screen)
    }
    // INT64 uses plain varints, so a negative value such as -1 costs 10 bytes plus the key, while
    // 0 costs nothing because it is skipped.
    if (value.last_displayed_whats_new_version != 0L) {
      size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.last_displayed_whats_new_version)
    }
    if (value.latest_utm_data != null) {
      size += UtmData.ADAPTER.encodedSizeWithTag(9, value.latest_utm_data)
    }
    if (value.accepted_privacy_policy_version != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.accepted_privacy_policy_version)
    }
    if (value.accepted_wallet_or_exchange_terms != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.accepted_wallet_or_exchange_terms)
    }
    if (value.in_app_review_shown_timestamp_ms != 0L) {
      size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.in_app_review_shown_timestamp_ms)
    }
    if (value.has_shown_stealth_onboarding != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.has_shown_stealth_onboarding)
    }
    if (value.appsflyer_data != null) {
      size += AppsflyerDataProto.ADAPTER.encodedSizeWithTag(14, value.appsflyer_data)
    }
    if (value.app_install_time != 0L) {
      size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.app_install_time)
    }
    if (value.did_read_install_referrer != false) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.did_read_install_referrer)
    }
    return size
  }

  /**
   * Writes fields in ascending tag order and appends unknownFields last. Each guard matches the
   * one in encodedSize, so the bytes written equal the size reported.
   */
  public override fun encode(writer: ProtoWriter, `value`: AppDataProto) {
    if (value.hide_add_cash_promotion != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hide_add_cash_promotion)
    }
    if (value.referrer != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
    }
    if (value.utm_data != null) {
      UtmData.ADAPTER.encodeWithTag(writer, 3, value.utm_data)
    }
    if (value.has_sent_transaction != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_sent_transaction)
    }
    if (value.has_shown_add_to_home_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_shown_add_to_home_screen)
    }
    if (value.has_shown_home_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_shown_home_screen)
    }
    if (value.has_shown_stablecoin_information_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_shown_stablecoin_information_screen)
    }
    if (value.last_displayed_whats_new_version != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.last_displayed_whats_new_version)
    }
    if (value.latest_utm_data != null) {
      UtmData.ADAPTER.encodeWithTag(writer, 9, value.latest_utm_data)
    }
    if (value.accepted_privacy_policy_version != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.accepted_privacy_policy_version)
    }
    if (value.accepted_wallet_or_exchange_terms != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.accepted_wallet_or_exchange_terms)
    }
    if (value.in_app_review_shown_timestamp_ms != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.in_app_review_shown_timestamp_ms)
    }
    if (value.has_shown_stealth_onboarding != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.has_shown_stealth_onboarding)
    }
    if (value.appsflyer_data != null) {
      AppsflyerDataProto.ADAPTER.encodeWithTag(writer, 14, value.appsflyer_data)
    }
    if (value.app_install_time != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.app_install_time)
    }
    if (value.did_read_install_referrer != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.did_read_install_referrer)
    }
    // Unknown fields go after all known ones. They are therefore kept through a decode-encode
    // round trip, though their position relative to known tags may differ from the input.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so this writes unknownFields first and then
   * fields 16 down to 1. The finished bytes therefore read in the same order as the forward
   * encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: AppDataProto) {
    writer.writeBytes(value.unknownFields)
    if (value.did_read_install_referrer != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.did_read_install_referrer)
    }
    if (value.app_install_time != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.app_install_time)
    }
    if (value.appsflyer_data != null) {
      AppsflyerDataProto.ADAPTER.encodeWithTag(writer, 14, value.appsflyer_data)
    }
    if (value.has_shown_stealth_onboarding != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.has_shown_stealth_onboarding)
    }
    if (value.in_app_review_shown_timestamp_ms != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.in_app_review_shown_timestamp_ms)
    }
    if (value.accepted_wallet_or_exchange_terms != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.accepted_wallet_or_exchange_terms)
    }
    if (value.accepted_privacy_policy_version != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.accepted_privacy_policy_version)
    }
    if (value.latest_utm_data != null) {
      UtmData.ADAPTER.encodeWithTag(writer, 9, value.latest_utm_data)
    }
    if (value.last_displayed_whats_new_version != 0L) {
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.last_displayed_whats_new_version)
    }
    if (value.has_shown_stablecoin_information_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_shown_stablecoin_information_screen)
    }
    if (value.has_shown_home_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_shown_home_screen)
    }
    if (value.has_shown_add_to_home_screen != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_shown_add_to_home_screen)
    }
    if (value.has_sent_transaction != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_sent_transaction)
    }
    if (value.utm_data != null) {
      UtmData.ADAPTER.encodeWithTag(writer, 3, value.utm_data)
    }
    if (value.referrer != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
    }
    if (value.hide_add_cash_promotion != false) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hide_add_cash_promotion)
    }
  }

  /**
   * Starts every field at its proto3 default, then assigns whichever tags appear. An empty input
   * yields an all-default message with empty unknownFields.
   */
  public override fun decode(reader: ProtoReader): AppDataProto {
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
    // this message's bounds and collect the skipped fields.
    val token = reader.beginMessage()
    var hideAddCashPromotion: Boolean = false
    var referrer: String = ""
    var utmData: UtmData? = null
    var hasSentTransaction: Boolean = false
    var hasShownAddToHomeScreen: Boolean = false
    var hasShownHomeScreen: Boolean = false
    var hasShownStablecoinInformationScreen: Boolean = false
    var lastDisplayedWhatsNewVersion: Long = 0L
    var latestUtmData: UtmData? = null
    var acceptedPrivacyPolicyVersion: Int = 0
    var acceptedWalletOrExchangeTerms: Boolean = false
    var inAppReviewShownTimestampMs: Long = 0L
    var hasShownStealthOnboarding: Boolean = false
    var appsFlyerData: AppsflyerDataProto? = null
    var appInstallTime: Long = 0L
    var didReadInstallReferrer: Boolean = false
    // nextTag returns -1 at the end of the message, which breaks the loop. Any other unmodelled
    // tag is kept by readUnknownField. If a tag repeats, the later value replaces the earlier one,
    // nested messages included.
    while(true) {
      val tag = reader.nextTag()
      when(tag) {
        1 -> hideAddCashPromotion = ProtoAdapter.BOOL.decode(reader)
        2 -> referrer = ProtoAdapter.STRING.decode(reader)
        3 -> utmData = UtmData.ADAPTER.decode(reader)
        4 -> hasSentTransaction = ProtoAdapter.BOOL.decode(reader)
        5 -> hasShownAddToHomeScreen = ProtoAdapter.BOOL.decode(reader)
        6 -> hasShownHomeScreen = ProtoAdapter.BOOL.decode(reader)
        7 -> hasShownStablecoinInformationScreen = ProtoAdapter.BOOL.decode(reader)
        8 -> lastDisplayedWhatsNewVersion = ProtoAdapter.INT64.decode(reader)
        9 -> latestUtmData = UtmData.ADAPTER.decode(reader)
        10 -> acceptedPrivacyPolicyVersion = ProtoAdapter.INT32.decode(reader)
        11 -> acceptedWalletOrExchangeTerms = ProtoAdapter.BOOL.decode(reader)
        12 -> inAppReviewShownTimestampMs = ProtoAdapter.INT64.decode(reader)
        13 -> hasShownStealthOnboarding = ProtoAdapter.BOOL.decode(reader)
        14 -> appsFlyerData = AppsflyerDataProto.ADAPTER.decode(reader)
        15 -> appInstallTime = ProtoAdapter.INT64.decode(reader)
        16 -> didReadInstallReferrer = ProtoAdapter.BOOL.decode(reader)
        -1 -> break
        else -> reader.readUnknownField(tag)
      }
    }
    // Must run after the loop has consumed every tag, since it returns the raw bytes of all
    // unrecognized fields seen in this message.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    // Arguments are positional in AppDataProto's constructor order, so each local must sit in the
    // slot of the field it was decoded for.
    return AppDataProto(
      hideAddCashPromotion,
      referrer,
      utmData,
      hasSentTransaction,
      hasShownAddToHomeScreen,
      hasShownHomeScreen,
      hasShownStablecoinInformationScreen,
      lastDisplayedWhatsNewVersion,
      latestUtmData,
      acceptedPrivacyPolicyVersion,
      acceptedWalletOrExchangeTerms,
      inAppReviewShownTimestampMs,
      hasShownStealthOnboarding,
      appsFlyerData,
      appInstallTime,
      didReadInstallReferrer,
      unknownFields
    )
  }

  // Redacts the nested messages and drops the unknown fields.
  public override fun redact(`value`: AppDataProto): AppDataProto = value.copy(
    utm_data = value.utm_data?.let<UtmData, UtmData>(UtmData.ADAPTER::redact), 
    latest_utm_data = value.latest_utm_data?.let<UtmData, UtmData>(UtmData.ADAPTER::redact), 
    appsflyer_data = value.appsflyer_data?.let<AppsflyerDataProto, AppsflyerDataProto>(AppsflyerDataProto.ADAPTER::redact), 
    unknownFields = ByteString.EMPTY
  )
}
