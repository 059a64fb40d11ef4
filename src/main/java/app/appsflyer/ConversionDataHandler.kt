/*
 * Turns one conversion data map into an AppsFlyerData record and writes it into the app data store
 * through a ReceiptUpdateLambda. The module builds a new handler for each onConversionData call
 * and runs handle on it, so the handler only reads the map it was given. The raw map is logged
 * first in debug builds.
 */
package app.appsflyer

import app.appdata.AppDataProto
import app.appdata.ReceiptUpdateLambda
import app.logging.ErrorLevel

class ConversionDataHandler(
    private val owner: AppsFlyerIntegrationModule,
    private val conversionData: Map<String, *>?
) {

    suspend fun handle() {
        if (owner.isDebugEnabled) {
            val logger = AppsFlyerLogs.LOG
            val tag = logger.tag
            val severity = ErrorLevel.Info
            if (logger.config.minSeverity.compareTo(severity) <= 0) {
                logger.n(severity, tag, "AppsFlyer loaded new conversion data: $conversionData", null)
            }
        }

        // A null map gives a null record, which is still passed to the store update. Missing keys
        // or null values become null fields, and other values become text, so Boolean true becomes
        // "true". The key media_source fills source, and ad_id, campaign_id and adset_id fill the
        // fb fields.
        val appsFlyerData = conversionData
            ?.let { data ->
                AppsFlyerData(
                    afStatus = data["af_status"]?.toString(),
                    installTime = data["install_time"]?.toString(),
                    campaign = data["campaign"]?.toString(),
                    source = data["media_source"]?.toString(),
                    siteId = data["af_siteid"]?.toString(),
                    adgroupId = data["adgroup_id"]?.toString(),
                    afAdsetId = data["af_adset_id"]?.toString(),
                    afAdset = data["af_adset"]?.toString(),
                    afAd = data["af_ad"]?.toString(),
                    adgroup = data["adgroup"]?.toString(),
                    adset = data["adset"]?.toString(),
                    fbAdId = data["ad_id"]?.toString(),
                    fbCampaignId = data["campaign_id"]?.toString(),
                    fbAdsetId = data["adset_id"]?.toString()
                )
            }

        // The unchecked cast lets updateData run the lambda as its transform from the current
        // AppDataProto to the new one.
        @Suppress("UNCHECKED_CAST")
        owner.appDataRepository.appDataStore.updateData(ReceiptUpdateLambda(appsFlyerData, null) as suspend (AppDataProto) -> AppDataProto)
    }

}
