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
        // A null or empty install country means no UTM profile was registered.
        val hasRegisteredUtmProfile = !appData.installUtmData.country.isNullOrEmpty()

        val installUtmProfile = builder.mapResult(appData.installUtmData)
        val latestUtmCampaign = builder.mapResult(appData.latestUtmData)

        // Resolves the install country to a region code, using the first available country code as
        // the current region. It is null when there is no country or no region is found.
        // Uppercasing with Locale.ROOT keeps the result the same whatever the device locale.
        val phoneCountryCode = appData.installUtmData.country?.let { phoneCountryCode ->
            PhoneNumbers.getRegionCode(
                number = phoneCountryCode,
                currentRegion = countryCodes.firstAvailable(),
            )?.uppercase(Locale.ROOT)
        }

        // AppsFlyer info is present only when AppsFlyer data exists; otherwise it is null.
        val appsFlyer = appData.appsFlyerData?.let { appsFlyerData ->
            AppsFlyerInfo(
                afStatus = appsFlyerData.afStatus,
                installTime = appsFlyerData.installTime,
                campaign = appsFlyerData.campaign,
                source = appsFlyerData.source,
                siteId = appsFlyerData.siteId,
                adgroupId = appsFlyerData.adgroupId,
                afAdsetId = appsFlyerData.afAdsetId,
                afAdset = appsFlyerData.afAdset,
                afAd = appsFlyerData.afAd,
                adgroup = appsFlyerData.adgroup,
                adset = appsFlyerData.adset,
                fbAdId = appsFlyerData.fbAdId,
                fbCampaignId = appsFlyerData.fbCampaignId,
                fbAdsetId = appsFlyerData.fbAdsetId,
            )
        }

        return ReferrerUserData(
            installUtmProfile = installUtmProfile,
            latestUtmCampaign = latestUtmCampaign,
            hasRegisteredUtmProfile = hasRegisteredUtmProfile,
            phoneCountryCode = phoneCountryCode,
            appsFlyer = appsFlyer,
        )
    }
}
