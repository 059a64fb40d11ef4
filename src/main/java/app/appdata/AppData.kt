/*
 * Holds app state flags, attribution data and timestamps as an immutable data class, so equality,
 * hashing and copy come from its fields. Unlike AppDataProto it has no referrer string, and its
 * UTM fields cannot be null.
 */
package app.appdata

import app.appsflyer.AppsFlyerData
import app.deeplink.UtmData

data class AppData(
    val hideAddCashPromotion: Boolean,
    val installUtmData: UtmData,
    val hasSentTransaction: Boolean,
    val hasShownAddToHomeScreen: Boolean,
    val hasShownHomeScreen: Boolean,
    val hasShownStableCoinInformationScreen: Boolean,
    val lastDisplayedWhatsNewVersion: Long,
    val latestUtmData: UtmData,
    val acceptedPrivacyPolicyVersion: Int,
    val acceptedWalletOrExchangeTerms: Boolean,
    val inAppReviewShownTimestampMs: Long,
    val hasShownStealthOnboarding: Boolean,
    val appsFlyerData: AppsFlyerData?,
    val appInstallTime: Long,
    val didReadInstallReferrer: Boolean,
)
