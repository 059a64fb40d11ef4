/*
 * Fetches campaigns and an add-cash promotion from the campaign RPC service and turns the
 * responses into Campaign and Promotion models. Each call switches to the CPU dispatcher, builds
 * its request with client info created for that call, and wraps the outcome in a Result.
 */
package app.coroutines2

import badge.BadgeColor
import app.coroutines.DispatcherProvider
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.util5.runSuspendCatching
import com.opera.ls.rpc.campaign.v1.CampaignServiceClient
import com.opera.ls.rpc.campaign.v1.GetAddCashPromoRequest
import com.opera.ls.rpc.campaign.v1.GetMiniPayCampaignsRequest
import kotlinx.coroutines.withContext
import app.cache.SuspendLazy as ClientHolder
import app.ui.BadgeColors

class CampaignRepository(
    clientProvider: EnvironmentClients,
    private val clientInfoProvider: ClientInfoFactory,
    private val dispatchers: DispatcherProvider
) : Account2 {

    /**
     * The service client is made from the environment client through createService and cast to
     * CampaignServiceClient; both fetch methods reach it through promoClient.get().
     */
    private val promoClient = ClientHolder(clientProvider::get) { it.createService(CampaignServiceClient::class) as CampaignServiceClient }

    suspend fun getAddCashPromo(countryCode: String): Result<Promotion?> {
        return withContext(dispatchers.cpuDispatcher()) {
            runSuspendCatching(false) {
                val response = promoClient.get().GetAddCashPromo().execute(
                    GetAddCashPromoRequest(
                        clientInfoProvider.buildClientInfo(),
                        countryCode
                    )
                )
                // A response with no promo gives a Result holding null, not an error.
                response.promo?.let {
                    // Only the button URL reaches ActionUrl; its title and icon stay null.
                    Promotion(it.id, it.title, it.message, it.button_text, ActionUrl(it.button_url, null, null))
                }
            }
        }
    }

    override suspend fun fetchCampaigns(countryCode: String, amount: Float): Result<List<Campaign>> {
        return withContext(dispatchers.cpuDispatcher()) {
            runSuspendCatching(false) {
                val response = promoClient.get().GetMiniPayCampaigns().execute(
                    GetMiniPayCampaignsRequest(
                        clientInfoProvider.buildClientInfo(),
                        countryCode,
                        amount
                    )
                )
                // An empty campaigns list gives an empty list. Surface color falls back to BLUE
                // through BadgeColors.parse, and dismissedAt starts null.
                response.campaigns.map {
                    // The campaign's name becomes the ActionUrl title and icon_url its icon;
                    // unlike CampaignDao.parseSurfaceColor, an unknown color here does not throw.
                    Campaign(it.id,
                        it.title,
                        it.description,
                        it.button_text,
                        ActionUrl(it.url, it.name, it.icon_url),
                        it.image_url,
                        BadgeColors.parse(it.surface_color, BadgeColor.BLUE),
                        null
                        )
                }
            }
        }
    }
}
