package app.stats.schema

import kotlinx.serialization.Serializable

/**
 * Referrer User Data.
 *
 * @property utmCampaign Data from the UTM campaign when the user signed in. Once registered, this data should not be updated until users sign out of the app.
 * @property latestUTMCampaign Data from the last UTM campaign the user interacted with.
 * @property userInvited True if user was invited by another user.
 * @property userInvitedFromCountry Country code (upper-case ISO 3166-1 alpha-2) derived from the referrer's phone number.
 * @property appsFlyer Appsflyer related information.
 */
@Serializable(with = ReferrerUserDataSerializer::class)
data class ReferrerUserData(
    val utmCampaign: UtmCampaign?,
    val latestUTMCampaign: UtmCampaign?,
    val userInvited: Boolean?,
    val userInvitedFromCountry: String?,
    val appsFlyer: AppsFlyerInfo?,
)
