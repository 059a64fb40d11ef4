/*
 * Supplies a QueueApi built with Ktorfit for the network that the net provider currently emits.
 * One instance is created per network on first use, and later calls reuse it from a cache.
 */
package app.queue

import app.fees.Network
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.ResponseConverterFactory
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

class KtorfitApiProvider(
    private val netProvider: NetProvider,
    private val httpClient: HttpClient,
) : ApiProvider {
    /**
     * Entries are keyed by Network and never removed, so each network's API is built once.
     */
    private val apiCache = mutableMapOf<Network, QueueApi>()

    override suspend fun provideApi(): QueueApi {
        // first() takes the current emission of the networks flow, suspending until one is
        // available.
        val network = netProvider.networks.first()
        apiCache[network]?.let { return it }

        val ktorfit = Ktorfit.Builder()
            .httpClient(httpClient)
            .baseUrl(network.baseUrl)
            .converterFactories(ResponseConverterFactory())
            .build()

        return ktorfit.createQueueApi().also { api ->
            apiCache[network] = api
        }
    }
}
