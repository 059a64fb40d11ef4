/*
 * Creates a typed HistoryServiceClient from a KtorGrpcClient.
 */
package app.activity2

import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.history.v1.HistoryServiceClient

internal class GetHistoryServiceLambda {

    suspend operator fun invoke(receiver: KtorGrpcClient): HistoryServiceClient {
        // The cast throws if createService returns another type.
        return receiver.createService(HistoryServiceClient::class) as HistoryServiceClient
    }
}
