/*
 * Implements WithdrawServiceClient on top of one shared GrpcClient. Each method binds a
 * WithdrawService RPC path to its request and response adapters and returns a fresh GrpcCall. The
 * caller then executes that call to send a request and read the reply.
 */
package com.opera.ls.rpc.withdraw.v1

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcWithdrawServiceClient(
  private val client: GrpcClient,
) : WithdrawServiceClient {
  /**
   * Each invocation creates a new call object; the path must match the server's service and method
   * name exactly.
   */
  public override fun GetOffers(): GrpcCall<GetOffersRequest, GetOffersResponse> =
      client.newCall(GrpcMethod(
      path = "/withdraw.v1.WithdrawService/GetOffers",
      requestAdapter = GetOffersRequest.ADAPTER,
      responseAdapter = GetOffersResponse.ADAPTER,
  ))

  public override fun GetAmountInfo(): GrpcCall<GetAmountInfoRequest, GetAmountInfoResponse> =
      client.newCall(GrpcMethod(
      path = "/withdraw.v1.WithdrawService/GetAmountInfo",
      requestAdapter = GetAmountInfoRequest.ADAPTER,
      responseAdapter = GetAmountInfoResponse.ADAPTER,
  ))

  public override
      fun GetPaymentMethods(): GrpcCall<GetPaymentMethodsRequest, GetPaymentMethodsResponse> =
      client.newCall(GrpcMethod(
      path = "/withdraw.v1.WithdrawService/GetPaymentMethods",
      requestAdapter = GetPaymentMethodsRequest.ADAPTER,
      responseAdapter = GetPaymentMethodsResponse.ADAPTER,
  ))
}
