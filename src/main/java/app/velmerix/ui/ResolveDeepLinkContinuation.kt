/*
 * Saves the campaign data of an incoming deep link into the app data repository.
 */
package app.velmerix.ui

import app.appdata.AppDataRepository
import app.campaign.buildCampaignParams
import app.dispatch.DeepLink
import app.deeplink.InviteLink
import app.deeplink.UtmData

internal suspend fun resolveDeepLinkContinuation(
    url: DeepLink,
    repository: AppDataRepository,
) {
    // Invite links carry the referrer directly in their query
    val referrer = if (url.baseUrl() == InviteLink.inviteUrl.baseUrl()) url.parameters["referrer"] else null
    // Example: an invite link with referrer=abc yields UtmData(referrer = "abc"). Any other link,
    // or an invite without a referrer, falls back to buildCampaignParams.
    val utmData = referrer?.let { UtmData(referrer = it) } ?: url.buildCampaignParams()
    if (utmData.isEmpty().not())
        repository.updateData { copy(latest_utm_data = AppDataRepository.of(utmData)) }
}
