/*
 * Declares the three gRPC calls of the withdraw service; each method returns a GrpcCall pairing
 * one request type with its response type.
 */
package com.opera.ls.rpc.withdraw.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface WithdrawServiceClient : Service {
  fun GetAmountInfo(): GrpcCall<GetAmountInfoRequest, GetAmountInfoResponse>

  fun GetOffers(): GrpcCall<GetOffersRequest, GetOffersResponse>

  fun GetPaymentMethods(): GrpcCall<GetPaymentMethodsRequest, GetPaymentMethodsResponse>
}
