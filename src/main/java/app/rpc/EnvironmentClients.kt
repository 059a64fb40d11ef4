package app.rpc

import app.fees.Network
import lottie.events.NetProvider
import kotlinx.coroutines.flow.first

class EnvironmentClients(
    staging: Lazy<KtorGrpcClient>,
    production: Lazy<KtorGrpcClient>,
    netProvider: NetProvider,
) {
    /**
     * Delegated to the lazies, so each client is built only when first read.
     */
    private val stagingNet by staging
    private val productionNet by production
    private val network = netProvider.network

    /** The gateway client of the network the wallet is on now: the test network talks to staging. */
    suspend fun get(): KtorGrpcClient = when (network.first()) {
        Network.TEST -> stagingNet
        Network.MAIN -> productionNet
    }
}
