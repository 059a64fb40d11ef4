/*
 * Suspending function that asks a KtorGrpcClient for the ramp cash-in service and casts the result
 * to that client type.
 */
package app.cashback

import app.rpc.KtorGrpcClient
import com.opera.ls.rpc.cash_in_ramp.v1.RampCashInServiceClient

class CashInClientCoroutine : suspend (KtorGrpcClient) -> RampCashInServiceClient {
    override suspend fun invoke(client: KtorGrpcClient): RampCashInServiceClient {
        return client.createService(RampCashInServiceClient::class) as RampCashInServiceClient
    }
}
