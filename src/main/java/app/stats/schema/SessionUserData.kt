package app.stats.schema

import android.os.Build
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Session User Data.
 *
 * @property active True if user is currently considered active, otherwise false.
 * @property currentSIMCountry Country according to SIM (2-letter ISO code, upper-cased).
 * @property currentNetworkCountry Country based on network.
 * @property currentPhoneCountry Country based on the verified phone number.
 * @property currentLocale Current set locale.
 * @property deviceModel The device model (e.g. SM-G928C, LG-F300K, etc).
 * @property deviceManufacturer The device manufacturer. android.os.Build.MANUFACTURER for Android builds.
 * @property featureInterest Feature interest status, feature name used as a key, i.e virtual_bank_account.
 * @property osVersion OS version of the device. Android API level for Android builds.
 * @property platform Platform for which the app was built.
 * @property releaseChannel Release channel of the build: internal or public. Deprecated (2024.40): production.
 * @property installTime A unix epoch millisecond timestamp of when the app was first installed.
 * @property trackingManagerAuthorizationStatus ATTrackingManagerAuthorizationStatus on iOS. Not reported on other platforms.
 */
@Serializable(with = SessionUserDataSerializer::class)
data class SessionUserData(
    val active: Boolean?,
    val currentSIMCountry: String?,
    val currentNetworkCountry: String?,
    val currentPhoneCountry: String?,
    val currentLocale: String?,
    val deviceModel: String?,
    val deviceManufacturer: String?,
    val featureInterest: Map<String, String>?,
    val osVersion: String?,
    val platform: Platform?,
    val releaseChannel: String?,
    val installTime: Long?,
    val trackingManagerAuthorizationStatus: String?,
) {
  /**
   * A convenience constructor that takes [deviceModel] and [deviceManufacturer] from [Build]
   * and leaves [trackingManagerAuthorizationStatus] unset.
   */
  constructor(
      active: Boolean?,
      currentSIMCountry: String?,
      currentNetworkCountry: String?,
      currentPhoneCountry: String?,
      currentLocale: String?,
      featureInterest: Map<String, String>?,
      osVersion: String?,
      platform: Platform?,
      releaseChannel: String?,
      installTime: Long?,
  ) : this(
      active,
      currentSIMCountry,
      currentNetworkCountry,
      currentPhoneCountry,
      currentLocale,
      Build.MODEL,
      Build.MANUFACTURER,
      featureInterest,
      osVersion,
      platform,
      releaseChannel,
      installTime,
      null,
  )

  /**
   * Entry i holds the serializer for element i of SessionUserDataSerializer. A null entry marks an
   * element whose serializer is obtained directly. The array must keep thirteen entries, and
   * indices 7 and 9 must stay non-null because the serializer dereferences them with !!.
   */
  companion object {
    // Each entry is built on first use, not when the class loads. PUBLICATION lets concurrent
    // first calls each build a serializer, but only one result is stored and every caller then
    // sees it.
    internal val childSerializers = arrayOf<Lazy<KSerializer<*>>?>(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer()) },
        null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { Platform.serializer() },
        null,
        null,
        null,
    )
  }
}
