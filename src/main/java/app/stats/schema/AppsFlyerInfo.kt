package app.stats.schema

import kotlinx.serialization.Serializable

/** UserData for AppsFlyer. */
@Serializable(with = AppsFlyerInfoSerializer::class)
data class AppsFlyerInfo(
    val appsflyerAfStatus: String?,
    val appsflyerInstallTime: String?,
    /** The campaign reported by appsflyer.
     *
     * @suppress */
    val appsflyerCampaign: String?,
    /** The media_source reported by appsflyer.
     *
     * @suppress */
    val appsflyerSource: String?,
    /** The af_siteid reported by appsflyer.
     *
     * @suppress */
    val appsflyerSiteId: String?,
    /** The adgroup_id reported by appsflyer.
     *
     * @suppress */
    val appsflyerAdgroupId: String?,
    /** The af_adset_id reported by appsflyer.
     *
     * @suppress */
    val appsflyerAfAdsetId: String?,
    /** The af_adset reported by appsflyer.
     *
     * @suppress */
    val appsflyerAfAdset: String?,
    /** The af_ad reported by appsflyer.
     *
     * @suppress */
    val appsflyerAfAd: String?,
    /** The adgroup reported by appsflyer.
     *
     * @suppress */
    val appsflyerAdgroup: String?,
    /** The adset reported by appsflyer.
     *
     * @suppress */
    val appsflyerAdset: String?,
    /** The ad_id reported by appsflyer for facebook attributions.
     *
     * @suppress */
    val fbAppsflyerAdId: String?,
    /** The campaign_id reported by appsflyer for facebook attributions.
     *
     * @suppress */
    val fbAppsflyerCampaignId: String?,
    /** The adset_id reported by appsflyer for facebook attributions.
     *
     * @suppress */
    val fbAppsflyerAdsetId: String?,
)
