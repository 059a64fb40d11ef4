/*
 * Holds a set of developer options as a proto3 message, with value-based equality, a cached hash,
 * a readable string form and a copy method that builds a new instance. Reading and writing the
 * wire format is left to the shared ADAPTER, which is handed to Message together with
 * unknownFields. Non-nullable fields fall back to proto3 defaults (false or 0) when absent from
 * the input. Nullable fields use null to mean "not set", so toString leaves them out and the
 * adapter writes nothing for them.
 */
package velmerix.model.preferences

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only the Boolean?, Long? and String? fields can tell "unset" (null) apart from a set value. For
 * the plain Boolean and Int fields, false and 0 mean both "absent" and "default". unknownFields
 * holds the raw bytes of tags the adapter did not recognise, so those bytes survive a decode and
 * re-encode.
 */
public class DeveloperPreferences(
  @JvmField
  public val developerModeEnabled: Boolean,
  @JvmField
  public val webViewDebugEnabled: Boolean,
  @JvmField
  public val useTestNet: Boolean,
  @JvmField
  public val showEmptyPockets: Boolean?,
  @JvmField
  public val useMobileAuthStaging: Boolean?,
  @JvmField
  public val lastTestPageUrl: String?,
  @JvmField
  public val fastEngagementNotifications: Long?,
  @JvmField
  public val countryCode: String?,
  @JvmField
  public val simulateFullCloudStorage: Boolean?,
  @JvmField
  public val simulateSaveErrorCloudStorage: Boolean?,
  @JvmField
  public val enableAddCashV3: Boolean,
  @JvmField
  public val navigationSessionTimeout: Int,
  @JvmField
  public val enableWithdrawV3: Boolean,
  unknownFields: ByteString,
) : Message<DeveloperPreferences, Nothing>(ADAPTER, unknownFields) {
  /**
   * The return type is Nothing because this method always throws. Use copy to derive a changed
   * instance instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared before any declared field, so two instances that differ only in
   * unrecognised wire bytes are not equal. Nullable fields count null and null as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeveloperPreferences) return false
    if (unknownFields != other.unknownFields) return false
    if (developerModeEnabled != other.developerModeEnabled) return false
    if (webViewDebugEnabled != other.webViewDebugEnabled) return false
    if (useTestNet != other.useTestNet) return false
    if (showEmptyPockets != other.showEmptyPockets) return false
    if (useMobileAuthStaging != other.useMobileAuthStaging) return false
    if (lastTestPageUrl != other.lastTestPageUrl) return false
    if (fastEngagementNotifications != other.fastEngagementNotifications) return false
    if (countryCode != other.countryCode) return false
    if (simulateFullCloudStorage != other.simulateFullCloudStorage) return false
    if (simulateSaveErrorCloudStorage != other.simulateSaveErrorCloudStorage) return false
    if (enableAddCashV3 != other.enableAddCashV3) return false
    if (navigationSessionTimeout != other.navigationSessionTimeout) return false
    if (enableWithdrawV3 != other.enableWithdrawV3) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in Message.hashCode; 0 means not computed yet.
    var result = super.hashCode
    // The fields are folded in declaration order: each step multiplies by 37 and adds the next
    // hash, with null counting as 0. For example, if developerModeEnabled is true, the second step
    // gives h*37+1231, where h is the unknownFields hash. If the final sum is exactly 0, it is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + developerModeEnabled.hashCode()
      result = result * 37 + webViewDebugEnabled.hashCode()
      result = result * 37 + useTestNet.hashCode()
      result = result * 37 + (showEmptyPockets?.hashCode() ?: 0)
      result = result * 37 + (useMobileAuthStaging?.hashCode() ?: 0)
      result = result * 37 + (lastTestPageUrl?.hashCode() ?: 0)
      result = result * 37 + (fastEngagementNotifications?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (simulateFullCloudStorage?.hashCode() ?: 0)
      result = result * 37 + (simulateSaveErrorCloudStorage?.hashCode() ?: 0)
      result = result * 37 + enableAddCashV3.hashCode()
      result = result * 37 + navigationSessionTimeout.hashCode()
      result = result * 37 + enableWithdrawV3.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Non-nullable fields always appear here, while nullable ones appear only when set. With every
    // flag false, the timeout 0 and all nullable fields null, the result is
    // DeveloperPreferencesProto{developer_mode_enabled=false, web_view_debug_enabled=false,
    // use_test_net=false, enable_add_cash_v3=false, navigation_session_timeout=0,
    // enable_withdraw_v3=false}.
    val result = mutableListOf<String>()
    result += """developer_mode_enabled=$developerModeEnabled"""
    result += """web_view_debug_enabled=$webViewDebugEnabled"""
    result += """use_test_net=$useTestNet"""
    if (showEmptyPockets != null) result += """show_empty_pockets=$showEmptyPockets"""
    if (useMobileAuthStaging != null) result += """use_mobile_auth_staging=$useMobileAuthStaging"""
    // The two String fields go through Wire's sanitize before being added to the list.
    if (lastTestPageUrl != null) result += """last_test_page_url=${sanitize(lastTestPageUrl)}"""
    if (fastEngagementNotifications != null)
        result += """fast_engagement_notifications=$fastEngagementNotifications"""
    if (countryCode != null) result += """country_code=${sanitize(countryCode)}"""
    if (simulateFullCloudStorage != null) result +=
        """simulate_full_cloud_storage=$simulateFullCloudStorage"""
    if (simulateSaveErrorCloudStorage != null) result +=
        """simulate_save_error_cloud_storage=$simulateSaveErrorCloudStorage"""
    result += """enable_add_cash_v3=$enableAddCashV3"""
    result += """navigation_session_timeout=$navigationSessionTimeout"""
    result += """enable_withdraw_v3=$enableWithdrawV3"""
    // The prefix uses the proto message name, not the Kotlin class name.
    return result.joinToString(prefix = "DeveloperPreferencesProto{", separator = ", ", postfix =
        "}")
  }

  // showEmptyPockets is always carried over unchanged.
  public fun copy(
    developerModeEnabled: Boolean = this.developerModeEnabled,
    webViewDebugEnabled: Boolean = this.webViewDebugEnabled,
    useTestNet: Boolean = this.useTestNet,
    useMobileAuthStaging: Boolean? = this.useMobileAuthStaging,
    lastTestPageUrl: String? = this.lastTestPageUrl,
    fastEngagementNotifications: Long? = this.fastEngagementNotifications,
    countryCode: String? = this.countryCode,
    simulateFullCloudStorage: Boolean? = this.simulateFullCloudStorage,
    simulateSaveErrorCloudStorage: Boolean? = this.simulateSaveErrorCloudStorage,
    enableAddCashV3: Boolean = this.enableAddCashV3,
    navigationSessionTimeout: Int = this.navigationSessionTimeout,
    enableWithdrawV3: Boolean = this.enableWithdrawV3,
    unknownFields: ByteString = this.unknownFields,
  ): DeveloperPreferences = DeveloperPreferences(developerModeEnabled, webViewDebugEnabled,
      useTestNet, showEmptyPockets, useMobileAuthStaging, lastTestPageUrl,
      fastEngagementNotifications, countryCode, simulateFullCloudStorage,
      simulateSaveErrorCloudStorage, enableAddCashV3, navigationSessionTimeout, enableWithdrawV3,
      unknownFields)

  /**
   * ADAPTER is built once here and passed to the Message constructor, so every instance shares it.
   * It declares length-delimited encoding, proto3 syntax and a null identity, and it records the
   * message's type URL and the path of its .proto source.
   */
  public companion object {
    // On the JVM this exposes ADAPTER as a static field of DeveloperPreferences for Java callers.
    @JvmField
    public val ADAPTER: DeveloperPreferencesAdapter = DeveloperPreferencesAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      DeveloperPreferences::class,
      "type.googleapis.com/DeveloperPreferencesProto",
      Syntax.PROTO_3,
      null,
      "com/opera/velmerix/model/preferences/developer_preferences.proto"
    )
  }
}
