/*
 * Exposes the stored AppDataProto from a DataStore, both as raw protos and as AppData models, and
 * runs updates to it. Reads map each proto through toModel, which turns stored UtmData messages
 * into the deeplink UtmData model; of goes the other way and builds a stored UtmData from that
 * model. Two classes named UtmData meet here, so the deeplink one is imported as UtmDataModel.
 */
package app.appdata

import androidx.datastore.core.DataStore
import app.coroutines.DispatcherProvider
import app.deeplink.UtmData as UtmDataModel
import app.appsflyer.AppsFlyerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okio.ByteString

class AppDataRepository(
    val appDataStore: DataStore<AppDataProto>,
    val dispatchers: DispatcherProvider,
) {

    val flow = appDataStore.data

    /** The stored data as the app reads it; an empty install referrer reads as null. */
    val cache: Flow<AppData> = flow.map { proto ->
        AppData(
            hideAddCashPromotion = proto.hide_add_cash_promotion,
            installUtmData = proto.utm_data.toModel(proto.referrer.ifEmpty { null }),
            hasSentTransaction = proto.has_sent_transaction,
            hasShownAddToHomeScreen = proto.has_shown_add_to_home_screen,
            hasShownHomeScreen = proto.has_shown_home_screen,
            hasShownStableCoinInformationScreen = proto.has_shown_stablecoin_information_screen,
            lastDisplayedWhatsNewVersion = proto.last_displayed_whats_new_version,
            // latestUtmData never gets a referrer.
            latestUtmData = proto.latest_utm_data.toModel(null),
            acceptedPrivacyPolicyVersion = proto.accepted_privacy_policy_version,
            acceptedWalletOrExchangeTerms = proto.accepted_wallet_or_exchange_terms,
            inAppReviewShownTimestampMs = proto.in_app_review_shown_timestamp_ms,
            hasShownStealthOnboarding = proto.has_shown_stealth_onboarding,
            appsFlyerData = proto.appsflyer_data?.let {
                // Arguments are passed by position, and the proto fields are all nullable strings.
                // The order here therefore has to match the AppsFlyerData constructor, or values
                // would shift into the wrong fields without a compile error.
                AppsFlyerData(
                    it.afStatus, it.installTime, it.campaign, it.source, it.siteId, it.adgroupId, it.afAdsetId,
                    it.afAdset, it.afAd, it.adgroup, it.adset, it.fbAdId, it.fbCampaignId, it.fbAdsetId,
                )
            },
            appInstallTime = proto.app_install_time,
            didReadInstallReferrer = proto.did_read_install_referrer,
        )
    }

    /**
     * A null receiver yields a model whose UTM fields are all null, yet the referrer argument is
     * still used. The receiver's own referrer field is not read.
     */
    private fun UtmData?.toModel(referrer: String?) =
        UtmDataModel(referrer, this?.campaign, this?.content, this?.source, this?.term, this?.medium, this?.timestamp)

    /**
     * Runs DataStore's read-modify-write on the default dispatcher and returns the proto that was
     * stored.
     */
    suspend fun updateData(transform: AppDataProto.() -> AppDataProto) =
        withContext(dispatchers.defaultDispatcher) {
            appDataStore.updateData { it.transform() }
        }

    companion object {
        // Missing values fall back to empty strings; the timestamp is always the current time.
        @JvmStatic
        fun of(data: UtmDataModel): UtmData {
            val default = UtmData(
                campaign = "",
                content = "",
                source = "",
                term = "",
                medium = "",
                referrer = "",
                timestamp = 0L,
                unknownFields = ByteString.EMPTY,
            )
            // For example, a model with campaign null gets campaign "". The proto adapter leaves
            // "" out when writing, so it reads back as "" rather than null.
            return default.copy(
                campaign = data.campaign ?: default.campaign,
                content = data.content ?: default.content,
                source = data.source ?: default.source,
                term = data.term ?: default.term,
                medium = data.medium ?: default.medium,
                referrer = data.referrer ?: default.referrer,
                timestamp = System.currentTimeMillis(),
            )
        }
    }
}
