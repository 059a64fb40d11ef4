/*
 * Builds the notification API client for the network the provider currently reports, and keeps one
 * client per network so later calls reuse it. Each call reads the current network, looks it up in
 * the cache, and builds a Ktorfit instance over the shared HTTP client only when that network has
 * no entry yet.
 */
package app.notification

import app.fees.Network
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

public class KtorfitServiceProvider(
    public val netProvider: NetProvider,
    private val httpClient: Lazy<HttpClient>,
) {
    private val serviceCache: MutableMap<Network, NotificationApi> = mutableMapOf()

    public suspend fun getOrCreateService(): NotificationApi {
        // Suspends until the flow yields a network, then uses only that first value, so a network
        // change between calls gives a different cache key and a different client.
        val currentNetwork = netProvider.networkFlow.first()
        return serviceCache[currentNetwork] ?: run {
            val tempCurrentNetwork = currentNetwork
            // The lazy HTTP client is first created here, on the first cache miss, and every
            // network's client then shares it.
            return@run Ktorfit.Builder()
                .httpClient(client = httpClient.value)
                .baseUrl(tempCurrentNetwork.baseUrl)
                .converterFactories(ResponseConverterFactory())
                .build()
                .let { KtorfitNotificationApi(it) }
                .apply {
                    serviceCache[currentNetwork] = this
                }
        }
    }
}
