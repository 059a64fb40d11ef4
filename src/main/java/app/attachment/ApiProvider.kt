/*
 * Supplies a KtorfitApiService for whichever network NetProvider currently reports. It builds one
 * from the shared HttpClient and that network's base URL when apiCache has no entry for the
 * network.
 */
package app.attachment

import app.fees.Network
import lottie.events.NetProvider
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first

class ApiProvider(
    private val netProvider: NetProvider,
    private val httpClient: HttpClient,
) {
    private val apiCache = LinkedHashMap<Network, KtorfitApiService>()

    /**
     * Takes only the current value of the network flow, then returns the apiCache entry for that
     * network or a newly built service.
     */
    suspend fun getApi(): KtorfitApiService {
        val network = netProvider.networkFlow.first()
        return apiCache[network] ?: createApi(network)
    }

    private fun createApi(network: Network): KtorfitApiService {
        val ktorfit = Ktorfit.Builder()
            .httpClient(httpClient)
            .baseUrl(network.baseUrl)
            .converterFactories(ResponseConverterFactory())
            .build()
        return KtorfitApiService(ktorfit)
    }
}
