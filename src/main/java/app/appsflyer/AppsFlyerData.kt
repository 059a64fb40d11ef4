/*
 * Holds the campaign and ad fields read from one conversion data map; any field may be null when
 * its key is absent.
 */
package app.appsflyer

data class AppsFlyerData(
    val afStatus: String?,
    val installTime: String?,
    val campaign: String?,
    val source: String?,
    val siteId: String?,
    val adgroupId: String?,
    val afAdsetId: String?,
    val afAdset: String?,
    val afAd: String?,
    val adgroup: String?,
    val adset: String?,
    val fbAdId: String?,
    val fbCampaignId: String?,
    val fbAdsetId: String?
)
