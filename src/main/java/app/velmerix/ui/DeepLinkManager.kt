/*
 * Stores the current deep link and, in a coroutine on mainScope, records its campaign parameters
 * in app data.
 */
package app.velmerix.ui

import app.appdata.AppDataRepository
import app.campaign.buildCampaignParams
import app.codec.UtmSyncLambda
import app.ui.util3.isTrustedHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class DeepLinkManager(
    private val mainScope: CoroutineScope,
    private val appDataRepository: AppDataRepository,
) {
    public var currentDeepLink: DeepLinkData? = null
        private set

    public fun setDeepLink(deepLink: DeepLinkData?) {
        // A null clears the link. A non-null link that fails isTrustedHost makes require throw
        // IllegalArgumentException before anything is stored.
        require(deepLink == null || deepLink.url.isTrustedHost()) { "Invalid deep link: ${deepLink?.url}" }
        this.currentDeepLink = deepLink
        val url = deepLink?.url
        if (url != null) {
            mainScope.launch {
                val utmData = url.buildCampaignParams()
                // Links with no campaign parameters leave app data unchanged.
                if (utmData.isEmpty().not())
                    appDataRepository.updateData(UtmSyncLambda(appDataRepository, utmData))
            }
        }
    }
}
