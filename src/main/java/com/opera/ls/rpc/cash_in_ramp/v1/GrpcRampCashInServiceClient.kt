/*
 * Connects the three cash-in ramp RPCs to a shared gRPC client. Each method pairs a service path
 * with the request and response adapters, and returns a new call object from that client on every
 * invocation.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

class GrpcRampCashInServiceClient(
        private val client: GrpcClient,
) : com.opera.ls.rpc.cash_in_ramp.v1.RampCashInServiceClient {

    /**
     * Each call object is new, so callers take one per request rather than reusing a previous one.
     */
    override fun GetAmountInfo(): GrpcCall<GetAmountInfoRequest, GetAmountInfoResponse>
            = client.newCall(GrpcMethod(
                    path = "/cash_in_ramp.v1.RampCashInService/GetAmountInfo",
                    requestAdapter = GetAmountInfoRequest.ADAPTER,
                    responseAdapter = GetAmountInfoResponse.ADAPTER,
            ))

    override fun GetOffers(): GrpcCall<GetOffersRequest, GetOffersResponse>
            = client.newCall(GrpcMethod(
                    path = "/cash_in_ramp.v1.RampCashInService/GetOffers",
                    requestAdapter = GetOffersRequest.ADAPTER,
                    responseAdapter = GetOffersResponse.ADAPTER,
            ))

    override fun GetPaymentMethods(): GrpcCall<GetPaymentMethodsRequest, GetPaymentMethodsResponse>
            = client.newCall(GrpcMethod(
                    path = "/cash_in_ramp.v1.RampCashInService/GetPaymentMethods",
                    requestAdapter = GetPaymentMethodsRequest.ADAPTER,
                    responseAdapter = GetPaymentMethodsResponse.ADAPTER,
            ))
}
