/*
 * Builds the referral part of a report from the first cached app-data snapshot. That part holds
 * the install and latest UTM data, built by ReportBuilder, and an invited flag and country code
 * taken from the install referrer. It also carries AppsFlyer fields when AppsFlyer data exists.
 */
package app.analytics

import app.locale2.CountryCodes
import app.stats.schema.AppsFlyerInfo
import app.stats.schema.ReferrerUserData
import devmode.phone.PhoneNumbers
import java.util.Locale
import kotlinx.coroutines.flow.first

internal class ProfileLoader(
    private val builder: ReportBuilder,
    private val countryCodes: CountryCodes,
) {

    suspend fun load(): ReferrerUserData {
        val appData = builder.appDataRepository
            .cache
            .first()
        // True only when the install referrer is non-null and non-empty, so a referrer of ""
        // counts as not invited.
        val hasRegisteredUtmProfile = !appData.installUtmData.referrer.isNullOrEmpty()

        val installUtmProfile = builder.buildUtmData(appData.installUtmData)
        val latestUtmCampaign = builder.buildUtmData(appData.latestUtmData)

        // The referrer string is parsed as a phone number, using the first available country code
        // as the preferred region. A null referrer or an unresolved region gives null. The result
        // is uppercased with Locale.ROOT so that device-locale casing rules cannot change it.
        val phoneCountryCode = appData.installUtmData.referrer?.let { phoneCountryCode ->
            PhoneNumbers.getRegionCode(
                number = phoneCountryCode,
                preferredRegion = countryCodes.firstAvailable(),
            )?.uppercase(Locale.ROOT)
        }

        // Stays null when there is no AppsFlyer data; otherwise each field is copied one-to-one
        // under its report name.
        val appsFlyer = appData.appsFlyerData?.let { appsFlyerData ->
            AppsFlyerInfo(
                appsflyerAfStatus = appsFlyerData.afStatus,
                appsflyerInstallTime = appsFlyerData.installTime,
                appsflyerCampaign = appsFlyerData.campaign,
                appsflyerSource = appsFlyerData.source,
                appsflyerSiteId = appsFlyerData.siteId,
                appsflyerAdgroupId = appsFlyerData.adgroupId,
                appsflyerAfAdsetId = appsFlyerData.afAdsetId,
                appsflyerAfAdset = appsFlyerData.afAdset,
                appsflyerAfAd = appsFlyerData.afAd,
                appsflyerAdgroup = appsFlyerData.adgroup,
                appsflyerAdset = appsFlyerData.adset,
                fbAppsflyerAdId = appsFlyerData.fbAdId,
                fbAppsflyerCampaignId = appsFlyerData.fbCampaignId,
                fbAppsflyerAdsetId = appsFlyerData.fbAdsetId,
            )
        }

        return ReferrerUserData(
            utmCampaign = installUtmProfile,
            latestUTMCampaign = latestUtmCampaign,
            userInvited = hasRegisteredUtmProfile,
            userInvitedFromCountry = phoneCountryCode,
            appsFlyer = appsFlyer,
        )
    }
}
