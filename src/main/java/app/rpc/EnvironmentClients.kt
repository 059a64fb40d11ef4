package app.rpc

import app.grpc.ClientPair
import lottie.events.NetProvider
import io.ktor.client.HttpClient

class EnvironmentClients(
    staging: Lazy<HttpClient>,
    production: Lazy<HttpClient>,
    netProvider: NetProvider,
) {
    /**
     * Delegated to the lazies, so each client is built only when first read.
     */
    private val stagingNet by staging
    private val productionNet by production

    val grpcClients = ClientPair(netProvider::get, ::createClient)
}
