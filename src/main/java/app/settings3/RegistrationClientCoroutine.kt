/*
 * Asks the Ktor gRPC client to create a RegistrationServiceClient; the result is typed as Any, so
 * callers must cast it.
 */
package app.settings3

import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.registration.v1.RegistrationServiceClient

class RegistrationClientCoroutine(private val grpcClient: KtorGrpcClient) {
    suspend fun run(): Any {
        return grpcClient.createService(
            RegistrationServiceClient::class
        )
    }
}
