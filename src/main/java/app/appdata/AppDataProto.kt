/*
 * Models persisted app state as a Wire proto3 message. Immutable public fields mirror the schema,
 * copy builds altered instances, and equals, hashCode and toString cover every field plus the
 * unrecognized bytes kept in unknownFields. Serialization goes through the companion ADAPTER, an
 * AppDataProtoAdapter, which reads and writes these fields by number and skips default values.
 * Nested fields are nullable and absent when unset, while scalars fall back to false, 0 or the
 * empty string. A schema change has to be made here and in the adapter together, keeping field
 * order and numbers aligned.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Parameter order is positional and is relied on by copy and by the adapter's decode, so
 * reordering or inserting a field means changing both call sites. unknownFields holds the encoded
 * bytes of tags this class does not model and is handed to the Message base.
 */
class AppDataProto(
  public val hide_add_cash_promotion: Boolean,
  public val referrer: String,
  public val utm_data: UtmData?,
  public val has_sent_transaction: Boolean,
  public val has_shown_add_to_home_screen: Boolean,
  public val has_shown_home_screen: Boolean,
  public val has_shown_stablecoin_information_screen: Boolean,
  public val last_displayed_whats_new_version: Long,
  public val latest_utm_data: UtmData?,
  public val accepted_privacy_policy_version: Int,
  public val accepted_wallet_or_exchange_terms: Boolean,
  public val in_app_review_shown_timestamp_ms: Long,
  public val has_shown_stealth_onboarding: Boolean,
  public val appsflyer_data: AppsflyerDataProto?,
  public val app_install_time: Long,
  public val did_read_install_referrer: Boolean,
  unknownFields: ByteString,
) : Message<AppDataProto, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new instance with any named argument replaced and every other field, including
   * unknownFields, taken from this one. The adapter's redact uses it to swap nested messages and
   * clear unknownFields.
   */
  public fun copy(
    hide_add_cash_promotion: Boolean = this.hide_add_cash_promotion,
    referrer: String = this.referrer,
    utm_data: UtmData? = this.utm_data,
    has_sent_transaction: Boolean = this.has_sent_transaction,
    has_shown_add_to_home_screen: Boolean = this.has_shown_add_to_home_screen,
    has_shown_home_screen: Boolean = this.has_shown_home_screen,
    has_shown_stablecoin_information_screen: Boolean = this.has_shown_stablecoin_information_screen,
    last_displayed_whats_new_version: Long = this.last_displayed_whats_new_version,
    latest_utm_data: UtmData? = this.latest_utm_data,
    accepted_privacy_policy_version: Int = this.accepted_privacy_policy_version,
    accepted_wallet_or_exchange_terms: Boolean = this.accepted_wallet_or_exchange_terms,
    in_app_review_shown_timestamp_ms: Long = this.in_app_review_shown_timestamp_ms,
    has_shown_stealth_onboarding: Boolean = this.has_shown_stealth_onboarding,
    appsflyer_data: AppsflyerDataProto? = this.appsflyer_data,
    app_install_time: Long = this.app_install_time,
    did_read_install_referrer: Boolean = this.did_read_install_referrer,
    unknownFields: ByteString = this.unknownFields,
  ): AppDataProto = AppDataProto(hide_add_cash_promotion, referrer, utm_data, has_sent_transaction,
      has_shown_add_to_home_screen, has_shown_home_screen, has_shown_stablecoin_information_screen,
      last_displayed_whats_new_version, latest_utm_data, accepted_privacy_policy_version,
      accepted_wallet_or_exchange_terms, in_app_review_shown_timestamp_ms,
      has_shown_stealth_onboarding, appsflyer_data, app_install_time, did_read_install_referrer, unknownFields)

  /**
   * Equality also requires identical unknownFields bytes, so two messages with the same known
   * values but different unrecognized data compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppDataProto) return false
    if (unknownFields != other.unknownFields) return false
    if (hide_add_cash_promotion != other.hide_add_cash_promotion) return false
    if (referrer != other.referrer) return false
    if (utm_data != other.utm_data) return false
    if (has_sent_transaction != other.has_sent_transaction) return false
    if (has_shown_add_to_home_screen != other.has_shown_add_to_home_screen) return false
    if (has_shown_home_screen != other.has_shown_home_screen) return false
    if (has_shown_stablecoin_information_screen != other.has_shown_stablecoin_information_screen) return false
    if (last_displayed_whats_new_version != other.last_displayed_whats_new_version) return false
    if (latest_utm_data != other.latest_utm_data) return false
    if (accepted_privacy_policy_version != other.accepted_privacy_policy_version) return false
    if (accepted_wallet_or_exchange_terms != other.accepted_wallet_or_exchange_terms) return false
    if (in_app_review_shown_timestamp_ms != other.in_app_review_shown_timestamp_ms) return false
    if (has_shown_stealth_onboarding != other.has_shown_stealth_onboarding) return false
    if (appsflyer_data != other.appsflyer_data) return false
    if (app_install_time != other.app_install_time) return false
    if (did_read_install_referrer != other.did_read_install_referrer) return false
    return true
  }

  public override fun hashCode(): Int {
    // Message keeps a cached hash in its hashCode property, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. These vals cannot change, so a
    // cached value stays valid.
    var result = super.hashCode
    if (result == 0) {
      // Folds each field in declaration order with multiplier 37. For example, an unknownFields
      // hash h followed by hide_add_cash_promotion true gives h*37 + 1231. A null nested message
      // adds 0.
      result = unknownFields.hashCode()
      result = result * 37 + hide_add_cash_promotion.hashCode()
      result = result * 37 + referrer.hashCode()
      result = result * 37 + (utm_data?.hashCode() ?: 0)
      result = result * 37 + has_sent_transaction.hashCode()
      result = result * 37 + has_shown_add_to_home_screen.hashCode()
      result = result * 37 + has_shown_home_screen.hashCode()
      result = result * 37 + has_shown_stablecoin_information_screen.hashCode()
      result = result * 37 + last_displayed_whats_new_version.hashCode()
      result = result * 37 + (latest_utm_data?.hashCode() ?: 0)
      result = result * 37 + accepted_privacy_policy_version.hashCode()
      result = result * 37 + accepted_wallet_or_exchange_terms.hashCode()
      result = result * 37 + in_app_review_shown_timestamp_ms.hashCode()
      result = result * 37 + has_shown_stealth_onboarding.hashCode()
      result = result * 37 + (appsflyer_data?.hashCode() ?: 0)
      result = result * 37 + app_install_time.hashCode()
      result = result * 37 + did_read_install_referrer.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * This always throws AssertionError, so modified instances must be built through copy.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Produces AppDataProto{name=value, ...}. Scalars are listed even at their defaults, null nested
   * messages are left out entirely, and unknownFields never appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """hide_add_cash_promotion=$hide_add_cash_promotion"""
    // Only referrer goes through Wire's sanitize helper before being appended; the other values
    // are interpolated as they are.
    result += """referrer=${sanitize(referrer)}"""
    if (utm_data != null) result += """utm_data=$utm_data"""
    result += """has_sent_transaction=$has_sent_transaction"""
    result += """has_shown_add_to_home_screen=$has_shown_add_to_home_screen"""
    result += """has_shown_home_screen=$has_shown_home_screen"""
    result += """has_shown_stablecoin_information_screen=$has_shown_stablecoin_information_screen"""
    result += """last_displayed_whats_new_version=$last_displayed_whats_new_version"""
    if (latest_utm_data != null) result += """latest_utm_data=$latest_utm_data"""
    result += """accepted_privacy_policy_version=$accepted_privacy_policy_version"""
    result += """accepted_wallet_or_exchange_terms=$accepted_wallet_or_exchange_terms"""
    result += """in_app_review_shown_timestamp_ms=$in_app_review_shown_timestamp_ms"""
    result += """has_shown_stealth_onboarding=$has_shown_stealth_onboarding"""
    if (appsflyer_data != null) result += """appsflyer_data=$appsflyer_data"""
    result += """app_install_time=$app_install_time"""
    result += """did_read_install_referrer=$did_read_install_referrer"""
    return result.joinToString(prefix = "AppDataProto{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER as a static field for Java callers, and Message's constructor
     * receives this same adapter. The arguments give length-delimited encoding, the type URL,
     * proto3 syntax, no identity instance and the schema source path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppDataProto> = AppDataProtoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AppDataProto::class,
      "type.googleapis.com/AppDataProto",
      Syntax.PROTO_3,
      null,
      "com/example/wallet/model/datastore/app_data_proto.proto"
    )
  }
}
