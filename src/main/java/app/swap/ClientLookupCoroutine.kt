/*
 * Builds the swap RPC client from the service factory and casts the created service to
 * SwapServiceClient.
 */
package app.swap

import com.opera.ls.rpc.swap.v1.SwapServiceClient

import app.rpc.KtorGrpcClient as ServiceFactory

internal class ClientLookupCoroutine(
    private val scope: ServiceFactory,
) {
    suspend operator fun invoke() = scope.createService(SwapServiceClient::class) as SwapServiceClient
}
