/*
 * Declares the cash-in ramp service's three gRPC calls, for amount info, offers and payment
 * methods, each typed by its request and response.
 */
package com.opera.ls.rpc.cash_in_ramp.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface RampCashInServiceClient : Service {
  public fun GetAmountInfo(): GrpcCall<GetAmountInfoRequest, GetAmountInfoResponse>

  public fun GetOffers(): GrpcCall<GetOffersRequest, GetOffersResponse>

  public fun GetPaymentMethods(): GrpcCall<GetPaymentMethodsRequest, GetPaymentMethodsResponse>
}
